/*
 * Keeps a list of listeners and forwards app opened and closed events to each of them in
 * registration order, building one PackageEvent per notification that all listeners share.
 */
package com.fentarex.cacheclear.appmonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * 广播
 */
public class AppEventBroadcaster implements AppEventSource {
	/**
	 * Static, so every broadcaster instance shares this one lock; listeners run while it is held,
	 * and other threads adding or notifying wait until dispatch ends.
	 */
	public static final Object lock = new Object();

	protected List<AppEventListener> listeners = new ArrayList<>();

	@Override
	public void addListener(AppEventListener listener) {
		synchronized (lock) {
			listeners.add(listener);
		}
	}

	@Override
	public void notifyAppOpened(String packageName) {
		PackageEvent event = new PackageEvent();
		event.packageName = packageName;

		synchronized (lock) {
			for (AppEventListener listener : listeners) {
				listener.onAppOpened(event);
			}
		}
	}

	@Override
	public void notifyAppClosed(String packageName) {
		PackageEvent event = new PackageEvent();
		event.packageName = packageName;

		synchronized (lock) {
			for (AppEventListener listener : listeners) {
				listener.onAppClosed(event);
			}
		}
	}

}
