/*
 * Base for single-choice adapters: it holds one selected index, returns the item at that index,
 * and moves the index while redrawing the old and new rows. Subclasses compare against the index
 * in convert to draw their highlight.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class SelectableAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * 当前选中的索引
     */
    public int selectedPosition;

    public SelectableAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SelectableAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * 获取当前选中的item
     */
    public T getSelectedItem() {
        // An index below 0 or past the data size yields null instead of an exception.
        if (selectedPosition < 0 || selectedPosition >= getDefItemCount()) {
            return null;
        } else {
            return getItem(selectedPosition);
        }
    }

    /**
     * 更新选中的索引
     */
    public boolean selectPosition(int position) {
        if (selectedPosition == position)
            return false;
        // Example with 8 rows: selecting 5 while 2 is selected redraws rows 2 and 5 and returns
        // true, while selecting 8 returns false.
        if (position > getItemCount() - 1)
            return false;
        int oldPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }

}
