/*
 * Loads each string item into the row's photo view as a Glide image source. No placeholder or
 * error image is set, so the view stays empty until the load finishes.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.photo.album.R;

public final class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImagePreviewAdapter() {
        super(R.layout.item_img_preview);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Glide.with(getContext()).load(item)
                .into((ImageView) holder.getView(R.id.photo_view));
    }

}
