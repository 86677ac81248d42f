/*
 * Shows the preset graffiti colours as tinted round images, with a ring view visible only on the
 * selected swatch. The second colour starts out selected.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.photo.album.app.util.PresetData;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import com.photo.album.R;

public class GraffitiColorAdapter extends SelectableAdapter<Integer, BaseViewHolder> {

    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, PresetData.getGraffitiColors());
        selectedPosition = 1;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setVisible(R.id.riv_item1, getItemPosition(item) == selectedPosition);

        QMUIRadiusImageView riv = holder.getView(R.id.riv_item2);
        // The colour is applied as a tint filter on the image, not as the image itself.
        riv.setColorFilter(item);
    }

}
