/*
 * Undoes a failed pattern attempt on the setup view: it clears the drawn pattern, re-enables input
 * and resets the display, in that order.
 */
package com.fentarex.cacheclear.applock;

class ResetPatternRunnable implements Runnable {
    final PatternSetListener owner;

    ResetPatternRunnable(PatternSetListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        this.owner.owner.patternView.clearPattern();
        this.owner.owner.patternView.enableInput();
        this.owner.owner.patternView.resetDisplay();
    }
}
