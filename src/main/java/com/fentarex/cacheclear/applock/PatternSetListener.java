/*
 * Runs a two-step pattern setup on a SettingSetPatternView. In step 1 the user draws a pattern of
 * at least four cells, which is stored as a string, and in step 2 the user must repeat it. Results
 * go to the owner's listener when one is set. A failed attempt shows the Wrong display and blocks
 * input, and ResetPatternRunnable undoes that 500 ms later. Step and firstPattern live on the
 * owner and are shared with it.
 */
package com.fentarex.cacheclear.applock;

import com.fentarex.cacheclear.lockview.LockPatternListener;
import com.fentarex.cacheclear.lockview.LockPatternView;
import com.fentarex.cacheclear.lockview.PatternCell;

import java.util.List;

class PatternSetListener implements LockPatternListener {
    final SettingSetPatternView owner;

    PatternSetListener(SettingSetPatternView view) {
        this.owner = view;
    }

    @Override
    public void onPatternStart() {
        // Only step 0 advances here; the listener hears the current step on every start, even when
        // it did not change.
        if (this.owner.step == 0) {
            this.owner.step = 1;
        }

        if (this.owner.listener != null) {
            this.owner.listener.onStepChanged(this.owner.step);
        }
    }

    @Override
    public void onPatternCleared() {}

    @Override
    public void onPatternDetected(List<PatternCell> pattern) {
        final int count = pattern.size();

        if (this.owner.step == 1) {
            // A pattern needs at least four cells.
            if (count >= 0 && count < 4) {
                if (this.owner.listener != null) {
                    this.owner.listener.onPatternResult(false);
                }
                this.owner.patternView.disableInput();
                this.owner.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                this.owner.handler.postDelayed(new ResetPatternRunnable(this), 500L);
                return;
            }

            // This branch does not set step to 2 itself; the confirm step is entered only through
            // startConfirmStep.
            if (count >= 4) {
                this.owner.firstPattern = LockPatternView.patternToString(pattern);
                if (this.owner.listener != null) {
                    this.owner.listener.onPatternResult(true);
                }
                this.owner.patternView.setPattern(pattern);
                this.owner.patternView.clearPattern();
                this.owner.startConfirmStep();
            }

            return;
        }

        // A detection in any step other than 1 or 2, such as 0 before any start, is ignored.
        if (this.owner.step == 2) {
            final String password = LockPatternView.patternToString(pattern);
            if (password.equals(this.owner.firstPattern)) {
                if (this.owner.listener != null) {
                    this.owner.listener.onPatternMatch(true);
                    this.owner.listener.onPatternSaved(password);
                }
                // On a match the listener hears the match and then gets the pattern string to
                // save; step stays 2 and input stays enabled.
                return;
            }

            if (this.owner.listener != null) {
                this.owner.listener.onPatternMatch(false);
            }

            // The reset runs 500 ms later, so it still comes after the Wrong display and the input
            // lock below.
            this.owner.handler.postDelayed(new ResetPatternRunnable(this), 500L);
            this.owner.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            this.owner.patternView.disableInput();
            // A mismatch restarts the whole setup: step returns to 1 and the stored first pattern
            // is dropped.
            this.owner.step = 1;
            this.owner.firstPattern = "";
        }
    }

    @Override
    public void onPatternProgress(List<PatternCell> pattern) {
        final int count = pattern.size();
        // A list size is never negative, so every progress update switches the display to Correct
        // and clears a previous Wrong state while drawing.
        if (count >= 0) {
            this.owner.patternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
        }
    }
}
