/*
 * Hosts a three-column grid of editing functions plus two image buttons, and sends each choice
 * either to a video picker or to an album screen. A tap only records a request code in
 * pendingRequestCode and calls requestAction. The code is acted on later, when onResumeFragment
 * posts runPendingAction onto flFeed's queue. runPendingAction opens AlbumActivity for code 7 and
 * otherwise launches the picker with that code, then clears the pending value. The picker callback
 * registered in onAttach reads the code back from the result and starts the matching editor with
 * the first picked video's path.
 */
package com.meldazo.vuubhsif.fidwujht.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.example.videoalbum.activity.AlbumActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.CcActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.CompressActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.CutActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.DivisionActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.FilterActivity;
import com.meldazo.vuubhsif.fidwujht.activity.video.GraffitiActivity;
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

public class Tab1Fragment extends BaseFragment {


    /**
     * Set by Tab1Fragment_ViewBinding from the inflated layout; like the other bound views it is
     * null before binding and after unbind.
     */
    @BindView(R.id.funList)
    RecyclerView funList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;

    // Chosen function, run from onResumeFragment; -1 when none is pending.
    private int pendingRequestCode = -1;


    /**
     * Built in initView from funIcons; its click listener turns the tapped position straight into
     * a request code.
     */
    private FunEditAdapter funAdapter;

    /**
     * Array index is the request code: index 0 leads to CutActivity and index 5 to
     * GraffitiActivity, so reordering this array changes which editor each icon opens.
     */
    private Integer[] funIcons = new Integer[]{
            R.mipmap.ta1_4,
            R.mipmap.ta1_5,
            R.mipmap.ta1_6,
            R.mipmap.ta1_7,
            R.mipmap.ta1_8,
            R.mipmap.ta1_9,
    };

    /**
     * Created in onAttach; runPendingAction uses it for every pending code except 7.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;

    /**
     * Runs after resume through flFeed.post. Example: after the third grid icon is tapped,
     * pendingRequestCode is 2, so a video picker is launched with code 2 and the result starts
     * SplicingVideoActivity.
     */
    private void runPendingAction() {
        if (pendingRequestCode != -1) {
            // Code 7 is set only by qib2 and skips the picker, opening AlbumActivity directly.
            if (pendingRequestCode == 7) {
                startActivity(new Intent(mContext, AlbumActivity.class));
            } else {
                // The request code travels in the picker parameter and comes back in the result,
                // which is how the callback in onAttach knows which editor to open.
                MediaPickerParameter parameter = new MediaPickerParameter();
                parameter.video();
                parameter.requestCode(pendingRequestCode);
                pickerLauncher.launch(parameter);
            }
        }
        // Cleared on every path, so the same request is not replayed on the next resume.
        pendingRequestCode = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab1;
    }


    /**
     * All three listeners store a code and call requestAction instead of launching anything
     * themselves; the launch waits for onResumeFragment.
     */
    @Override
    protected void initView() {
        loadFeed(flFeed);
        // Three columns, matching the column count of three given to the spacing decoration.
        funList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Both spacing values are given in dp and converted to pixels for the current screen
        // density.
        funList.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(mActivity, 12), QMUIDisplayHelper.dp2px(mActivity, 13)));
        funAdapter = new FunEditAdapter(Arrays.asList(funIcons));
        funList.setAdapter(funAdapter);

        // position runs from 0 to 5 here, one value per entry in funIcons.
        funAdapter.setOnItemClickListener((adapter, view, position) -> {
            pendingRequestCode = position;
            requestAction();
        });

        qib1.setOnClickListener(view -> {
            // 6 is just past the grid's range of 0 to 5, so it cannot clash with a grid position.
            pendingRequestCode = 6;
            requestAction();
        });

        qib2.setOnClickListener(view -> {
            pendingRequestCode = 7;
            requestAction();
        });
    }


    /**
     * Registering here puts the launcher in place before the fragment is started, which the
     * Activity Result API requires.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), result -> {
            // Each branch opens the editor for the code that runPendingAction sent, using only the
            // path of the first picked item.
            if (result.isPicker()) {
                switch (result.getRequestCode()) {
                    case 0:
                        CutActivity.Companion.start(mContext, result.getData().get(0).getPath());
                        break;
                    case 1:
                        // Codes 1 and 4 both open WatermarkActivity and differ only in the last
                        // argument, 0 versus 1.
                        WatermarkActivity.Companion.start(mContext, result.getData().get(0).getPath(), 0);
                        break;
                    case 2:
                        SplicingVideoActivity.Companion.start(mContext, result.getData().get(0).getPath());
                        break;
                    case 3:
                        FilterActivity.start(mContext, result.getData().get(0).getPath());
                        break;
                    case 4:
                        WatermarkActivity.Companion.start(mContext, result.getData().get(0).getPath(), 1);
                        break;
                    case 5:
                        GraffitiActivity.Companion.start(mContext, result.getData().get(0).getPath());
                        break;
                    case 6:
                        CcActivity.Companion.start(mContext, result.getData().get(0).getPath());
                        break;
                    case 7:
                        MirrorActivity.start(mContext, result.getData().get(0).getPath());
                        break;
                    case 8:
                        CompressActivity.Companion.start(mActivity, result.getData().get(0).getPath());
                        break;
                    case 9:
                        InvertedActivity.Companion.start(mContext, result.getData().get(0).getPath());
                        break;
                    case 10:
                        DivisionActivity.Companion.start(mContext, result.getData().get(0).getPath());
                        break;
                }
            }
        });
    }


    /**
     * Posting to flFeed runs runPendingAction on a later pass of the main-thread queue, after this
     * resume callback has returned.
     */
    @Override
    protected void onResumeFragment() {
        super.onResumeFragment();
        flFeed.post(this::runPendingAction);
    }
}
