/*
 * Routes a launch to the right screen and then finishes itself. Without notification-listener
 * access it opens GuideActivity. With access, it opens NotificationListActivity when
 * "is_muted_enable" is true and AppSettingActivity otherwise.
 */
package com.fentarex.cacheclear.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import base.util.ChannelUtils;

public class NotificationActivity extends Activity {

	private void launchNextScreen() {
		boolean enabled = ChannelUtils.isNotificationListenerEnabled(getApplicationContext());
		if (enabled) {
			boolean isMutedAll = NotificationPrefs.getInstance(
					getApplicationContext()).getBoolean(
					"is_muted_enable", false);

			if (isMutedAll) {
				startActivity(new Intent(this, NotificationListActivity.class));
			} else {
				// Jump to app editing page
				startActivity(new Intent(this, AppSettingActivity.class));
			}
		} else { // Show guide page
			startActivity(new Intent(this, GuideActivity.class));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		launchNextScreen();

		// Runs right after launching the next screen, so this activity does not stay in the back
		// stack.
		finish();
	}
}
