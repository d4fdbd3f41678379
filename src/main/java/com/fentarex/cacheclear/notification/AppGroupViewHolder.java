/*
 * Holds one group row's title and arrow views, found once at inflation and kept in the row's tag.
 */
package com.fentarex.cacheclear.notification;

import android.widget.TextView;

import com.iconics.view.IconicsTextView;

public class AppGroupViewHolder {
	TextView titleView;
	IconicsTextView arrowView;
	final AppSettingActivity activity;
	public AppGroupViewHolder(AppSettingActivity activity) {
		this.activity = activity;
	}
	
}
