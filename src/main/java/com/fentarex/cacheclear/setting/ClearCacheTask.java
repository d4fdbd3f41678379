/*
 * Deletes old backups off the main thread and reports the totals. onPreExecute shows a progress
 * dialog that cannot be cancelled and zeroes the counters. deleteCacheFiles then lists the backup
 * directory, maps each file to a package name and asks BackupHelper to delete old backups once per
 * package. A DeletedSizeCounter writes the number of files and bytes deleted back into this task's
 * fields. showResult dismisses the dialog, shows a toast with the totals and posts a refresh
 * event.
 */
package com.fentarex.cacheclear.setting;

import android.widget.Toast;

import base.util.FileUtils;
import base.util.ToastUtil;
import base.util.storage.FileSizeFormatter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.BackupHelper;
import com.fentarex.cacheclear.appmanager.DeleteCallback;
import com.fentarex.cacheclear.baseevent.BaseViewEventPoster;

import lanbetra.android.os.ModernAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class ClearCacheTask extends ModernAsyncTask {

    final ASettingForAppManager manager;
    /**
     * Receives each deleted file and adds to deletedCount and deletedSize through its
     * back-reference to this task.
     */
    DeleteCallback fileListener = new DeletedSizeCounter(this);
    int deletedCount;
    long deletedSize;
    private MaterialDialog progressDialog;

    ClearCacheTask(ASettingForAppManager activity) {
        this.manager = activity;
    }

    /**
     * Collects distinct package names first, so deleteOldBackups runs once per package even when
     * several backup files share a package.
     */
    protected Void deleteCacheFiles(Void... voids) {
        String backupDir = BackupHelper.getBackupDir(manager.getAppContext());
        FileUtils.ensureDirectory(backupDir);
        List<String> packageList = new ArrayList<>();
        File dir = new File(backupDir);
        // listFiles returns null when the path is not a readable directory; the loop guard then
        // makes an empty pass.
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            File file = files[i];
            String filePath = file.getAbsolutePath();
            String packageName = manager.resolvePackageName(manager.getAppContext(), filePath);
            // Files that resolve to a null package are skipped, and contains keeps the list free
            // of duplicates at a linear cost per file.
            if (packageName != null && !packageList.contains(packageName)) {
                packageList.add(packageName);
            }
        }
        for (int i = 0; i < packageList.size(); i++) {
            String packageName = packageList.get(i);
            BackupHelper.deleteOldBackups(manager.getAppContext(), packageName,
                    fileListener);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // When the activity is finishing, no dialog is built and progressDialog stays null;
        // showResult checks for that.
        if (manager != null && !manager.isFinishing()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(manager);
            builder.progressIndeterminateStyle(false);
            builder.content(R.string.info_clearing_old_cache);
            builder.cancelable(false);
            builder.progress(true, 0);
            progressDialog = builder.build();
            progressDialog.show();
            deletedCount = 0;
            deletedSize = 0;
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        showResult((Void) o);
    }

    protected void showResult(Void voids) {
        super.onPostExecute(voids);
        // The dialog is null when onPreExecute found the activity finishing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toast toast;
        // Both totals must be positive. Deleting three files that total 0 bytes still gives the
        // none-deleted toast.
        if (deletedCount > 0 && deletedSize > 0) {
            String sizeStr = FileSizeFormatter.formatSize(manager.getAppContext(), deletedSize);
            String msg = manager.getString(R.string.info_clearing_old_cache_finished, deletedCount, sizeStr);
            toast = ToastUtil.makeToast(manager.getAppContext(), msg, Toast.LENGTH_LONG);
        } else {
            toast = ToastUtil.makeToast(manager.getAppContext(), manager.getString(R.string.info_clearing_old_cache_none_deleted), Toast.LENGTH_LONG);
        }
        toast.show();
        BaseViewEventPoster.postRefreshIndex(1);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // The argument array is cast to Void[] and passed on; deleteCacheFiles never reads it.
        return deleteCacheFiles((Void[]) objects);
    }
}
