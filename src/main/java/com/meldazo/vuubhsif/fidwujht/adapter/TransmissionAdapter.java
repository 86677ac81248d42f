/*
 * Lists media being transferred, backed directly by TransmissionRegistry's shared media list. Each
 * row's progress is drawn from the registry status stored for the same position. The status type
 * selects the label, the bar fill and the amount text. The file size, and for media of type 2 the
 * duration, are shown whatever the status.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldazo.vuubhsif.fidwujht.entity.TransmissionStatusModel;
import com.photo.album.app.util.TransmissionRegistry;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.SizeFormatter;

import com.photo.album.R;

public class TransmissionAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public TransmissionAdapter() {
        super(R.layout.item_transmission_media, TransmissionRegistry.mediaList);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        // 设置缩略图
        QMUIRadiusImageView2 qiv = holder.getView(R.id.qiv2_item);
        Glide.with(getContext()).load(item.getPath()).into(qiv);

        // 设置进度条
        ProgressBar pb = holder.getView(R.id.pb_item);
        // The bar's maximum is the media size, so progress values share its unit; a size beyond
        // the int range wraps when cast.
        pb.setMax((int) item.getSize());
        TextView tv1 = holder.getView(R.id.tv_item1);
        TextView tv2 = holder.getView(R.id.tv_item2);
        // 按位置取传输状态
        TransmissionStatusModel model = TransmissionRegistry.statuses.get(getItemPosition(item));
        if (model != null) {
            switch (model.getType()) {
                case SENDING:
                case PROGRESS:
                    // 进度
                    tv1.setText(R.string.transmission2);
                    pb.setProgress(model.getProgress());
                    tv2.setText(SizeFormatter.format(model.getProgress()));
                    break;
                default:
                    tv1.setText(R.string.transmission4);
                    pb.setProgress(model.getProgress());
                    tv2.setText(SizeFormatter.format(model.getProgress()));
                    break;
                // The default branch sits above this case, but every branch ends in break, so
                // SUCCESS still gets its own handling: a full bar and the total size.
                case SUCCESS:
                    // 成功
                    tv1.setText(R.string.transmission3);
                    pb.setProgress(pb.getMax());
                    tv2.setText(item.getSizeText());
                    break;
            }
        } else {
            // 无状态
            tv1.setText(R.string.transmission1);
            // With no status the row shows an empty bar and a zero amount.
            pb.setProgress(0);
            tv2.setText(R.string._0kb);
        }

        // 文件大小
        holder.setText(R.id.tv_item3, item.getSizeText());

        TextView tv4 = holder.getView(R.id.tv_item4);
        if (item.getType() == 2) {
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(item.getDuration());
        } else {
            tv4.setVisibility(View.GONE);
        }
    }
}
