/*
 * Posted to the main handler by ScreenOrientationChecker, it hands the newly read orientation to
 * the monitor's current window and does nothing if no window is set.
 */
package com.fentarex.cacheclear.window.library;

class OrientationChangeRunnable
    implements Runnable
{

    public void run()
    {
        if(monitor.mWindow != null)
            monitor.mWindow.onConfigurationChanged(orientation);
    }

    final ScreenMonitor monitor;
    private int orientation;

    OrientationChangeRunnable(ScreenMonitor screenmonitor, int i)
    {
    	this.monitor = screenmonitor;
    	this.orientation = i;
    }
}
