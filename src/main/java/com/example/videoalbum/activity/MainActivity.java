/*
 * The launcher screen hosts two fragment pages in a QMUIViewPager. BaseActivity's onCreate sets
 * activity_main and then calls init, which builds the pager through MainPagerAdapter and the
 * activity's support FragmentManager.
 */
package com.example.videoalbum.activity;

import com.meldazo.vuubhsif.fidwujht.adapter.MainPagerAdapter;
import com.meldazo.vuubhsif.fidwujht.base.BaseActivity;
import com.meldazo.vuubhsif.fidwujht.base.BaseFragment;
import com.meldazo.vuubhsif.fidwujht.fragment.Tab1Fragment;
import com.meldazo.vuubhsif.fidwujht.fragment.VideoEditFragment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.Arrays;

import com.example.vault.R;

/**
 * The launcher: the home menu and the video-edit menu, one page each.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        QMUIViewPager pager = findViewById(R.id.pager);
        // The list order sets the page order: Tab1Fragment is page 0 and VideoEditFragment is page
        // 1.
        pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(),
                new ArrayList<BaseFragment>(Arrays.asList(new Tab1Fragment(), new VideoEditFragment()))));
    }
}
