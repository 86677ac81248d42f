/*
 * An immutable name for one row, given to FolderAdapter as a list.
 */
package com.meldazo.vuubhsif.fidwujht.entity;

/**
 * A folder row.
 */
public class FolderModel {
    private final String name;

    public FolderModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
