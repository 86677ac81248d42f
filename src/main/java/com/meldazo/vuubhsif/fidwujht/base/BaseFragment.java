package com.meldazo.vuubhsif.fidwujht.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base page: inflates the layout, binds the views, then calls initView() once the view is set.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Runs the action the page asked for. The ad shown before an action belongs to an ad
     * service, which this app has none of, so the action runs at once.
     */
    protected void requestAction() {
        onResumeFragment();
    }

    protected void onResumeFragment() {
    }

    /**
     * The ad slot. With no ad service the frame stays empty.
     */
    protected void loadFeed(FrameLayout frame) {
    }

    protected void openPicker() {
    }

    protected void reloadIfPermitted() {
    }

    protected void showLoading(String message) {
        hideLoading();
        loadingDialog = BaseActivity.tip(mContext, QMUITipDialog.Builder.ICON_TYPE_LOADING, message, null);
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Shows a short tip that the given view takes down after a moment.
     */
    protected void showTip(View view, String message) {
        BaseActivity.tip(mContext, QMUITipDialog.Builder.ICON_TYPE_INFO, message, view);
    }
}
