/*
 * Reacts to unlock results on the splash screen. A success schedules the app list after 100 ms.
 * Failures are counted on the activity, and every third one resets the count and shows the
 * retrieval popup.
 */
package com.fentarex.cacheclear.applock;

import com.fentarex.cacheclear.lockview.LockListener;

class SplashLockListener implements LockListener {

    final LockSplashActivity activity;

    SplashLockListener(LockSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnlockSucceeded() {
        activity.handler.postDelayed(new SplashDelayedTask(this), 100);
    }

    @Override
    public void onUnlockFailed() {
        // For example, after failures 1 and 2 nothing happens; the third sets lockState back to 0
        // and opens the popup.
        activity.lockState++;
        if (activity.lockState == 3) {
            activity.lockState = 0;
            activity.retrieveView.showPopup();
        }

    }
}
