/*
 * Lists filters with an icon and a title, and marks the one at SelectableAdapter's selected
 * position with an overlay image.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldazo.vuubhsif.fidwujht.entity.FilterModel;

import java.util.List;

import com.photo.album.R;

public class FilterAdapter extends SelectableAdapter<FilterModel, BaseViewHolder> {

    public FilterAdapter(@Nullable List<FilterModel> data) {
        super(R.layout.item_filter, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterModel item) {
        holder.setImageResource(R.id.iv_item1, item.getIcon());
        holder.setText(R.id.tv_item, item.getTitle());
        // setVisible hides the marker without taking it out of the layout, so each row keeps the
        // same size whether selected or not.
        holder.setVisible(R.id.iv_item2, selectedPosition == getItemPosition(item));
    }

}
