/*
 * Shows the scanning icon animation for the cooler screen. Once the layout is inflated, bindViews
 * finds the icon and loads two animations, each wired to a listener that receives this layout.
 * startScan makes the icon visible and plays the scale-in animation. stopScan cancels both
 * animations, then clears and hides the icon.
 */
package com.fentarex.cacheclear.cooler;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fentarex.cacheclear.R;

public class CpuScanningAnimLayout extends RelativeLayout {

    public CpuScanningAnimLayout(Context context, AttributeSet attrs, int defStyleAttrs, int defStyleRes) {
        super(context, attrs, defStyleAttrs, defStyleRes);
    }
    public CpuScanningAnimLayout(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
    }
    public CpuScanningAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CpuScanningAnimLayout(Context context) {
        super(context);
    }

    Animation scanAnim;
    Animation resultAnim;
    ImageView iconView;

    private Animation.AnimationListener startListener;
    private Animation.AnimationListener endListener;

    /**
     * Only stopScan writes this flag, setting it to false.
     */
    private boolean scanning = false;


    /**
     * Each member is created only when null, so repeated calls reuse what exists. It must run
     * after inflation because the icon is a child view looked up by id.
     */
    private void bindViews() {
        iconView = (ImageView) findViewById(R.id.app_icon);

        if (startListener == null) {
            startListener = new ScanFirstAnimListener(this);
        }

        if (endListener == null) {
            endListener = new ScanSecondAnimListener(this);
        }

        if (scanAnim == null) {
            scanAnim = AnimationUtils.loadAnimation(getContext(), R.anim.lp_change_scale_out);
            scanAnim.setAnimationListener(startListener);
        }

        if (resultAnim == null) {
            resultAnim = AnimationUtils.loadAnimation(getContext(), R.anim.lp_change_scale_in);
            resultAnim.setAnimationListener(endListener);
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    /**
     * Requires onFinishInflate to have run; otherwise iconView is still null.
     */
    public void startScan() {
        iconView.setVisibility(VISIBLE);
        iconView.startAnimation(resultAnim);
    }

    // The listener is not used by this layout.
    public void addScanListener(Animator.AnimatorListener scanListener) {
    }
    /**
     * Every step checks for null, so this is safe to call before inflation has bound the views.
     */
    public void stopScan() {
        if (resultAnim != null) {
            resultAnim.cancel();
        }
        if (scanAnim != null) {
            scanAnim.cancel();
        }
        if (iconView!=null) {
            iconView.clearAnimation();
            iconView.setVisibility(GONE);
        }
        scanning = false;
    }

    // The listener is not used by this layout.
    public void removeScanListener(Animator.AnimatorListener scanListener) {
    }
}
