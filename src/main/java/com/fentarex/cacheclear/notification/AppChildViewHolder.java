/*
 * Holds one child row's title, icon and toggle views, found once at inflation and kept in the
 * row's tag.
 */
package com.fentarex.cacheclear.notification;

import android.widget.ImageView;
import android.widget.TextView;

public class AppChildViewHolder {
	TextView titleView;
	ImageView iconView;
	ImageView toggleView;
	final AppSettingActivity activity;
	public AppChildViewHolder(AppSettingActivity activity) {
		this.activity = activity;
	}
}
