/*
 * Fills AlbumActivity's grid and top-bar fields by id and routes the add button to onClick. Since
 * only R.id.qib_add is wired here, pendingAction can hold only that id or View.NO_ID.
 */
package com.example.videoalbum.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.example.vault.R;

public class AlbumActivity_ViewBinding implements Unbinder {

    public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);

        View viewAdd = Utils.findRequiredView(source, R.id.qib_add, "method 'onClick'");
        // The listener is debounced, so a quick double tap on add records the pending action once
        // rather than twice.
        viewAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
    }

}
