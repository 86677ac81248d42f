/*
 * Shows sticker thumbnails; each item is a drawable resource id set on the row's image, and the
 * list given to the constructor becomes the adapter's data.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.photo.album.R;

public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StickerAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_sticker, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_item, item);
    }

}
