/*
 * Shows compression option buttons, each drawn with its selected or normal image depending on
 * whether it sits at SelectableAdapter's selected position.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldazo.vuubhsif.fidwujht.entity.BtnModel;

import java.util.List;

import com.photo.album.R;

public class CompressAdapter extends SelectableAdapter<BtnModel, BaseViewHolder> {

    public CompressAdapter(@Nullable List<BtnModel> data) {
        super(R.layout.item_compress, data);
        // The first option is highlighted before any tap.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, BtnModel item) {
        ((ImageView) holder.getView(R.id.check)).setImageResource(selectedPosition == getItemPosition(item) ? item.imgSel : item.imgNor);
    }

}
