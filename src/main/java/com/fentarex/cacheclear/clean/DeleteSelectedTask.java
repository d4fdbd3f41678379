/*
 * Background task that deletes every selected recycled file, working from the last adapter
 * position to the first and telling the activity's handler which row to drop after each deletion.
 */
package com.fentarex.cacheclear.clean;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.widget.Toast;

import base.util.FileUtils;
import base.util.ToastUtil;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.recycle.RecycleFile;

import lanbetra.android.os.ModernAsyncTask;

class DeleteSelectedTask extends ModernAsyncTask<Void, Void, Void> {

	final PhotoRestoreActivity activity;

	DeleteSelectedTask(PhotoRestoreActivity activity) {
		this.activity = activity;
	}//end constructor
	
	@Override
	protected Void doInBackground(Void... params) {
		try {
			// Descending order keeps each sent index valid: removing row i on the handler side
			// never shifts rows below i, which this loop still has to visit.
			for (int i = activity.adapter.getCount() - 1; i >= 0; --i) {
				RecycleFile item = activity.adapter.getItemAt(i);
				if(item.selected){
					FileUtils.deleteFile(item.path);  //delete from sdcard
					// Message code 2 makes RestoreHandler remove the row at arg1 and refresh the
					// count and total-size status.
					Message msg = activity.handler.obtainMessage(2);
					msg.arg1 = i;
					activity.handler.sendMessage(msg);
					// Asks the media scanner to re-scan the deleted path so galleries stop listing
					// it.
					activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + item.path)));
				}//end if
			}//end for
			
		} catch (Exception e) {
		}//end try
		return null;
	}//end method

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// Runs on the UI thread after the loop ends.
		ToastUtil.makeToast(activity.getAppContext(), activity.getString(R.string.recycle_desc_detete_success), Toast.LENGTH_LONG).show();
		activity.applySkinTheme();
	}//end method

}//end task class
