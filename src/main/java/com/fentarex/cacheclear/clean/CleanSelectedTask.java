/*
 * Deletes the selected items off the main thread. doInBackground walks every child of the group
 * adapter with a DeleteSelectedVisitor, which adds each handled item's size to this task's size
 * field. onPreExecute resets that total and switches the bottom bar to a stop button. onCancelled
 * restores the scan button and hides the progress, and onPostExecute passes the result to
 * finishScan.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;

import base.util.Logger;

import com.fentarex.cacheclear.R;

import lanbetra.android.os.ModernAsyncTask;

class CleanSelectedTask extends ModernAsyncTask {
		
	long size = 0;
	final JunkCleanActivity activity;
	
	CleanSelectedTask(JunkCleanActivity junkCleanActivity) {
		super();
		this.activity = junkCleanActivity;
	}

	protected Void runScan(Void... params) {
		activity.groupAdapter.forEachChild(new DeleteSelectedVisitor(this));

		return null;
	}

	@Override
	protected void onPreExecute() {
		try {
			// The progress bar is hidden only when the child list already exists.
			if (activity.children != null) {
				activity.progressBar.setVisibility(View.GONE);
			}
				
			size = 0;
			CleanProgressUi.setProgressVisible(activity, true);
			ToolbarUi.setViewVisible (activity.bottomBar, false);
			ToolbarUi.setButtonVisible(activity.bottomBar, false);
			ToolbarUi.setButton2Visible(activity.bottomBar, true);
			ToolbarUi.setButton2Text(activity.bottomBar, activity.getString(R.string.btn_stop_text));
			
			activity.resultView.setVisibility(View.GONE);
		} catch (Exception e) {
			Logger.error(JunkCleanActivity.TAG, e);
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		finishScan((Void) result);
	}

	protected void finishScan(Void v) {
		try {
			activity.junkListView.clearAnimation();
			// Completion is reported to the activity as handler message 11.
			activity.uiHandler.sendEmptyMessage(11);
		} catch (Exception e) {
			Logger.error(JunkCleanActivity.TAG, e);
		}
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// Started by execute() with no arguments, so params is an Object[], not a Void[].
		return runScan();
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();

		try {
			ToolbarUi.setButtonVisible(activity.bottomBar, true);
			ToolbarUi.setButton2Visible(activity.bottomBar, false);
			ToolbarUi.setButton2Text(activity.bottomBar, activity.getString(R.string.btn_scan_text));
			CleanProgressUi.setProgressVisible(activity, false);			
		} catch (Exception e) {
			Logger.error(JunkCleanActivity.TAG, e);
		}
	}
}
