/*
 * Binds album rows: each row shows its folder name, then queries LitePal for stored pictures with
 * that folder name to choose a cover and a picture count.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldazo.vuubhsif.fidwujht.entity.AlbumModel;
import com.meldazo.vuubhsif.fidwujht.entity.PictureModel;

import java.util.List;

import org.litepal.LitePal;

import com.photo.album.R;

public class AlbumAdapter extends BaseQuickAdapter<AlbumModel, BaseViewHolder> {
    public AlbumAdapter() {
        super(R.layout.item_album1);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlbumModel item) {
        holder.setText(R.id.title, item.getFolderName());

        // The query runs on every bind, so the cover and count match the stored pictures at the
        // moment the row is drawn.
        List<PictureModel> models = LitePal.where("folderName=?", item.getFolderName())
                .find(PictureModel.class);
        // With no matching picture the row falls back to the default album icon and a zero count;
        // otherwise the first match becomes the cover.
        if (models.size() > 0) {
            Glide.with(getContext()).load(models.get(0).getPicPath())
                    .placeholder(R.mipmap.album_item_ic)
                    .into((ImageView) holder.getView(R.id.img));
            holder.setText(R.id.des, models.size() + " 张");
        } else {
            holder.setImageResource(R.id.img, R.mipmap.album_item_ic);
            holder.setText(R.id.des, "0 张");
        }
    }
}
