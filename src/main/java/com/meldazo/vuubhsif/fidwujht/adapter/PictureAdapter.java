/*
 * Shows stored pictures as images loaded with Glide from each model's path; a placeholder is
 * displayed until each load completes.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldazo.vuubhsif.fidwujht.entity.PictureModel;

import com.photo.album.R;

public class PictureAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> {
    public PictureAdapter() {
        super(R.layout.item_picture);
    }

    @Override
    protected void convert(BaseViewHolder holder, PictureModel item) {
        Glide.with(getContext()).load(item.getPicPath()).placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));
    }
}
