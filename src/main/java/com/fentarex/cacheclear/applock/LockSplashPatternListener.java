/*
 * Checks each pattern drawn on the lock splash screen against the stored pattern password. A match
 * opens the app list. A miss counts up activity.lockState, shows the Wrong display mode and posts
 * a LockResetTask one second later on the activity's handler. The task is kept in activity.helper
 * so that a cleared pattern can cancel the pending reset.
 */
package com.fentarex.cacheclear.applock;

import com.fentarex.cacheclear.appmonitor.PasswordManager;
import com.fentarex.cacheclear.lockview.LockPatternListener;
import com.fentarex.cacheclear.lockview.LockPatternView;
import com.fentarex.cacheclear.lockview.PatternCell;

import java.util.List;

class LockSplashPatternListener implements LockPatternListener {
    final LockSplashActivity activity;

    LockSplashPatternListener(final LockSplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPatternCleared() {
        // helper stays null until the first wrong attempt, so there may be nothing to cancel.
        if (this.activity.helper != null) {
            this.activity.handler.removeCallbacks(this.activity.helper);
        }
    }

    @Override
    public void onPatternDetected(final List<PatternCell> pattern) {
        // The cells are turned into a string by LockPatternView.patternToString before
        // PasswordManager compares them.
        if (PasswordManager.getInstance(this.activity.getApplicationContext()).checkNinePwd(LockPatternView.patternToString(pattern))) {
            this.activity.goToAppList();
        }
        else {
            ++this.activity.lockState;
            // Every third miss resets the count to 0 and pops up the retrieve view. Misses one and
            // two only show Wrong; the third also shows the popup.
            if (this.activity.lockState == 3) {
            	this.activity.lockState = 0;
            	this.activity.retrieveView.showPopup();
            }
            this.activity.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            this.activity.helper = new LockResetTask(this.activity);
            this.activity.handler.postDelayed(this.activity.helper, 1000L);
        }
    }

    @Override
    public void onPatternProgress(final List<PatternCell> list) {
    }

    @Override
    public void onPatternStart() {
    }
}
