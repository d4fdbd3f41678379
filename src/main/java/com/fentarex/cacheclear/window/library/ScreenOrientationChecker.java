/*
 * Repeating check that runs on the monitor thread. While ScreenMonitor has a window, it compares
 * the system orientation with the window's own. When they differ, it posts
 * OrientationChangeRunnable to the main handler and then runs again after 100 ms.
 */
package com.fentarex.cacheclear.window.library;

import android.os.Handler;

class ScreenOrientationChecker
    implements Runnable
{

    public void run()
    {
    	 synchronized(ScreenMonitor.LOCK)
    	    {
    	        // Once mWindow is null the task stops rescheduling itself, so polling stays off
    	        // until startPolling posts it again.
    	        if(monitor.mWindow != null)
    	        {
    	        	int orientation = monitor.mContext.getResources().getConfiguration().orientation;
    	            if(orientation != monitor.mWindow.getOrientation())
    	                monitor.mMainHandler.post(new OrientationChangeRunnable(monitor, orientation));
    	            handler.postDelayed(this, 100L);
    	        }
    	    }
    }

    final ScreenMonitor monitor;
    private Handler handler;

    ScreenOrientationChecker(ScreenMonitor screenmonitor, Handler handler)
    {
    	this.monitor = screenmonitor;
    	this.handler = handler;
        
    }
}
