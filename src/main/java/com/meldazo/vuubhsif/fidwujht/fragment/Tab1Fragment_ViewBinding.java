package com.meldazo.vuubhsif.fidwujht.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xhbr.uhhs.vgzhaoz.R;

public class Tab1Fragment_ViewBinding implements Unbinder {
    /**
     * Every field is required: findRequiredViewAsType throws if the layout lacks the id or the
     * view has another type, so each id must exist in fragment_tab1.
     */
    public Tab1Fragment_ViewBinding(Tab1Fragment tab1Fragment, View view) {
        tab1Fragment.funList = Utils.findRequiredViewAsType(view, R.id.funList, "field 'funList'", RecyclerView.class);
        tab1Fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        tab1Fragment.qib1 = Utils.findRequiredViewAsType(view, R.id.qib1, "field 'qib1'", ImageView.class);
        tab1Fragment.qib2 = Utils.findRequiredViewAsType(view, R.id.qib2, "field 'qib2'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
