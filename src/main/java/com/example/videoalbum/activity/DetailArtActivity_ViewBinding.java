package com.example.videoalbum.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.meldazo.vuubhsif.fidwujht.view.ProgressWebView;

import xhbr.uhhs.vgzhaoz.R;

/**
 * 绑定
 */
public class DetailArtActivity_ViewBinding implements Unbinder {

  public DetailArtActivity_ViewBinding(DetailArtActivity target, View source) {
    target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = c_2.c(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
  }
}
