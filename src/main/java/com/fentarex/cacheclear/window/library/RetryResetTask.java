/*
 * Timer task that fires one second after a wrong pattern. Timer threads must not touch views, so
 * it posts RetryResetRunnable to the lock view instead.
 */
package com.fentarex.cacheclear.window.library;

import java.util.TimerTask;

class RetryResetTask extends TimerTask
{

    public void run()
    {
        latckinfo.window.mLockView.post(new RetryResetRunnable(this));
    }

    RetryResetTask(LockPatternCallback lockpatterncallback)
    {
        this.latckinfo = lockpatterncallback;
    }

	final LockPatternCallback latckinfo;
}
