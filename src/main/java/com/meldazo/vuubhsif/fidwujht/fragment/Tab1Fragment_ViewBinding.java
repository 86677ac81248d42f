/*
 * Connects Tab1Fragment's four view fields to views in its inflated layout and later detaches
 * them. The constructor looks each view up by id and casts it to the field's type, failing with
 * the quoted field name if the view is missing or of another type. unbind nulls every field and
 * may run only once.
 */
package com.meldazo.vuubhsif.fidwujht.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xhbr.uhhs.vgzhaoz.R;

public class Tab1Fragment_ViewBinding implements Unbinder {
    private Tab1Fragment target;

    public Tab1Fragment_ViewBinding(Tab1Fragment tab1Fragment, View view) {
        this.target = tab1Fragment;
        tab1Fragment.funList = Utils.findRequiredViewAsType(view, R.id.funList, "field 'funList'", RecyclerView.class);
        tab1Fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        tab1Fragment.qib1 = Utils.findRequiredViewAsType(view, R.id.qib1, "field 'qib1'", ImageView.class);
        tab1Fragment.qib2 = Utils.findRequiredViewAsType(view, R.id.qib2, "field 'qib2'", ImageView.class);
    }

    @Override
    public void unbind() {
        Tab1Fragment target = this.target;
        // this.target is nulled just below, so a second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.funList = null;
        target.flFeed = null;
        target.qib1 = null;
        target.qib2 = null;
    }
}
