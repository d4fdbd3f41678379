package com.fentarex.cacheclear.lockview;

/**
 * Reports the steps of setting a pattern in SetPatternView: a stroke begins (with the current
 * step), the first pattern is long enough or not, the repeat matches or not, and the confirmed
 * pattern string.
 */
public interface PatternStepCallback {
    /**
     * Called at every stroke start with the current step. SetPatternListener has already raised
     * the step to at least 1.
     */
    void showErrorMessage(int step);

    void onPatternValid(boolean valid);

    void onPatternCompleted(boolean matches);

    void onPatternEntered(String password);
}
