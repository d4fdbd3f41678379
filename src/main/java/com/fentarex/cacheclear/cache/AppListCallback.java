/*
 * Receives the sorted app list once a load finishes.
 */
package com.fentarex.cacheclear.cache;

import java.util.List;

public interface AppListCallback<T> {
	public void onAppsLoaded(List<T> list);
}
