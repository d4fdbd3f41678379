/*
 * Holds a LockPatternView used to set a new pattern in two steps. step and firstPattern hold the
 * progress and the first drawing. A PatternSetListener created with this view is attached to the
 * pattern view once the layout is inflated, and listener holds the PatternSetCallback given
 * through setListener. restart goes back to step 1 with an empty first pattern; startConfirmStep
 * moves to step 2.
 */
package com.fentarex.cacheclear.applock;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.lockview.LockPatternListener;
import com.fentarex.cacheclear.lockview.LockPatternView;

/**
 * 图形密码
 */

public class SettingSetPatternView extends LinearLayout {

    LockPatternView patternView;
    /**
     * Starts at 0 and becomes 1 only when restart is called.
     */
    int step = 0;
    String firstPattern = "";
    PatternSetCallback listener;
    LockPatternListener patternListener = new PatternSetListener(this);
    Handler handler;

    public SettingSetPatternView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(PatternSetCallback listener) {
        this.listener = listener;
    }

    public SettingSetPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingSetPatternView(Context context) {
        super(context);
    }

    /**
     * Keeps firstPattern and clears only the drawing.
     */
    final void startConfirmStep() {
        this.step = 2;
        patternView.clearPattern();
    }

    /**
     * Clears the first drawing as well as the grid and turns input back on, so a mismatch starts
     * over from the first drawing.
     */
    public void restart() {
        this.step = 1;
        this.firstPattern = "";
        patternView.clearPattern();
        patternView.enableInput();
    }

    /**
     * handler is created before inflation. patternView stays null until this runs, so restart and
     * startConfirmStep need the view to be inflated first.
     */
    @Override
    protected void onFinishInflate() {
        this.handler = new Handler();
        super.onFinishInflate();
        inflate(getContext(), R.layout.view_set_pattern, this);
        bindPatternView();
    }

    private void bindPatternView() {
        patternView = (LockPatternView) findViewById(R.id.pattern);
        patternView.setOnPatternListener(patternListener);
    }

    public void setTitleVisibility(int visibility){
        findViewById(R.id.center_layout).setVisibility(visibility);
    }
}
