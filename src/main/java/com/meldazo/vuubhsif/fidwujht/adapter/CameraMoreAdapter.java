/*
 * Binds article models as rows with a picture and a title. The picture does not come from the
 * item: it is taken from a fixed set of bundled icons and chosen by the row's position, so only
 * the title depends on the data.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldazo.vuubhsif.fidwujht.entity.ArticleModel;

import java.util.List;

import com.photo.album.R;

public class CameraMoreAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    /**
     * Twenty bundled icon resources that are cycled over the rows. Adding or removing an entry
     * changes which icon every row receives, because the index is taken modulo this length.
     */
    private Integer[] cameraIcons = {
            R.mipmap.camera_more01,
            R.mipmap.camera_more02,
            R.mipmap.camera_more03,
            R.mipmap.camera_more04,
            R.mipmap.camera_more05,
            R.mipmap.camera_more06,
            R.mipmap.camera_more07,
            R.mipmap.camera_more08,
            R.mipmap.camera_more09,
            R.mipmap.camera_more10,
            R.mipmap.camera_more11,
            R.mipmap.camera_more12,
            R.mipmap.camera_more13,
            R.mipmap.camera_more14,
            R.mipmap.camera_more15,
            R.mipmap.camera_more16,
            R.mipmap.camera_more17,
            R.mipmap.camera_more18,
            R.mipmap.camera_more19,
            R.mipmap.camera_more20
    };

    public CameraMoreAdapter(@Nullable List<ArticleModel> data) {
        super(R.layout.item_video2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        // The icon is the adapter position modulo the number of icons, so row 23 reuses
        // camera_more04.
        Glide.with(getContext()).load(cameraIcons[holder.getAdapterPosition() % cameraIcons.length])
                .placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));

        // The title is the only field read from the item.
        holder.setText(R.id.title,item.title);
    }
}
