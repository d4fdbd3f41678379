/*
 * Runs on the looper it is given, the main looper in AppCacheManager, and turns MSG_APP_LOADED
 * into a notifyListener call there.
 */
package com.fentarex.cacheclear.cache;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MainHandler extends Handler {
	public static final int MSG_APP_LOADED = 1;
	final AppCacheManager manager;

	public MainHandler(AppCacheManager manager, Looper looper) {
		super(looper);
		this.manager = manager;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_APP_LOADED:
			manager.notifyListener();
			break;
		}
	}
}
