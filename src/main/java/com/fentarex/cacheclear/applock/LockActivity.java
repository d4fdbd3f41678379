/*
 * Routing activity with no UI of its own. On Lollipop or later, when recent usage stats are
 * unavailable, it opens the usage-access guide; otherwise it opens LockSplashActivity. It finishes
 * immediately either way.
 */
package com.fentarex.cacheclear.applock;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.fentarex.cacheclear.helper.AppUtils;

public class LockActivity extends Activity {

	private void startNextScreen() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !AppUtils.hasRecentUsageStats(getApplicationContext())) {
			startActivity(new Intent(this, AppLockGuideActivity.class));
		} else {
			startActivity(new Intent(this, LockSplashActivity.class));
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startNextScreen();
		finish();
	}
}
