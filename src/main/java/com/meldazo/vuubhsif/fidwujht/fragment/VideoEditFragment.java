/*
 * Shows a three-column grid of video functions and a start button, and opens the matching video
 * editor after the user picks a video. Each click stores a request code in pendingRequestCode and
 * calls requestAction. onResumeFragment later posts runPendingAction onto flFeed's queue, which
 * launches the video picker with that code and then clears it. The picker callback registered in
 * onAttach switches on the returned code and starts an editor with the path of the first picked
 * video.
 */
package com.meldazo.vuubhsif.fidwujht.fragment;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.meldazo.vuubhsif.fidwujht.activity.video.CcActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.CompressActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.CutActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.DivisionActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.InvertedActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.MirrorActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.SplicingVideoActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.WatermarkActivity;
import com.meldazo.vuubhsif.fidwujht.base.BaseFragment;
import com.meldazo.vuubhsif.fidwujht.adapter.FunEditAdapter;
import com.meldazo.vuubhsif.fidwujht.decoration.GridSpacingDecoration;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Arrays;

import xhbr.uhhs.vgzhaoz.R;

public class VideoEditFragment extends BaseFragment {


    @BindView(R.id.funList)
    RecyclerView funList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;

    // Chosen function, run from onResumeFragment; -1 when none is pending.
    private int pendingRequestCode = -1;

    private FunEditAdapter funAdapter;

    /**
     * Array index is the request code: index 0 opens CcActivity and index 5 opens
     * WatermarkActivity with 0, so reordering the array changes the mapping.
     */
    private Integer[] funIcons = new Integer[]{
            R.mipmap.video_fun01,
            R.mipmap.video_fun02,
            R.mipmap.video_fun03,
            R.mipmap.video_fun04,
            R.mipmap.video_fun05,
            R.mipmap.video_fun06,
    };

    /**
     * Registered in onAttach; runPendingAction sends every pending code through it.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;


    /**
     * Unlike Tab1Fragment, there is no direct-launch case. Example: tapping the fourth icon stores
     * 3, the picker returns code 3, and InvertedActivity starts.
     */
    private void runPendingAction() {
        if (pendingRequestCode != -1) {
            pickerLauncher.launch(new MediaPickerParameter().video().requestCode(pendingRequestCode));
        }
        // Reset outside the check, so a request that has been handled is never launched again on a
        // later resume.
        pendingRequestCode = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_edit;
    }


    @Override
    protected void initView() {
        loadFeed(flFeed);
        funList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Same grid setup as Tab1Fragment, but with 22dp and 18dp spacing, both converted to
        // pixels.
        funList.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(mActivity, 22), QMUIDisplayHelper.dp2px(mActivity, 18)));
        funAdapter = new FunEditAdapter(Arrays.asList(funIcons));
        funList.setAdapter(funAdapter);

        funAdapter.setOnItemClickListener((adapter, view, position) -> {
            pendingRequestCode = position;
            requestAction();
        });

        // qibStart reuses code 0, so it acts exactly like tapping the first grid icon.
        qibStart.setOnClickListener(view -> {
            pendingRequestCode = 0;
            requestAction();
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach puts the launcher in place before the fragment is started, as
        // the Activity Result API requires.
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), result -> {
            if (result.isPicker()) {
                switch (result.getRequestCode()) {
                    case 0:
                        // Every branch takes the video path from getFirstPath().
                        CcActivity.Companion.start(mContext, result.getFirstPath());
                        break;
                    case 1:
                        SplicingVideoActivity.Companion.start(mContext, result.getFirstPath());
                        break;
                    case 2:
                        // Codes 2 and 5 both open WatermarkActivity and differ only in the last
                        // argument, 1 versus 0.
                        WatermarkActivity.Companion.start(mContext, result.getFirstPath(), 1);
                        break;
                    case 3:
                        InvertedActivity.Companion.start(mContext, result.getFirstPath());
                        break;
                    case 4:
                        MirrorActivity.start(mContext, result.getFirstPath());
                        break;
                    case 5:
                        WatermarkActivity.Companion.start(mContext, result.getFirstPath(), 0);
                        break;
                    case 6:
                        CutActivity.Companion.start(mContext, result.getFirstPath());
                        break;
                    case 7:
                        CompressActivity.Companion.start(mActivity, result.getFirstPath());
                        break;
                    case 8:
                        DivisionActivity.Companion.start(mContext, result.getFirstPath());
                        break;
                }
            }
        });
    }


    @Override
    protected void onResumeFragment() {
        super.onResumeFragment();
        // Posting puts off the pending action until after this resume callback returns.
        flFeed.post(this::runPendingAction);
    }
}
