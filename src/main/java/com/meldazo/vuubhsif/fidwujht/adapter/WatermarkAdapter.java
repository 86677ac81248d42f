/*
 * Shows the preset watermark images; each item is a drawable resource id taken from PresetData and
 * set on the row's image view.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.photo.album.app.util.PresetData;

import com.photo.album.R;

public class WatermarkAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public WatermarkAdapter() {
        super(R.layout.item_watermark, PresetData.getWatermarks());
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_item, item);
    }

}
