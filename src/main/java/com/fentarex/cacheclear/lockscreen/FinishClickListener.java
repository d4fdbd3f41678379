/*
 * Finishes SmartChargingActivity on click; ThrottledClickListener drops repeat clicks within one
 * second.
 */
package com.fentarex.cacheclear.lockscreen;

import android.view.View;

class FinishClickListener extends ThrottledClickListener {
    final SmartChargingActivity activity;

    FinishClickListener(SmartChargingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onThrottledClick(View view) {
        activity.finish();
    }
}
