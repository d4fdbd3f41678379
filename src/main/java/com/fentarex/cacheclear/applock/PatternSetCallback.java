/*
 * Callback through which the pattern setup reports step changes and results.
 */
package com.fentarex.cacheclear.applock;

public interface PatternSetCallback {
    void onStepChanged(int step);

    void onPatternResult(boolean valid);

    void onPatternMatch(boolean matches);

    void onPatternSaved(String pattern);
}
