/*
 * Lists videos to compress with a thumbnail and a duration. A status line appears on at most one
 * row: the row last passed to updateProgress.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.quexin.pickmedialib.MediaModel;

import java.util.List;

import com.photo.album.R;

public class VideoCompressAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    /**
     * Row that shows the status line; -1 means none, so no row shows it until the first update.
     */
    private int selectedPosition = -1;
    /**
     * A single progress value, shared by whichever row is selected.
     */
    private int progress;

    public VideoCompressAdapter(List<MediaModel> datas) {
        super(R.layout.item_compress_vid, datas);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder holder, MediaModel item) {
        QMUIRadiusImageView2 qiv = holder.getView(R.id.qiv2_item);
        Glide.with(getContext()).load(item.getPath()).into(qiv);
        holder.setText(R.id.tv_item1, item.getDuration());
        int position = getItemPosition(item);
        TextView textView = holder.getView(R.id.tv_item2);

        if (position == selectedPosition) {
            textView.setVisibility(View.VISIBLE);
            // 100 shows a done message, -100 a failure message, and any other value a percentage;
            // for example, 42 renders as the in-progress text followed by 42%.
            textView.setText(progress == 100 ? "压缩完成~" : progress == -100 ? "压缩失败！" : "压缩中 " + progress + "%");
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public void updateProgress(int position, int progress){
        int oldPosition = selectedPosition;
        selectedPosition = position;
        this.progress = progress;
        // The row that showed status before is redrawn too, so its line is hidden.
        if (oldPosition >= 0 && oldPosition != position)
            notifyItemChanged(oldPosition);
        notifyItemChanged(position);
    }
}
