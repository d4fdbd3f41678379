/*
 * Contract for an overlay window that runs like an activity: it is created, restarted with a
 * bundle, given a content layout and finished, and it reports its orientation and whether it is
 * finished.
 */
package com.fentarex.cacheclear.window.library;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public interface IXWindow {
	View findViewById(int paramInt);

	void finish();

	Context getApplicationContext();

	int getOrientation();

	boolean isFinish();

	void onConfigurationChanged(int paramInt);

	void onCreate(Bundle paramBundle);

	void onStart(Bundle paramBundle);

	void setContentView(int paramInt);

	void startActivity(Intent paramIntent);
}
