/*
 * Runs one app list load off the main thread, then clears the manager's loading flag.
 */
package com.fentarex.cacheclear.cache;

class LoadThread extends Thread {
	final AppCacheManager manager;

	LoadThread(AppCacheManager manager) {
		super();
		this.manager = manager;
	}

	public void run() {
		manager.loadApps();
		manager.loading = false;
	}

}
