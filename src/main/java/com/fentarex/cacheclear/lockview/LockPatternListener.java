package com.fentarex.cacheclear.lockview;

import java.util.List;

/**
 * Events of a LockPatternView: a stroke starts, the previous pattern is cleared by a new touch,
 * a cell is added, and the finger is lifted with the finished pattern.
 */
public interface LockPatternListener {
    void onPatternStart();

    void onPatternCleared();

    /**
     * LockPatternView passes a fresh copy of the cells each time.
     */
    void onPatternProgress(List<PatternCell> pattern);

    /**
     * Only fires when at least one cell was drawn.
     */
    void onPatternDetected(List<PatternCell> pattern);
}
