/*
 * Runnable that clears the lock splash screen's drawn pattern. LockSplashPatternListener posts it
 * one second after a wrong attempt.
 */
package com.fentarex.cacheclear.applock;

class LockResetTask implements Runnable {
    final LockSplashActivity activity;

    LockResetTask(final LockSplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.patternView.clearPattern();
    }
}
