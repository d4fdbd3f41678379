/*
 * Performs the same three steps as ResetPatternRunnable, in the same order, on the owning
 * listener's pattern view.
 */
package com.fentarex.cacheclear.applock;

class RetryPatternRunnable implements Runnable {
    final PatternSetListener owner;

    RetryPatternRunnable(PatternSetListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        this.owner.owner.patternView.clearPattern();
        this.owner.owner.patternView.enableInput();
        this.owner.owner.patternView.resetDisplay();
    }
}
