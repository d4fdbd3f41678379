package com.fentarex.cacheclear.lockview;

/**
 * Posted after a refused pattern: clears the pad, shows it normal again and reopens input.
 */
class PatternDelayTask implements Runnable {
    final SetPatternView view;

    PatternDelayTask(SetPatternView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Input returns only after the pad is empty, so no stroke lands on the refused pattern.
        view.patternView.clearPattern();
        view.patternView.enableInput();
        view.patternView.resetDisplay();
    }
}
