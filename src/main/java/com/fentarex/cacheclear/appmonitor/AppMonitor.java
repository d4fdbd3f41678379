/*
 * Process-wide event source: getInstance creates the monitor on the first call and returns that
 * same object afterwards, under the class lock.
 */
package com.fentarex.cacheclear.appmonitor;

import android.content.Context;

public class AppMonitor extends AppEventBroadcaster {
	public static AppEventSource instance;

	public static synchronized AppEventSource getInstance(Context context) {
		if (instance == null) {
			instance = new AppMonitor();
		}
		return instance;
	}
}
