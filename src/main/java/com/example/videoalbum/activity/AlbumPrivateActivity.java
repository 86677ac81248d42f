/*
 * Shows a two-page album screen, with photos on page 0 and videos on page 1, where two image
 * buttons rather than swiping switch the page. init wires the back button, reads the starting page
 * from the "type" extra, builds both fragments and the pager, then hooks up the buttons and
 * applies the starting page. Every view is fetched through findCachedViewById, which keeps found
 * views in a map. Companion.start is the launch path that supplies the "type" extra.
 */
package com.example.videoalbum.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.meldazo.vuubhsif.fidwujht.adapter.MainPagerAdapter;
import com.meldazo.vuubhsif.fidwujht.base.BaseActivity;
import com.meldazo.vuubhsif.fidwujht.base.BaseFragment;
import com.meldazo.vuubhsif.fidwujht.fragment.AlbumPicFragment;
import com.meldazo.vuubhsif.fidwujht.fragment.AlbumVidFragment;

import java.util.ArrayList;
import java.util.HashMap;

import xhbr.uhhs.vgzhaoz.R;

public final class AlbumPrivateActivity extends BaseActivity {

    /**
     * Maps view ids to views already found; it is created lazily on the first lookup.
     */
    private HashMap<Integer, View> viewCache;

    private AlbumPicFragment picFragment;
    private AlbumVidFragment videoFragment;

    /**
     * 0 means photos and 1 means videos; it matches the pager index and is updated by both button
     * handlers.
     */
    private int currentType;

    /**
     * Single shared instance through which callers start this screen.
     */
    public static final Companion companion = new Companion();

    /**
     * The list order fixes the page indices: picFragment is at 0 and videoFragment at 1, which the
     * buttons and the startup switch rely on. Both fragments must exist before this call, as init
     * ensures.
     */
    private void initPager() {
        ArrayList<BaseFragment> list = new ArrayList<>();
        list.add(this.picFragment);
        list.add(this.videoFragment);
        QMUIViewPager pager = (QMUIViewPager) this.findCachedViewById(R.id.pager);
        pager.setAdapter(new MainPagerAdapter(this.getSupportFragmentManager(), list));
        // A limit of 2 keeps both pages in memory, so switching never rebuilds a fragment.
        pager.setOffscreenPageLimit(list.size());
        // Pages change only through the two buttons, which also keep the button images in step
        // with the page.
        pager.setSwipeable(false);
    }

    private void initTopBar() {
        ((QMUITopBarLayout) this.findCachedViewById(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AlbumPrivateActivity.this.finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_private;
    }

    @Override
    protected void init() {
        this.initTopBar();
        // A missing extra reads as 0, so the screen then opens on photos.
        this.currentType = this.getIntent().getIntExtra("type", 0);
        this.picFragment = new AlbumPicFragment();
        this.videoFragment = new AlbumVidFragment();
        this.initPager();
        this.findCachedViewById(R.id.picButton).setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                QMUIViewPager pager = (QMUIViewPager) AlbumPrivateActivity.this.findCachedViewById(R.id.pager);
                pager.setCurrentItem(0);
                // The button handlers never change the top bar title, so it keeps the one set at
                // startup.
                AlbumPrivateActivity.this.currentType = 0;
                ((QMUIAlphaImageButton) AlbumPrivateActivity.this.findCachedViewById(R.id.picButton))
                        .setImageResource(R.mipmap.pic_sel);
                ((QMUIAlphaImageButton) AlbumPrivateActivity.this.findCachedViewById(R.id.videoButton))
                        .setImageResource(R.mipmap.vedio_nor);
            }
        });
        this.findCachedViewById(R.id.videoButton).setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                QMUIViewPager pager = (QMUIViewPager) AlbumPrivateActivity.this.findCachedViewById(R.id.pager);
                pager.setCurrentItem(1);
               AlbumPrivateActivity.this.currentType = 1;
                ((QMUIAlphaImageButton) AlbumPrivateActivity.this.findCachedViewById(R.id.picButton))
                        .setImageResource(R.mipmap.pic_nor);
                ((QMUIAlphaImageButton) AlbumPrivateActivity.this.findCachedViewById(R.id.videoButton))
                        .setImageResource(R.mipmap.vedio_sel);
            }
        });
        int item;
        // Example: type 1 sets the video title and the selected video image, then moves the pager
        // to page 1.
        switch(this.currentType) {

            case 1:
                item = 1;
                ((QMUITopBarLayout) this.findCachedViewById(R.id.topBar)).setTitle("视频");
                ((QMUIAlphaImageButton)this.findCachedViewById(R.id.picButton))
                        .setImageResource(R.mipmap.pic_nor);
                ((QMUIAlphaImageButton)this.findCachedViewById(R.id.videoButton))
                        .setImageResource(R.mipmap.vedio_sel);
                break;

            case 0:
                item = 0;
                ((QMUITopBarLayout) this.findCachedViewById(R.id.topBar)).setTitle("照片");
                ((QMUIAlphaImageButton)this.findCachedViewById(R.id.picButton))
                        .setImageResource(R.mipmap.pic_sel);
                ((QMUIAlphaImageButton)this.findCachedViewById(R.id.videoButton))
                        .setImageResource(R.mipmap.vedio_nor);
                break;

            // Any other type leaves the title unset and the pager on its first page.
            default:
                return;
        }

        QMUIViewPager pager = (QMUIViewPager)this.findCachedViewById(R.id.pager);
        pager.setCurrentItem(item);
    }

    /**
     * Finds a view once and reuses it. For example, the first call for R.id.pager runs
     * findViewById and stores the result, and later calls read it from the map. A null result is
     * stored too, but because get then returns null, the lookup is repeated on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {

        public final void start(Context context, int type) {
            // A null context makes this a no-op rather than throwing.
            if (context != null) {
                context.startActivity(new Intent(context, AlbumPrivateActivity.class).putExtra("type", type));
            }

        }

        /**
         * Private, so companion stays the only instance.
         */
        private Companion() {
        }
    }
}
