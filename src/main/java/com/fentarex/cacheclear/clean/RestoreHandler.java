/*
 * Main-thread message handler for the photo restore screen, where background tasks post changes to
 * the adapter and the progress views. Each message code maps to one action, and every action
 * returns early when the adapter is null.
 */
package com.fentarex.cacheclear.clean;

import android.os.Handler;
import android.os.Message;

import com.fentarex.cacheclear.recycle.RecycleFile;
import base.util.FileSizeFormatter;

import lanbetra.android.os.ModernAsyncTask;

class RestoreHandler extends Handler {

	final PhotoRestoreActivity activity;

	RestoreHandler(PhotoRestoreActivity activity) {
		this.activity = activity;
	}//end constructor

	public void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			if (activity.adapter == null) return;
			// A new scan starts only when none is running, so two scans never list the same files
			// twice.
			if (activity.scanTask == null || activity.scanTask.getStatus() != ModernAsyncTask.Status.RUNNING) {
				activity.scanTask = new LoadRestoreFilesTask(activity);
				activity.scanTask.execute();
			}//end if
			break;

		// Sent by LoadRestoreFilesTask with a RecycleFile in obj for each file that has not
		// expired.
		case 1:
			{
				if (activity.adapter == null) return;
				final RecycleFile recycleFile = (RecycleFile) message.obj;
				activity.adapter.addItem(recycleFile);
			}
			break;

		// Sent by the restore and delete tasks with the row index in arg1; after the removal, the
		// left status shows the remaining count and the right one the formatted total size.
		case 2:
			{
				if (activity.adapter == null) return;
				activity.adapter.removeAt(message.arg1);
				CleanProgressUi.setStatusLeft(activity.getHostActivity(), "" + activity.adapter.getCount());
				CleanProgressUi.setStatusRight(activity.getHostActivity(), FileSizeFormatter.formatSizeAuto(activity.adapter.totalSize()));
			}
			break;

		case 3:
			{
				if (activity.adapter == null) return;
				activity.adapter.clearItems();
			}
			break;

		case 4:
			{
				if (activity.adapter == null) return;
				activity.adapter.sortBySize();
				activity.applySkinTheme();
			}
			break;

		// obj is shown as progress text with a leading space; arg1 and arg2 are passed to
		// setProgress.
		case 5:
			{
				if (activity.adapter == null) return;
				CleanProgressUi.setProgressText(activity.getHostActivity(), " " + message.obj);
				CleanProgressUi.setProgress(activity.getHostActivity(), message.arg1, message.arg2);
			}
			break;

		default:
			break;
		}
	}//end method

}//end class
