package com.meldazo.vuubhsif.fidwujht.entity;

import java.io.Serializable;

/**
 * One film entry, passed to DetailActivity in the "model" extra.
 */
public class DataModel implements Serializable {
    public String img;
    public String title;
    public String locationName;
    public String rating;
    public String directors;
    public String actors;
    public String content;
    public String des;
}
