/*
 * Reads and writes the owning SetPatternView's fields: step, firstPattern, patternTask, listener,
 * patternView and handler. What a finished drawing does depends on step. At 1 its length is
 * checked and it is stored. At 2 it is compared with the stored drawing. Both failure paths show
 * Wrong, block input and post a PatternDelayTask on the owner's handler 500 ms later.
 */
package com.fentarex.cacheclear.lockview;

import java.util.List;

/**
 * Drives the two-step pattern setup of SetPatternView: step 1 records a pattern of at least four
 * cells, step 2 must repeat it.
 */
class SetPatternListener implements LockPatternListener {
    final SetPatternView owner;

    SetPatternListener(SetPatternView view) {
        this.owner = view;
    }

    @Override
    public void onPatternStart() {
        // Only step 0 moves to 1 here. A start in step 1 or 2 keeps its step, and the listener is
        // told the current step on every start.
        if (owner.step == 0) {
            owner.step = 1;
        }
        if (owner.listener != null) {
            owner.listener.showErrorMessage(owner.step);
        }
    }

    @Override
    public void onPatternCleared() {
    }

    @Override
    public void onPatternProgress(List<PatternCell> pattern) {
        // Each progress call sets Correct, so a Wrong mode left by a failed try does not stay
        // while a new drawing is made.
        owner.patternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
    }

    @Override
    public void onPatternDetected(List<PatternCell> pattern) {
        if (owner.step == 1) {
            // Example: a 3-cell drawing reports false and is not stored, and step stays 1.
            if (pattern.size() < 4) {
                if (owner.listener != null) {
                    owner.listener.onPatternValid(false);
                }
                owner.patternView.disableInput();
                owner.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                owner.patternTask = new PatternDelayTask(owner);
                owner.handler.postDelayed(owner.patternTask, 500L);
                return;
            }
            owner.firstPattern = LockPatternView.patternToString(pattern);
            if (owner.listener != null) {
                owner.listener.onPatternValid(true);
            }
            owner.showRetryState();
            return;
        }

        if (owner.step == 2) {
            String password = LockPatternView.patternToString(pattern);
            // The two drawings are compared by the strings patternToString builds for them.
            if (password.equals(owner.firstPattern)) {
                if (owner.listener != null) {
                    owner.listener.onPatternCompleted(true);
                    owner.listener.onPatternEntered(password);
                }
                return;
            }
            if (owner.listener != null) {
                owner.listener.onPatternCompleted(false);
            }
            // A mismatch goes back to step 1: the whole pattern must be drawn twice again.
            owner.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            owner.patternView.disableInput();
            owner.step = 1;
            // firstPattern is set to empty so that no match can be made against the discarded
            // first drawing.
            owner.firstPattern = "";
            owner.patternTask = new PatternDelayTask(owner);
            owner.handler.postDelayed(owner.patternTask, 500L);
        }
    }
}
