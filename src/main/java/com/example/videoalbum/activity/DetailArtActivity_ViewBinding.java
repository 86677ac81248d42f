/*
 * Fills DetailArtActivity's topBar and webView fields from the source view by id, and throws if
 * either view is missing or has another type.
 */
package com.example.videoalbum.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.meldazo.vuubhsif.fidwujht.view.ProgressWebView;

import xhbr.uhhs.vgzhaoz.R;

/**
 * 绑定
 */
public class DetailArtActivity_ViewBinding implements Unbinder {

  public DetailArtActivity_ViewBinding(DetailArtActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  /**
   * Does nothing, so both fields stay set.
   */
  @Override
  public void unbind() {
  }
}
