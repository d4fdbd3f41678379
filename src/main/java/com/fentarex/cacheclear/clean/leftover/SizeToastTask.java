/*
 * Deletes one path off the main thread, then shows a long toast with the cleaned size formatted by
 * FileSizeFormatter.
 */
package com.fentarex.cacheclear.clean.leftover;

import android.content.Context;
import android.widget.Toast;

import base.util.FileUtils;
import base.util.ToastUtil;

import com.fentarex.cacheclear.R;
import base.util.FileSizeFormatter;

import lanbetra.android.os.ModernAsyncTask;

class SizeToastTask extends ModernAsyncTask {
    private Context context;
    private String path;
    private boolean cleaned;
    private long size;

    /**
     * The toast reports this given size, not a size measured from the path.
     */
    public SizeToastTask(Context context, String path, long size) {
        this.size = size;
        this.context = context;
        this.path = path;
    }

    private Context getContext() {
        return this.context;
    }

    protected Void computeInBackground(Void... params) {
        this.cleaned = FileUtils.deleteFile(this.path);
        return null;
    }

    protected void onPostExecute(Void result) {
        ToastUtil.makeToast(getContext(), String.format(getContext().getString(R.string.nh_clean_complete), new Object[]{FileSizeFormatter.formatSizeAuto(this.size)}), Toast.LENGTH_LONG).show();
    }

    /**
     * The Object overloads forward to the typed methods with casts, because the base task is raw.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        return computeInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onPostExecute((Void) result);
    }
}
