/*
 * Deletes the selected cache files off the main thread, walking the activity's groups and children
 * from last to first. Each deleted file posts message 1 to the activity's uiHandler, with the
 * group index in arg1 and the child index in arg2. A final message 2 carries the deleted count in
 * arg1 and the summed size in obj. selectedCount and selectedSize are reset first, so they total
 * only this run.
 */
package com.fentarex.cacheclear.clean;

import android.os.Message;
import android.text.TextUtils;

import base.util.FileUtils;

class JunkDeleteThread extends Thread {
	final GridProgressDialogCallback callback;

	JunkDeleteThread(GridProgressDialogCallback gridProgressDialogCallback) {
		callback = gridProgressDialogCallback;
	}

	@Override
	public void run() {
		callback.activity.selectedCount = 0;
		callback.activity.selectedSize = 0L;
		// The group count comes from the adapter but the child counts come from activity.groups,
		// so both must describe the same groups.
		for (int i =callback.activity.adapter.getGroupCount() - 1; i >= 0; i--) {
			for (int j =((CacheGroup) callback.activity.groups.get(i)).items.size() - 1; j >= 0; j--) {
				CacheFileItem cacheItemNew =callback.activity.adapter.getChildItem(i, j);
				if (cacheItemNew != null) {
					String str = cacheItemNew.path;
					// Items with an empty path or without the selected flag are skipped and add
					// nothing to the totals.
					if (!TextUtils.isEmpty(str) && cacheItemNew.selected) {
						FileUtils.deleteFile(str);
						Message obtainMessage =callback.activity.uiHandler.obtainMessage(1);
						obtainMessage.arg1 = i;
						obtainMessage.arg2 = j;
				            callback.activity.uiHandler.sendMessage(obtainMessage);
				            callback.activity.selectedCount++;
				            callback.activity.selectedSize = callback.activity.selectedSize + cacheItemNew.size;
					}
				}
			}
		}
		Message obtainMessage2 = callback.activity.uiHandler.obtainMessage(2);
		obtainMessage2.arg1 = callback.activity.selectedCount;
		obtainMessage2.obj = callback.activity.selectedSize;
		callback.activity.uiHandler.sendMessage(obtainMessage2);
	}
}
