package com.fentarex.cacheclear.clean;

import android.util.Log;

class LogFinishingRunnable implements Runnable {

	final PhotoDetailActivity activity;

	LogFinishingRunnable(PhotoDetailActivity activity) {
		this.activity = activity;
	}//end constructor

	/**
	 * Only logs when the activity is already finishing; it changes no state.
	 */
	public void run() {
		if (activity.isFinishing()) {
			Log.d("photo", "postDelay isFinishing() = true");
		}//end if
	}//end method

}//end class
