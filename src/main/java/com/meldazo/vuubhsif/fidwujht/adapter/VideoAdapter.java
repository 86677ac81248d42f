/*
 * Shows video entries with a title and a cover image that Glide loads from the model's img field,
 * with a placeholder displayed until the cover arrives.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldazo.vuubhsif.fidwujht.entity.VideoModel;

import java.util.List;

import com.photo.album.R;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(@Nullable List<VideoModel> data) {
        super(R.layout.item_video1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title,item.title);
    }

}
