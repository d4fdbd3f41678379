/*
 * Deletes or recycles each selected duplicate photo on a background thread and reports to the
 * activity's UI handler. For every removed file it queues the thumbnail path and sends message 1
 * with the group and child index so the handler drops that row. It also adds to the count and size
 * totals and asks the media scanner to rescan the path. Message 2 carries the final count in arg1
 * and the size in obj.
 */
package com.fentarex.cacheclear.clean;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import base.util.FileUtils;
import com.fentarex.cacheclear.recycle.RecycleBin;

class DeleteSelectedThread extends Thread {

    final DuplicatePhotoActivity activity;

    final boolean recycle;

    DeleteSelectedThread(DuplicatePhotoActivity activity, boolean recycle) {
        this.activity = activity;
        this.recycle = recycle;
    }

    @Override
    public void run() {
        activity.selectedCount = 0;
        activity.selectedSize = 0;
        //遍历所有的图片并删除选中的重复图片
        for (int i = activity.adapter.getGroupCount() - 1; i >= 0; i--) {
            for (int j = activity.groups.get(i).photos.size() - 1; j >= 0; j--) {
                PhotoItem item = activity.adapter.getPhotoItem(i, j);
                if (item != null && !TextUtils.isEmpty(item.path) && item.selected) {
                    if(recycle){
                        RecycleBin.moveToPhotoRecycle(item.path);
                    }else {
                        FileUtils.deleteFile(item.path);
                    }
                    activity.pendingPaths.add(item.thumbnailPath);
                    Message msg = activity.uiHandler.obtainMessage(1);
                    msg.arg1 = i;
                    msg.arg2 = j;
                    activity.uiHandler.sendMessage(msg);
                    activity.selectedCount++;
                    activity.selectedSize += item.fileSize;
                    activity.sendBroadcast(
                            new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.parse("file://" + item.path)));
                }
            }
        }
        Message msg = activity.uiHandler.obtainMessage(2);
        msg.arg1 = activity.selectedCount;
        msg.obj = activity.selectedSize;
        activity.uiHandler.sendMessage(msg);
    }
}
