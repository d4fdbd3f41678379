/*
 * Handler that drives a GuideActivity from queued messages without keeping it alive: it holds the
 * activity weakly and drops each message once the activity has been collected or is finishing.
 * Message 3 writes arg1 into countText as text, and message 1 opens AccessTipActivity.
 */
package com.fentarex.cacheclear.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class GuideHandler extends Handler {
    private WeakReference<Activity> activityRef = null;

    /**
     * Callers must pass a GuideActivity, because handleMessage casts the referenced activity to
     * that type.
     */
    public GuideHandler(final Activity activity) {
        super();
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(final Message msg) {
        final GuideActivity theActivity = (GuideActivity) activityRef.get();
        if ((theActivity != null) && !theActivity.isFinishing()) {
            switch (msg.what) {
                case 3:
                    theActivity.countText.setText(msg.arg1 + "");
                    break;
                case 1:
                    theActivity
                    .startActivity(new Intent(theActivity, AccessTipActivity.class));
            }
            super.handleMessage(msg);
        }
    }
}
