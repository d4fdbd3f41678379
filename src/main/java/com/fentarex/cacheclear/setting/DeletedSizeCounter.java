/*
 * Counts totals for one ClearCacheTask: each file reported as deleted adds its length to the
 * task's deletedSize and one to its deletedCount.
 */
package com.fentarex.cacheclear.setting;

import com.fentarex.cacheclear.appmanager.DeleteCallback;

import java.io.File;

class DeletedSizeCounter implements DeleteCallback {

    final ClearCacheTask task;

    DeletedSizeCounter(ClearCacheTask task) {
        this.task = task;
    }

    @Override
    public void onFileDelete(File file) {
        task.deletedSize = (task.deletedSize + file.length());
        task.deletedCount++;
    }
}
