/*
 * Switches between an animated progress bar with a border and a plain button, showing exactly one
 * of the two at a time. After inflation, initViews looks up the three children and starts in
 * progress mode at 0 of 100. setProgress then decides which one is shown from the ratio it is
 * given. Text and click listeners go to both the progress view and the button, so either stays in
 * step after a switch.
 */
package com.fentarex.cacheclear.boost.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import base.util.ViewUtil;

import com.fentarex.cacheclear.R;
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

/**
 * Wraps an inflated progress view, a plain button and a border. Only the children with the R.id
 * ids are used, and only after inflation.
 */
public class ProgressButton extends RelativeLayout {
    public final static int DEFAULT_PROGRESS_STATE = 1;
    public final static int DEFAULT_PROGRESS_RADIUS = 4;

    public AnimDownloadProgressButton mProgress;

    public Button mButton;

    public View mBorder;

    public ProgressButton(Context context) {
        super(context);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void initViews() {
        // The cast and all later calls assume the inflated layout contains these ids; if one is
        // missing, a NullPointerException follows.
        mProgress = (AnimDownloadProgressButton) findViewById(R.id.progress);
        mProgress.setButtonRadius(ViewUtil.dpToPx(getContext(), DEFAULT_PROGRESS_RADIUS));
        mProgress.setState(DEFAULT_PROGRESS_STATE);
        mProgress.setMaxProgress(100);
        mProgress.setProgress(0);

        mButton = (Button) findViewById(R.id.button);
        mBorder = findViewById(R.id.border);

        showProgress(true);
    }

    /**
     * Returns its argument, so callers can show the progress view and, in the same step, decide
     * whether to update it.
     */
    public boolean showProgress(boolean show) {
        mProgress.setVisibility(show ? VISIBLE : GONE);
        mButton.setVisibility(show ? GONE : VISIBLE);
        mBorder.setVisibility(show ? VISIBLE : GONE);

        return show;
    }


    public static void setBackgroundCompat(View view, Drawable drawable) {
        // View.setBackground exists only from API 16, so older versions use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < 16) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    public void setBorderBackground(Drawable drawable) {
        setBackgroundCompat(mBorder, drawable);
    }

    public void setButtonBackground(Drawable drawable) {
        setBackgroundCompat(mButton, drawable);
    }

    public void setButtonTextColor(int textColor) {
        mButton.setTextColor(textColor);
    }

    public void setCurrentText(String text) {
        mProgress.setCurrentText(text);
        mButton.setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the button is enabled or disabled; the progress view keeps its own state.
        mButton.setEnabled(enabled);
    }

    public void setOnButtonClickListener(OnClickListener onClickListener) {
        mButton.setOnClickListener(onClickListener);
        mProgress.setOnClickListener(onClickListener);
    }

    public void setProgress(int current, int total) {
        // Progress shows only while current is below total. For 40 of 100 the bar shows 40 of 100.
        // For 100 of 100 the button appears and the bar keeps its last values.
        boolean showAnim = current < total;
        if (showProgress(showAnim)) {
            mProgress.setMaxProgress(total);
            mProgress.setProgress(current);
        }
    }

    public void setProgressBackground(int firstColor, int secondColor) {
        mProgress.setProgressBtnBackgroundColor(firstColor);
        mProgress.setProgressBtnBackgroundSecondColor(secondColor);
    }

    public void setTextColor(int progressTextColor) {
        mProgress.setTextColor(progressTextColor);
    }

    public void setTextCoverColor(int progressTextCoverColor) {
        mProgress.setTextCoverColor(progressTextCoverColor);
    }

}
