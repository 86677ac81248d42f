/*
 * Shows the about screen: a black-titled top bar whose back button finishes the activity, a fixed
 * version label, and a text view whose click starts IcpActivity. init reads the @BindView fields,
 * so the views must already be bound when it runs.
 */
package com.example.videoalbum.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.meldazo.vuubhsif.fidwujht.base.BaseActivity;

import com.example.vault.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.id)
    TextView id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void init() {
        topBar.setTitle("关于我们").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.back_black, R.id.top_bar_left_image).setOnClickListener(this::onBackClick);
        // The label is a literal and is not read from the package info, so changing the app's
        // version does not change this text.
        version.setText("V5.2");
        id.setOnClickListener(this::openIcpPage);
    }
    //打开icp信息的页面
    private void openIcpPage(View view) {
        Intent mIntent = new Intent(context, IcpActivity.class);
        startActivity(mIntent);
    }

    private void onBackClick(View view) {
        finish();
    }
}
