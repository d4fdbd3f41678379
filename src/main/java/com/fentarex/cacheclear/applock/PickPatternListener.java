/*
 * Turns the steps of setting a pattern in PickPatternActivity into hint changes and saves the
 * result. A saved pattern becomes the pattern password with unlock limit 2. If AppUtils reports no
 * Google account, the screen locker's helper shows the email retrieval dialog; otherwise the
 * activity finishes. A mismatched second drawing shows its hint and restarts the pattern view.
 */
package com.fentarex.cacheclear.applock;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmonitor.PasswordManager;
import com.fentarex.cacheclear.helper.AppUtils;
import com.fentarex.cacheclear.helper.ConfigStore;

class PickPatternListener implements PatternSetCallback {
    final PickPatternActivity activity;

    PickPatternListener(final PickPatternActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStepChanged(final int n) {
        // The step number is ignored, and the same unrecognized hint is shown.
        this.activity.fadeOutHint(R.string.pattern_unrecognized);
    }

    @Override
    public void onPatternSaved(final String patternPwd) {
        PasswordManager.getInstance(this.activity.getApplicationContext()).setNinePwd(patternPwd);
        // Unlock limit 2 goes with a pattern; SavePinTask sets 1 for a PIN.
        ConfigStore.getInstance(activity).setUnlockLimit(2);
        if (AppUtils.hasNoGoogleAccount(this.activity)) {
            ScreenLocker.getInstance().getHelper().showRetrieveDialog(this.activity);
        }
        else {
            this.activity.finish();
        }
    }

    @Override
    public void onPatternResult(final boolean b) {
        PickPatternActivity activity;
        int n;
        // true gives the to-be-registered hint and false the too-short hint; both go through
        // fadeOutHint.
        if (b) {
            activity = this.activity;
            n = R.string.pattern_to_be_registered;
        }
        else {
            activity = this.activity;
            n = R.string.pattern_too_short;
        }
        activity.fadeOutHint(n);
    }

    @Override
    public void onPatternMatch(final boolean b) {
        if (!b) {
            this.activity.fadeOutHint(R.string.pattern_dont_match);
            this.activity.patternView.restart();
        }
    }
}
