/*
 * Orders AppBean entries for AppCacheManager: locked apps come before unlocked ones, and within
 * the same state a smaller lastUsed (older APK modification time) sorts first, so lists run oldest
 * to newest.
 */
package com.fentarex.cacheclear.cache;

import com.fentarex.cacheclear.appmonitor.AppBean;

import java.util.Comparator;

class AppComparator implements Comparator {
	final AppCacheManager manager;

	AppComparator(AppCacheManager manager) {
		this.manager = manager;
	}

	/**
	 * Compare by locked state first, then by last used time.
	 */
	public int compareApps(AppBean left, AppBean right) {
		if (left.locked == right.locked) {
			if (left.lastUsed == right.lastUsed) {
				return 0;
			} else if (left.lastUsed > right.lastUsed) {
				return 1;
			} else {
				return -1;
			}
		} else if (left.locked) {
			return -1;
		} else {
			return 1;
		}
	}

	public int compare(Object left, Object right) {
		AppBean leftApp = (AppBean) left;
		AppBean rightApp = (AppBean) right;
		return compareApps(leftApp, rightApp);
	}
}
