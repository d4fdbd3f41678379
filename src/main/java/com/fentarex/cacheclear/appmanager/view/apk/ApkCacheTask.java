/*
 * Copies a given set of files into the backup directory on a background thread while a progress
 * dialog counts them. When the copy ends it shows the backup folder in a toast and sends message 0
 * to the owning fragment's handler. The constructor fixes the file array, its length and the
 * target directory, and onPreExecute builds the dialog sized to that length. doInBackground runs
 * the copy loop, and each file publishes its 1-based count and name to updateProgress;
 * onPostExecute then closes the dialog and notifies the fragment. Each step catches its own
 * exceptions, so a failure is printed and the task still reaches its end.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import base.util.FileUtils;
import base.util.ToastUtil;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.BackupHelper;
import lanbetra.android.os.ModernAsyncTask;
import util.MediaScanner;

import java.io.File;

class ApkCacheTask extends ModernAsyncTask {
    private Context context;
    private String cacheDir;
    private int total = 0;
    final ApkManagerFragment fragment;
    private MaterialDialog dialog;
    private File[] files;

    ApkCacheTask(ApkManagerFragment apkManagerFragment, Context context, File[] files) {
        this.fragment = apkManagerFragment;
        this.context = context;
        // Reading files.length here makes a null array fail at construction. An empty array gives
        // a total of 0, so the loop copies nothing and the task goes straight to the done toast.
        this.total = files.length;
        this.files = files;
        this.cacheDir = BackupHelper.getBackupDir(context);
    }

    /**
     * Each file keeps its own name inside cacheDir, so two inputs with the same name land on the
     * same output file. An exception ends the loop and leaves the later files uncopied, but null
     * is still returned, so onPostExecute runs.
     */
    protected Void copyApkFiles(Void... params) {
        int count = 0;
        try {
            while (count < this.total) {
                String fileName = this.files[count].getName();
                File outputFile = new File(this.cacheDir, fileName);
                if (FileUtils.copyFile(this.files[count], outputFile, this.context)) {
                    // Only a copy that reports success is handed to the media scanner.
                    MediaScanner.scanMediaFile(this.fragment.getContext(), outputFile.getPath());
                }
                int i = count + 1;
                // With three files this publishes "1", "2" and "3", each paired with its file
                // name. The array is a String[], which is why updateProgress can cast it back.
                publishProgress(new String[]{"" + i, fileName});
                count = i;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        try {
            if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
                // Builds a non-cancelable determinate dialog whose maximum is total. It is skipped
                // when the activity is gone or finishing, which leaves dialog null; updateProgress
                // and onCopyDone check for that.
                this.dialog = new MaterialDialog.Builder(this.fragment.getActivity()).title((int) R.string.iconfont_backup).content(R.string.dialog_wait).progress(false, this.total, true).cancelable(false).build();
                this.dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        onCopyDone((Void) result);
    }

    protected void onCopyDone(Void result) {
        try {
            if (!(this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing() || this.dialog == null)) {
                this.dialog.dismiss();
            }
            // The toast text is the done message followed directly by the backup directory path.
            String noticeStr = this.fragment.getString(R.string.apk_backup_threshold_done) + BackupHelper.getBackupDir(this.fragment.getContext());
            ToastUtil.makeToast(this.fragment.getContext(), noticeStr, Toast.LENGTH_LONG).show();
            Message message = this.fragment.handler.obtainMessage(0);
            this.fragment.handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        // The base task works on raw Object arrays, so this casts to String[] and forwards to the
        // typed method.
        updateProgress((String[]) values);
    }

    protected void updateProgress(String... values) {
        super.onProgressUpdate(values);
        try {
            if (this.dialog != null) {
                // The count arrives as text and is parsed back to an int, and the dialog's content
                // line shows the latest file name.
                this.dialog.setProgress(Integer.valueOf(values[0]).intValue());
                this.dialog.setContent(values[1]);
                this.dialog.incrementProgress(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return copyApkFiles((Void[]) params);
    }
}
