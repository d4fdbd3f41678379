/*
 * Click handler for one row built by JunkGroupItem.buildChildViews: a tap launches the app
 * identified by the child's key, using the application context instead of the stored one.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;
import android.view.View;

import base.util.ChannelUtils;

class GroupChildClickListener implements View.OnClickListener {
	final Context context;

	final JunkGroupItem child;
	final JunkGroupItem owner;

	GroupChildClickListener(JunkGroupItem owner, Context context, JunkGroupItem child) {
		this.owner = owner;
		this.context = context;
		this.child = child;
	}

	@Override
	public void onClick(View v) {
		ChannelUtils.launchApp(context.getApplicationContext(), this.child.getKey());
	}
}
