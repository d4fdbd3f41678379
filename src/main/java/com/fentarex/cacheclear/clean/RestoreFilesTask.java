package com.fentarex.cacheclear.clean;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.widget.Toast;

import base.util.FileUtils;
import base.util.ToastUtil;
import base.util.storage.StoragePaths;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.recycle.RecycleBin;
import com.fentarex.cacheclear.recycle.RecycleFile;

import lanbetra.android.os.ModernAsyncTask;

import java.io.File;

/**
 * Copies selected files out of the recycle bin, deletes the originals and removes their rows.
 */
class RestoreFilesTask extends ModernAsyncTask<Void, Void, Void> {

	final PhotoRestoreActivity activity;

	RestoreFilesTask(PhotoRestoreActivity activity) {
		this.activity = activity;
	}//end constructor
	
	@Override
	protected Void doInBackground(Void... params) {
		try {
			// Uses the camera folder if it exists, otherwise the DCIM camera path; if neither
			// exists, it creates the camera folder.
			String path = RecycleBin.CAMERA_DIR;
			String srcPath = StoragePaths.ROOT_DIR + "/DCIM/camera/";
			String dstPath = RecycleBin.CAMERA_DIR;
			if(!new File(path).exists() && !new File(srcPath).exists()) {
				new File(path).mkdir();
				dstPath = path;
			}else{
				if(new File(path).exists()) {
					dstPath = RecycleBin.CAMERA_DIR;
				}else if(new File(srcPath).exists()) {
					dstPath = srcPath;
				}//end if
			}//end if
			
			// Goes last to first so row removals do not shift unvisited rows.
			for (int i = activity.adapter.getCount() - 1; i >= 0; --i) {
				RecycleFile item = activity.adapter.getItemAt(i);
				if(item.selected){
					String dest = dstPath + item.name;
					// Tries prefixes 0 to 9 when the name is taken; if all are taken, the item
					// is skipped.
					if(new File(dest).exists()) {
						// pick a free name by prefixing a number to the file name
						for (int j = 0; j < 10; j++) {
							if(!new File(dstPath + j + item.name).exists()) {
								dest = dstPath + j + item.name;
								break;
							}//end if
						}//end for
						if(new File(dest).exists()) {
							continue;
						}//end if
					}//end if
					// The original is deleted only after the copy call returns.
					FileUtils.copyFile(item.path, dest);
					FileUtils.deleteFile(item.path);  //delete from sdcard
					Message msg = activity.handler.obtainMessage(2);
					msg.arg1 = i;
					activity.handler.sendMessage(msg);
					// Tells the media scanner about the restored file.
					activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + dest)));
				}//end if
			}//end for
			
		} catch (Exception e) {
		}//end try
		return null;
	}//end method

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		ToastUtil.makeToast(activity.getAppContext(), activity.getString(R.string.restore_completed), Toast.LENGTH_LONG).show();
		activity.applySkinTheme();
	}//end method

}//end task class
