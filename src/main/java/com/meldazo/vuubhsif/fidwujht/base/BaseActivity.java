package com.meldazo.vuubhsif.fidwujht.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base screen: sets the layout, binds the views, then calls init().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected Activity activity;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    /**
     * Runs the action the screen asked for. The ad shown before an action belongs to an ad
     * service, which this app has none of, so the action runs at once.
     */
    protected void requestAction() {
        onPostInit();
    }

    protected void onPostInit() {
    }

    protected void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading(String message) {
        hideLoading();
        loadingDialog = tip(this, QMUITipDialog.Builder.ICON_TYPE_LOADING, message, null);
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Shows a failure tip that the given view takes down after a moment.
     */
    protected void showErrorTip(View view, String message) {
        tip(this, QMUITipDialog.Builder.ICON_TYPE_FAIL, message, view);
    }

    /**
     * Shows a tip dialog; when a view is given, it takes the tip down after a moment.
     */
    static QMUITipDialog tip(Context context, int iconType, String message, View view) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(context).setIconType(iconType).setTipWord(message).create();
        dialog.show();
        if (view != null) {
            view.postDelayed(dialog::dismiss, 1500);
        }
        return dialog;
    }
}
