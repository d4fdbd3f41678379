/*
 * Entry callback for the guide's pattern. isAnimating goes up when drawing begins and down once
 * the pattern is confirmed, after the password is stored and the confirm button is scheduled 200
 * ms later.
 */
package com.fentarex.cacheclear.applock;

import com.fentarex.cacheclear.lockview.PatternEntryCallback;

class GuideSetPatternListener implements PatternEntryCallback {
    final PassWordGuideActivity activity;

    GuideSetPatternListener(final PassWordGuideActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPatternBegin() {
        this.activity.isAnimating = true;
    }

    @Override
    public void onPatternConfirmed(final String password) {
        this.activity.password = password;
        this.activity.handler.sendEmptyMessageDelayed(0, 200L);
        this.activity.isAnimating = false;
    }
}
