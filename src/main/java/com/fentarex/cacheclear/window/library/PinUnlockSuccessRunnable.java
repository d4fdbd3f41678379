/*
 * Runs after a correct PIN. It marks the window successful, asks MonitorImpl to unlock the
 * window's package and then finishes the window.
 */
package com.fentarex.cacheclear.window.library;

import com.fentarex.cacheclear.monitor.MonitorImpl;

class PinUnlockSuccessRunnable
    implements Runnable
{

    public void run()
    {
        listener.window.bSuccess = true;
		MonitorImpl.getIns().unlock(listener.window.mPkgName);
        listener.window.finish();
    }

    final PinUnlockCallback listener;

    PinUnlockSuccessRunnable(PinUnlockCallback pinuncallback)
    {
    	listener = pinuncallback;
    }
}
