/*
 * Deletes the files of every selected entry in the activity's adapter on a background thread and
 * reports each step to the activity's handler. After each deletion it sends a what-1 message with
 * the entry index, and at the end it sends one what-2 message with the deleted count in arg1 and
 * the total bytes in obj.
 */
package com.fentarex.cacheclear.clean;

import android.os.Message;
import android.text.TextUtils;

import base.util.FileUtils;

class CacheClearThread extends Thread {
    final ClearDialogCallback callback;

    CacheClearThread(ClearDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.selectedCount = 0;
        callback.activity.selectedSize = 0;
        // Walks from the last index down so that the handler removing entry i never shifts the
        // indices of entries still to be visited.
        for (int i = -1 + callback.activity.adapter.getCount();
             i >= 0; i--) {
            CacheFileItem item = callback.activity.adapter.getEntry(i);
            if (item == null || TextUtils.isEmpty(item.path) || !item.selected)
                continue;
            FileUtils.deleteFile(item.path);
            Message itemMessage = callback.activity.handler.obtainMessage(1);
            itemMessage.arg1 = i;
            callback.activity.handler.sendMessage(itemMessage);
            callback.activity.selectedCount = (1 + callback.activity.selectedCount);
            callback.activity.selectedSize = (item.size + callback.activity.selectedSize);
        }
        Message doneMessage = callback.activity.handler.obtainMessage(2);
        doneMessage.arg1 = callback.activity.selectedCount;
        doneMessage.obj = Long.valueOf(callback.activity.selectedSize);
        callback.activity.handler.sendMessage(doneMessage);
    }
}
