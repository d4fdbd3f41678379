/*
 * Handles messages for AppSettingActivity while holding it only weakly, so a queued message does
 * not keep it reachable. Message 10 rebuilds the groups from the muted and unmuted app lists,
 * refreshes the adapter, expands one group and hides the loading view.
 */
package com.fentarex.cacheclear.notification;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

class WeakActivityHandler extends Handler {
	private WeakReference<Activity> activityRef = null;
	
	public WeakActivityHandler(Activity activity) {
		activityRef = new WeakReference<Activity>(activity);
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		AppSettingActivity activity = (AppSettingActivity) activityRef.get();
		// If the activity has already been collected, the message is dropped.
		if(activity == null) return;
		switch(msg.what) {
		case 10:
			// reload the groups and refresh the list
			activity.buildGroups(AppListManager.getInstance(activity).getMutedApps(),
					AppListManager.getInstance(activity).getUnmutedApps());
			activity.adapter.notifyDataSetChanged();
			// With more than one group the second index is expanded; otherwise the first is.
			if(activity.groups.size() > 1) {
				activity.expandListView.expandGroup(1);
			} else {
				activity.expandListView.expandGroup(0);
			}
			activity.loadingView.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
}
