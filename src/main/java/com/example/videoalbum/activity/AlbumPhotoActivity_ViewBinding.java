/*
 * Assigns AlbumPhotoActivity's top bar and grid by id. Both lookups are required, so a layout
 * missing either id makes binding throw. No click handlers are wired here, because the screen adds
 * its buttons in code.
 */
package com.example.videoalbum.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.example.vault.R;

public class AlbumPhotoActivity_ViewBinding implements Unbinder {

  public AlbumPhotoActivity_ViewBinding(AlbumPhotoActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }

}
