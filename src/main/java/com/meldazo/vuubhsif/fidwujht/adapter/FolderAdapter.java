/*
 * Grid of folders whose row 0 is a fixed add entry; the other rows can be picked in a multi-select
 * mode. The click listener set up in the constructor routes taps. In multi-select mode, a tap on a
 * folder toggles it. Taps on the add entry, and all taps outside that mode, go to onItemClick.
 * Each selection change is reported through onCountChanged.
 */
package com.meldazo.vuubhsif.fidwujht.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldazo.vuubhsif.fidwujht.entity.FolderModel;

import java.util.ArrayList;

import com.photo.album.R;

public final class FolderAdapter extends BaseQuickAdapter<FolderModel, BaseViewHolder> {

    private final OnSelectListener listener;
    /**
     * Selected folders, matched by equals; emptied whenever the mode changes.
     */
    private final ArrayList<FolderModel> selectedFolders;
    private boolean multiSelect;

    public FolderAdapter(OnSelectListener listener) {
        super(R.layout.item_home);
        this.listener = listener;
        selectedFolders = new ArrayList<>();

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (position != 0 && multiSelect) {
                    FolderModel item = getItem(position);
                    // remove returns false when the folder was not selected, so this one call both
                    // unselects it and decides when to add it.
                    if (!selectedFolders.remove(item)) {
                        selectedFolders.add(item);
                    }
                    notifyItemChanged(position);
                    listener.onCountChanged(selectedFolders.size());
                } else {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, FolderModel item) {
        // Row 0 shows the add controls and hides the folder content; other rows reverse that and
        // show the name plus a selected or unselected choice icon.
        if (getItemPosition(item) == 0) {
            holder.setGone(R.id.add,false);
            holder.setGone(R.id.add_title,false);
            holder.setGone(R.id.cl_item,true);
        }else {
            holder.setGone(R.id.add,true);
            holder.setGone(R.id.add_title,true);
            holder.setGone(R.id.cl_item,false);
            holder.setText(R.id.title, item.getName());
            holder.setGone(R.id.img,false);
            holder.setImageResource(R.id.choice, selectedFolders.contains(item) ? R.mipmap.ic_album_picker_sel : R.mipmap.ic_album_picker_nor);
        }
    }

    public final OnSelectListener getListener() {
        return listener;
    }

    /**
     * 全选
     */
    public final void selectAll() {
        // Clearing first prevents duplicate entries when everything was already selected; on empty
        // data the sublist below is simply empty.
        selectedFolders.clear();
        // Copies every item but position 0, the add entry, so the reported count is the data size
        // less one.
        selectedFolders.addAll(getData().subList(Math.min(1, getData().size()), getData().size()));
        notifyItemRangeChanged(0, getItemCount());
        listener.onCountChanged(selectedFolders.size());
    }

    public final void setMultiSelect(boolean enabled) {
        // Setting the current mode again changes nothing and keeps the selection; a real change
        // empties it, redraws all rows and reports a count of 0.
        if (multiSelect == enabled)
            return;
        multiSelect = enabled;
        selectedFolders.clear();
        notifyItemRangeChanged(0, getItemCount());
        listener.onCountChanged(selectedFolders.size());
    }
}
