/*
 * Grid of image paths whose cell 0 is a fixed add tile; the other cells load their path with Glide
 * and can be picked in multi-select mode. The constructor's click listener toggles a cell in that
 * mode and reports the new count. Taps on the add tile, and taps outside the mode, go to
 * onItemClick. Selection marks are visible only while multi-select is on.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import com.photo.album.R;

public final class PickImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final OnSelectListener listener;
    /**
     * Selected paths, matched by string equality, so equal paths in the data share one selected
     * state.
     */
    private final ArrayList<String> selectedItems;
    private boolean multiSelect;

    public PickImageAdapter(OnSelectListener listener) {
        super(R.layout.item_album);
        this.listener = listener;
        selectedItems = new ArrayList<>();

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (position != 0 && multiSelect) {
                    String item = getItem(position);
                    if (!selectedItems.remove(item)) {
                        selectedItems.add(item);
                    }
                    notifyItemChanged(position);
                    listener.onCountChanged(selectedItems.size());
                } else {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The add tile hides the selection mark with setVisible, which keeps the mark's space in
        // the layout.
        if (getItemPosition(item) == 0) {
            holder.setImageResource(R.id.iv_item1, R.mipmap.ic_album_add);
            holder.setVisible(R.id.iv_item2, false);
        } else {
            Glide.with(getContext()).load(item)
                    .into((ImageView) holder.getView(R.id.iv_item1));
            holder.setVisible(R.id.iv_item2, multiSelect);
            holder.setImageResource(R.id.iv_item2, selectedItems.contains(item) ? R.mipmap.ic_img_picker_sel : R.mipmap.ic_img_picker_nor);
        }
    }

    public final OnSelectListener getListener() {
        return listener;
    }

    /**
     * 全选
     */
    public final void selectAll() {
        selectedItems.clear();
        // Copies every item but position 0, the add entry, so the reported count is the data size
        // less one.
        selectedItems.addAll(getData().subList(Math.min(1, getData().size()), getData().size()));
        notifyItemRangeChanged(0, getItemCount());
        listener.onCountChanged(selectedItems.size());
    }

    /**
     * Returns the adapter's own list, not a copy; changes made through it trigger neither a redraw
     * nor a count callback.
     */
    public final ArrayList<String> getSelectedItems() {
        return selectedItems;
    }

    /**
     * 获取已选择数量
     */
    public final int getSelectedCount() {
        return selectedItems.size();
    }

    public final void setMultiSelect(boolean enabled) {
        // Setting the current mode again is ignored. A real change empties the selection, redraws
        // every cell to show or hide the marks, and reports a count of 0.
        if (multiSelect == enabled)
            return;
        multiSelect = enabled;
        selectedItems.clear();
        notifyItemRangeChanged(0, getItemCount());
        listener.onCountChanged(selectedItems.size());
    }
}
