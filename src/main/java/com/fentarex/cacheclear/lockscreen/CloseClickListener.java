/*
 * Finishes SmartChargingActivity on click; ThrottledClickListener ignores repeat clicks within one
 * second.
 */
package com.fentarex.cacheclear.lockscreen;

import android.view.View;

class CloseClickListener extends ThrottledClickListener {
    final SmartChargingActivity activity;

    CloseClickListener(SmartChargingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onThrottledClick(View view) {
        activity.finish();
    }
}
