package com.fentarex.cacheclear.lockview;

/**
 * Reports a two-pass entry: the first entry is taken, then the repeated entry is confirmed with
 * the password it holds.
 */
public interface PatternEntryCallback {
    void onPatternBegin();

    /**
     * password is the repeated entry, given only after it matched the first.
     */
    void onPatternConfirmed(String password);
}
