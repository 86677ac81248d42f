/*
 * Shows the preset colours as outlined round swatches and fills only the selected one. Selection
 * comes from SelectableAdapter, whose index is left at its default of 0 here.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.photo.album.app.util.PresetData;

import com.photo.album.R;

public class ColorAdapter extends SelectableAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color, PresetData.getColors());
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // mutate() gives this row its own drawable state, so the stroke and fill set below do not
        // spread to other views that share this background.
        GradientDrawable shape = (GradientDrawable) holder.getView(R.id.iv_item).getBackground().mutate();
        shape.setStroke(SizeUtils.dp2px(1.0F), item);
        shape.setCornerRadius(SizeUtils.dp2px(15.0F));
        shape.setColor(getItemPosition(item) == selectedPosition ? item : Color.TRANSPARENT);
    }

}
