/*
 * Receives PIN results from the lock view. Each failure raises the window's worry_count by one. A
 * success schedules PinUnlockSuccessRunnable on the window's handler after 100 ms.
 */
package com.fentarex.cacheclear.window.library;

import com.fentarex.cacheclear.lockview.LockListener;

class PinUnlockCallback
    implements LockListener
{

    public void onUnlockFailed()
    {
        window.worry_count++;
    }

    public void onUnlockSucceeded()
    {
        window.mHandler.postDelayed(new PinUnlockSuccessRunnable(this), 100L);
    }

    final PinUnlockWindow window;

    PinUnlockCallback(PinUnlockWindow pinUnLockWindow)
    {
    	window = pinUnLockWindow;
    }
}
