/*
 * Main-thread handler for AppResetActivity. On message 1 it detaches the scanner listener and, if
 * the activity is not finishing, hides the loading view and refreshes the views. Other message
 * codes do nothing, and any exception is logged under the activity's TAG.
 */
package com.fentarex.cacheclear.clean;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import base.util.Logger;

import com.fentarex.cacheclear.R;

class ResetHandler extends Handler {
	final AppResetActivity activity;

	ResetHandler(AppResetActivity appResetActivity) {
		activity = appResetActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		int what = msg.what;
		try {
            if (what == 1) {
                WhatsappCacheScanner.getInstance(activity.getAppContext()).setListener((ScanListener) null);
                if (activity != null && !activity.isFinishing()) {
                    activity.findViewById(R.id.loadding_view).setVisibility(View.GONE);
                    activity.refreshViews();
                    return;
                }
            }
            return;
        } catch (Exception e) {
			Logger.error(AppResetActivity.TAG, e);
		}
	}
}
