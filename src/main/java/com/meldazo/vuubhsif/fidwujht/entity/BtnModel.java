package com.meldazo.vuubhsif.fidwujht.entity;

/**
 * An option button's selected and normal images.
 */
public class BtnModel {
    public int imgSel;
    public int imgNor;
}
