/*
 * Runs a looper thread that polls screen orientation for ScreenMonitor. run() creates the handler
 * and a ScreenOrientationChecker, then loops. startPolling and stopPolling are called from other
 * threads and wait until that handler exists. They then post the checker with a 100 ms delay, or
 * remove it.
 */
package com.fentarex.cacheclear.window.library;

import android.os.Handler;
import android.os.Looper;

class ScreenMonitorThread extends Thread
{

    private Handler handler;


    public void startPolling()
    {
        // Sleeps in 1 ms steps until run() has created the handler; an interrupt is ignored and
        // the wait goes on.
        do
        {
            if(handler != null)
                break;
            try
            {
                sleep(1L);
            }
            catch(InterruptedException interruptedexception)
            {
            }
        } while(true);
        handler.postDelayed(loopTask, 100L);
    }

    public void stopPolling()
    {
        do
        {
            if(handler != null)
                break;
            try
            {
                sleep(1L);
            }
            catch(InterruptedException interruptedexception)
            {
            }
        } while(true);
        handler.removeCallbacks(loopTask);
    }

    public void run()
    {
        // prepare() must come before new Handler() so that the handler binds to this thread's
        // looper; loop() then blocks here.
        Looper.prepare();
        Looper.myLooper();
        handler = new Handler();
        loopTask = new ScreenOrientationChecker(monitor, handler);
        // Priority 1 equals Thread.MIN_PRIORITY, which keeps the polling below other work.
        setPriority(1);
        Looper.loop();
    }

    final ScreenMonitor monitor;
    private ScreenOrientationChecker loopTask;

    ScreenMonitorThread(ScreenMonitor screenmonitor)
    {
    	this.monitor = screenmonitor;
        setName("Monitor screen");
    }
}
