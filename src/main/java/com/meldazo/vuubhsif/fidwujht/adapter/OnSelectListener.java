/*
 * Callback through which selection adapters report selected counts and item taps.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

public interface OnSelectListener {

    void onCountChanged(int count);

    void onItemClick(int position);

}
