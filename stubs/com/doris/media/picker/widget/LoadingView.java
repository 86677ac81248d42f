// Stand-in for the media picker library: a loading spinner that can switch to a permission prompt.
package com.doris.media.picker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingView extends FrameLayout {
    private final ProgressBar progressBar;
    private final LinearLayout permissionPanel;
    private final TextView permissionBtn;
    private final GradientDrawable border = new GradientDrawable();
    private final int strokeWidth;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        strokeWidth = Math.max(1, dp);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        permissionPanel = new LinearLayout(context);
        permissionPanel.setOrientation(LinearLayout.VERTICAL);
        permissionPanel.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView hint = new TextView(context);
        hint.setText("需要存储权限才能读取手机中的图片和视频");
        permissionPanel.addView(hint);
        permissionBtn = new TextView(context);
        permissionBtn.setText("授权");
        permissionBtn.setPadding(24 * dp, 8 * dp, 24 * dp, 8 * dp);
        border.setCornerRadius(20 * dp);
        border.setStroke(strokeWidth, Color.GRAY);
        permissionBtn.setBackground(border);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = 16 * dp;
        permissionPanel.addView(permissionBtn, lp);
        permissionPanel.setVisibility(GONE);
        addView(permissionPanel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        permissionPanel.setVisibility(GONE);
    }

    public void showPermission() {
        setVisibility(VISIBLE);
        permissionPanel.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setPermissionBtnColor(int color) {
        permissionBtn.setTextColor(color);
    }

    public void setPermissionBtnBorderColor(int color) {
        border.setStroke(strokeWidth, color);
    }

    public void setPermissionBtnClickListener(OnClickListener listener) {
        permissionBtn.setOnClickListener(listener);
    }
}
