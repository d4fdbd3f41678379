/*
 * Turns the steps of drawing a new pattern in PassWordGuideActivity into hint changes and shared
 * state on the activity. Each callback fades the activity's hintView to a different string.
 * onPatternEntered stores the drawing in activity.password, and the valid and completed callbacks
 * raise and lower activity.isAnimating. A matching second drawing also shows the confirm button,
 * through the activity's handler 200 ms later.
 */
package com.fentarex.cacheclear.applock;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.lockview.PatternStepCallback;

class GuideLockListener implements PatternStepCallback {
    final PassWordGuideActivity activity;

    GuideLockListener(final PassWordGuideActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showErrorMessage(final int n) {
        this.activity.fadeOutView(this.activity.hintView, new int[]{
                R.string.pattern_unrecognized
        });
    }

    @Override
    public void onPatternEntered(final String password) {
        this.activity.password = password;
    }

    @Override
    public void onPatternValid(final boolean b) {
        if (b) {
            this.activity.fadeOutView(this.activity.hintView, new int[]{
                    R.string.pattern_to_be_registered
            });
            this.activity.isAnimating = true;
            return;
        }
        this.activity.fadeOutView(this.activity.hintView, new int[]{
                R.string.pattern_too_short
        });
    }

    @Override
    public void onPatternCompleted(final boolean b) {
        // b true means the second drawing matched. Both strings are shown joined, and the delayed
        // empty message makes the handler show the confirm button.
        if (b) {
            this.activity.fadeOutView(this.activity.hintView, new int[]{
                    R.string.pattern_draw_once_more,
                    R.string.setting_complete
            });
            this.activity.handler.sendEmptyMessageDelayed(0, 200L);
        } else {
            this.activity.fadeOutView(this.activity.hintView, new int[]{
                    R.string.pattern_dont_match
            });
            // patternView may be null here, so the restart is guarded.
            if (this.activity.patternView != null) {
                this.activity.patternView.restart();
            }
        }
        // Cleared on both outcomes, so the flag raised after a valid first drawing does not stay
        // set.
        this.activity.isAnimating = false;
    }
}
