/*
 * Public face of the app list cache: register a callback, request reloads.
 */
package com.fentarex.cacheclear.cache;

public interface CacheLoader {
	public void setCallback(AppListCallback<?> callback);
	public void refresh();
}
