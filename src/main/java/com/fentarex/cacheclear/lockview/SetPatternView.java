/*
 * Pattern-setting panel that inflates its layout in onFinishInflate and connects the
 * LockPatternView in it to a SetPatternListener built around this view. restart sets step to 1,
 * empties firstPattern, clears the drawing and re-enables input; showRetryState sets step to 2 and
 * clears the drawing.
 */
package com.fentarex.cacheclear.lockview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.fentarex.cacheclear.R;

public class SetPatternView extends LinearLayout {
    LockPatternView patternView;
    Handler handler;
    PatternStepCallback listener;
    PatternDelayTask patternTask;
    /**
     * 0 until restart sets it to 1. showRetryState sets it to 2.
     */
    int step = 0;
    String firstPattern = "";

    /**
     * Created during field initialisation, before the constructor body, and attached to the
     * pattern view only once initPatternView runs.
     */
    LockPatternListener patternListener = new SetPatternListener(this);

    private void initPatternView() {
        patternView = (LockPatternView) findViewById(R.id.lockPattern);
        patternView.setOnPatternListener(patternListener);
    }

    final void showRetryState() {
        step = 2;
        patternView.clearPattern();
    }

    public void restart() {
        step = 1;
        firstPattern = "";
        patternView.clearPattern();
        patternView.enableInput();
    }

    public SetPatternView(Context context) {
        super(context);
    }

    public SetPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateIn() {
        // Grows from nothing to full size around the view's centre over 500 ms; fill-after keeps
        // it at full size.
        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500L);
        animation.setFillAfter(true);
        this.startAnimation(animation);
        this.setVisibility(View.VISIBLE);
    }

    public SetPatternView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // The Handler is created here, so a view built with the one-argument constructor and never
        // inflated has no handler and no pattern view.
        handler = new Handler();
        super.onFinishInflate();
        inflate(getContext(), R.layout.set_pattern_layout, this);

        initPatternView();
    }

    public void setListener(PatternStepCallback listener) {
        this.listener = listener;
    }

    public void setTitleVisibility(int visibility) {
        findViewById(R.id.nine_state_textview).setVisibility(visibility);
    }
}
