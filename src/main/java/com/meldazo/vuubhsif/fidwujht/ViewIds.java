package com.meldazo.vuubhsif.fidwujht;

import com.example.vault.R;

/**
 * View ids looked up by the album fragments and AlbumPrivateActivity.
 */
public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int picButton = R.id.picButton;
    public static final int videoButton = R.id.videoButton;
    public static final int pager = R.id.pager;
    public static final int ll_album_op = R.id.ll_album_op;
    public static final int qib_anchor = R.id.qib_anchor;
    public static final int recycler_album = R.id.recycler_album;
    public static final int loading_view = R.id.loading_view;
    public static final int qib_delete = R.id.qib_delete;
    public static final int btn_album_delete = R.id.btn_album_delete;
    public static final int btn_album = R.id.btn_album;

    private ViewIds() {
    }
}
