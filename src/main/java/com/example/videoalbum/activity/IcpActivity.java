/*
 * A screen whose layout comes from activity_icp through BaseActivity; init then gives the QMUI top
 * bar a fixed title and makes its back button finish the screen.
 */
package com.example.videoalbum.activity;

import com.meldazo.vuubhsif.fidwujht.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.example.vault.R;

/**
 * Shows the ICP record text.
 */
public class IcpActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_icp;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("ICP备案信息");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }
}
