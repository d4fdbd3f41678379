/*
 * Static helpers that each build a BaseViewEvent with a one- or two-key Bundle and post it on the
 * default EventBus. Subscribers match on the event type and read "item_index", "apk_path" or
 * "item_pkg_name".
 */
package com.fentarex.cacheclear.baseevent;

import android.os.Bundle;

import de.greenrobot.event.EventBus;

public class BaseViewEventPoster {
	public static void postSortIndex(int index) {
		Bundle bundle = new Bundle();
		bundle.putInt("item_index", index);
		BaseViewEvent event = new BaseViewEvent(BaseViewEvent.EvenType.handleSort, bundle);
		EventBus.getDefault().post(event);
	}
	/**
	 * Shares handleAdd with postAddItem, so receivers tell the two apart only by whether
	 * "apk_path" or "item_pkg_name" is present in the bundle.
	 */
	public static void postAddApk(String path) {
		Bundle bundle = new Bundle();
		bundle.putString("apk_path", path);
		BaseViewEvent event = new BaseViewEvent(BaseViewEvent.EvenType.handleAdd, bundle);
		EventBus.getDefault().post(event);
	}
	public static void postAddItem(String plugin) {
		Bundle bundle = new Bundle();
		bundle.putString("item_pkg_name", plugin);
		BaseViewEvent event = new BaseViewEvent(BaseViewEvent.EvenType.handleAdd, bundle);
		EventBus.getDefault().post(event);
	}
	public static void postUpdateItem(String plugin, int index) {
		Bundle bundle = new Bundle();
		bundle.putString("item_pkg_name", plugin);
		bundle.putInt("item_index", index);
		BaseViewEvent event = new BaseViewEvent(BaseViewEvent.EvenType.handleUpdate, bundle);
		EventBus.getDefault().post(event);
	}
	/**
	 * Uses the same handleUpdate type as postUpdateItem but carries no package name, so the bundle
	 * holds only "item_index".
	 */
	public static void postUpdateIndex(int index) {
		Bundle bundle = new Bundle();
		bundle.putInt("item_index", index);
		BaseViewEvent event = new BaseViewEvent(BaseViewEvent.EvenType.handleUpdate, bundle);
		EventBus.getDefault().post(event);
	}
	public static void postRefreshIndex(int index) {
		Bundle bundle = new Bundle();
		bundle.putInt("item_index", index);
		BaseViewEvent event = new BaseViewEvent(BaseViewEvent.EvenType.handleRefresh, bundle);
		EventBus.getDefault().post(event);
	}
}
