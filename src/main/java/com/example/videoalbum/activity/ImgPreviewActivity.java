/*
 * A full-screen image pager. Callers build the launch Intent with turn(), which stores the path
 * list under "paths" and the start page under "index". BaseActivity's onCreate sets the layout and
 * calls init, which reads both extras back and feeds the paths to an ImagePreviewAdapter on a
 * ViewPager2.
 */
package com.example.videoalbum.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.meldazo.vuubhsif.fidwujht.adapter.ImagePreviewAdapter;
import com.meldazo.vuubhsif.fidwujht.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import com.example.vault.R;

/**
 * Pages through the given images, starting at the given index.
 */
public class ImgPreviewActivity extends BaseActivity {

    public static Intent turn(Context context, ArrayList<String> paths, int index) {
        return new Intent(context, ImgPreviewActivity.class).putStringArrayListExtra("paths", paths)
                .putExtra("index", index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_preview;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        ImagePreviewAdapter adapter = new ImagePreviewAdapter();
        // The extra keys here must match the ones written in turn().
        adapter.setNewInstance(getIntent().getStringArrayListExtra("paths"));
        ViewPager2 pager = findViewById(R.id.vp_preview);
        pager.setAdapter(adapter);
        // Passing false jumps to the page without a scroll animation; when the "index" extra is
        // missing, the pager opens on page 0.
        pager.setCurrentItem(getIntent().getIntExtra("index", 0), false);
    }
}
