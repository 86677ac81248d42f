/*
 * Connects VideoEditFragment's three view fields to views in its inflated layout and later
 * detaches them. The constructor looks each view up by id and casts it to the field's type,
 * failing with the quoted field name if the view is missing or of another type. unbind nulls every
 * field and is allowed only once.
 */
package com.meldazo.vuubhsif.fidwujht.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import xhbr.uhhs.vgzhaoz.R;

public class VideoEditFragment_ViewBinding implements Unbinder {
    private VideoEditFragment target;

    public VideoEditFragment_ViewBinding(VideoEditFragment videoEditFragment, View view) {
        this.target = videoEditFragment;
        videoEditFragment.funList = Utils.findRequiredViewAsType(view, R.id.funList, "field 'funList'", RecyclerView.class);
        videoEditFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        videoEditFragment.qibStart = Utils.findRequiredViewAsType(view, R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
        VideoEditFragment target = this.target;
        // this.target is cleared just below, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.funList = null;
        target.flFeed = null;
        target.qibStart = null;
    }
}
