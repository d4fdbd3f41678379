/*
 * Forwards a click to onThrottledClick only if more than 1000 ms have passed since the last
 * accepted click.
 */
package com.fentarex.cacheclear.lockscreen;

import android.view.View;

import java.util.Calendar;

public abstract class ThrottledClickListener implements View.OnClickListener {

    private long lastClickTime = 0;

    protected abstract void onThrottledClick(View view);

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The first click always passes because the timestamp starts at 0. Each instance keeps its
        // own timestamp.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            onThrottledClick(v);
        }
    }
}
