/*
 * Binds article rows: a poster loaded by Glide, then the title, director and description, the last
 * two shown after fixed prefixes.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldazo.vuubhsif.fidwujht.entity.DataModel;

import com.photo.album.R;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // The placeholder fills the image view until the poster finishes loading.
        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.director, "导演：" + item.directors);
        holder.setText(R.id.des, "简介：" + item.des);
    }
}
