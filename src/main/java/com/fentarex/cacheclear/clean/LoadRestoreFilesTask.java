/*
 * Background scan of the photo recycle directory: each file named with the "cb_" prefix becomes a
 * RecycleFile, expired ones are deleted on the spot and the rest are handed to the activity's
 * handler to be listed.
 */
package com.fentarex.cacheclear.clean;

import android.os.Message;

import base.util.FileUtils;
import base.util.Logger;

import com.fentarex.cacheclear.recycle.RecycleBin;
import com.fentarex.cacheclear.recycle.RecycleFile;

import lanbetra.android.os.ModernAsyncTask;

import java.io.File;

class LoadRestoreFilesTask extends ModernAsyncTask<Void, Void, Void> {

	final PhotoRestoreActivity activity;

	LoadRestoreFilesTask(PhotoRestoreActivity activity) {
		this.activity = activity;
	}//end constructor

	@Override
	protected Void doInBackground(Void... params) {
		try {
			File sysFile = new File(RecycleBin.PHOTO_RECYCLE_DIR);

			// listFiles returns null when the directory is missing or unreadable; then nothing is
			// loaded.
			File[] files = sysFile.listFiles();
			if (files != null) {
				for (File file : files) {
					// Files without the prefix are left alone and not listed.
					if (file.getName().startsWith("cb_")) {
						RecycleFile item = new RecycleFile(file);
						
						// Zero days left means the item is deleted from storage and never shown.
						if(item.getDaysLeft() == 0) {
							FileUtils.deleteFile(item.path);
						}else{
							// Message code 1 makes RestoreHandler add the item to the adapter on
							// the handler's thread.
							Message msg = activity.handler.obtainMessage(1);
							msg.obj = item;
							activity.handler.sendMessage(msg);
						}//end if
					}//end if
				}//end for
			}//end if
		} catch (Exception e) {
		}//end try
		return null;
	}//end method

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		try {
			// Runs after the scan ends; errors while showing the result are logged, not thrown.
			activity.showCleanResult();
		} catch (Exception e) {
			Logger.error(PhotoRestoreActivity.TAG, e);
		}//end try
	}//end method

}//end task class
