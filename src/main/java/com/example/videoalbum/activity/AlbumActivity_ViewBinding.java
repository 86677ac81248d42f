package com.example.videoalbum.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.example.vault.R;

public class AlbumActivity_ViewBinding implements Unbinder {

    public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
        target.rv = c_2.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);

        // In this binding qib_add is the only view routed to onClick, so its id is what becomes
        // pendingAction.
        View viewAdd = c_2.b(source, R.id.qib_add, "method 'onClick'");
        viewAdd.setOnClickListener(new b() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Empty, so nothing is released on unbind.
     */
    @Override
    public void unbind() {
    }

}
