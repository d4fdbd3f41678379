package com.fentarex.cacheclear.lockview;

/**
 * Result of a PIN check on an unlock pad.
 */
public interface LockListener {
    /**
     * Called once the entered PIN matches.
     */
    void onUnlockSucceeded();

    /**
     * Called once the entered PIN does not match.
     */
    void onUnlockFailed();
}
