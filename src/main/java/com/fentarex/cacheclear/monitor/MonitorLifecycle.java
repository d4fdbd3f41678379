/*
 * Lifecycle callbacks for a monitor: create with a context, start, destroy.
 */
package com.fentarex.cacheclear.monitor;

import android.content.Context;

public interface MonitorLifecycle {
	void onCreate(Context context);
	
	void onStart();
	
	void onDestory();
}
