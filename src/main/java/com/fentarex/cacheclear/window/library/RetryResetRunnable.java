/*
 * Posted by RetryResetTask to the lock view's thread, it clears the wrong pattern so a new one can
 * be drawn.
 */
package com.fentarex.cacheclear.window.library;

class RetryResetRunnable
    implements Runnable
{

    public void run()
    {
        final PatternUnlockWindow window = latckcallback.latckinfo.window;
        window.mLockView.clearPattern();
    }

    final RetryResetTask latckcallback;

    RetryResetRunnable(RetryResetTask retryresettask)
    {
        latckcallback = retryresettask;
    }
}
