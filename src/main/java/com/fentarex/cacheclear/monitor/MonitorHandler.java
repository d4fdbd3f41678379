/*
 * Keeps lock-window work off the polling thread: on the creating thread's looper, MSG_ID_SHOW
 * shows the lock for the package in obj and MSG_ID_REMOVE removes it.
 */
package com.fentarex.cacheclear.monitor;

import android.os.Handler;
import android.os.Message;

class MonitorHandler extends Handler {
	final MonitorImpl monitor;

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == MonitorImpl.MSG_ID_SHOW) {
			monitor.showLockView((String) msg.obj);
		} else if (msg.what == MonitorImpl.MSG_ID_REMOVE) {
			monitor.remove();
		}

	}

	MonitorHandler(MonitorImpl monitor) {
		super();
		this.monitor = monitor;
	}
}
