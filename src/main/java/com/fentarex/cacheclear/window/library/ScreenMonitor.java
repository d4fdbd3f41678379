/*
 * Process-wide singleton that starts a ScreenMonitorThread when it is created. Polling is switched
 * on while an overlay window is registered and off when it is unregistered. register and
 * unRegister update the window and the thread together under the shared LOCK.
 */
package com.fentarex.cacheclear.window.library;

import android.content.Context;
import android.os.Handler;

public class ScreenMonitor {

	public static ScreenMonitor mScreenMonitor;
	public static final Object LOCK = new Object();
	Context mContext;
	Handler mMainHandler;

	private ScreenMonitorThread mThread;
	IXWindow mWindow;

	private ScreenMonitor(Context context) {
		this.mContext = context;
		this.mMainHandler = new Handler(this.mContext.getMainLooper());
		this.mThread = new ScreenMonitorThread(this);
		this.mThread.start();
	}

	/**
	 * The context from the first caller is kept for the life of the process.
	 */
	public static synchronized ScreenMonitor getIns(Context context) {
		ScreenMonitor screenMonitor;
			if(ScreenMonitor.mScreenMonitor==null){
				ScreenMonitor.mScreenMonitor = new ScreenMonitor(context);
			}
			screenMonitor = ScreenMonitor.mScreenMonitor;
		return screenMonitor;
	}

	public void register(IXWindow window) {
		synchronized (LOCK) {
			this.mWindow = window;
			if (this.mThread != null) {
				this.mThread.startPolling();
			}
		}
	}

	public void unRegister() {
		synchronized (LOCK) {
			this.mWindow = null;
			if (this.mThread != null) {
				this.mThread.stopPolling();
			}
		}
	}
}
