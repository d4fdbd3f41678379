/*
 * Runs the leftover check for one package off the main thread and totals the size of the folder it
 * finds. onPreExecute zeroes the cleaner's totalSize. The background step then asks the cleaner
 * for a leftover group and, if one exists, walks its path with a FileScanner that reports each
 * entry to onFileFound. onPostExecute opens LeftoverWindow with the results. The task reads and
 * writes the cleaner's shared fields instead of returning a value.
 */
package com.fentarex.cacheclear.clean.leftover;

import android.content.Intent;

import base.util.Logger;

import com.fentarex.cacheclear.scan.FileFoundListener;
import com.fentarex.cacheclear.scan.FileScanner;

import lanbetra.android.os.ModernAsyncTask;

import java.io.File;
import java.util.ArrayList;

/**
 * Background task that sums the size of the leftover group found for one package, then opens
 * LeftoverWindow when there is something to clean.
 */
public class ScanTask extends ModernAsyncTask implements FileFoundListener {
    final LeftoverCleaner cleaner;
    private String pkgName;
    private FileScanner scanner;

    public ScanTask(LeftoverCleaner cleaner, String pkgName) {
        this.cleaner = cleaner;
        this.pkgName = pkgName;
    }

    protected Void computeInBackground(Void... params) {
        Logger.log(LeftoverCleaner.TAG, "DB3::doInBackground ");
        try {
            // Re-checks cancelled, because cancel may run while hasLeftover is querying.
            if (this.cleaner.hasLeftover(this.pkgName) && !this.cleaner.cancelled) {
                this.scanner = new FileScanner(this.cleaner.context);
                this.scanner.setListener(this);
                this.scanner.scan(this.cleaner.leftoverGroup.title);
            }
        } catch (Exception e) {
            Logger.log(LeftoverCleaner.TAG, e);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            // Zeroed before the background step so that sizes from an earlier scan are not added
            // in.
            this.cleaner.totalSize = 0;
        } catch (Exception e) {
            Logger.log(LeftoverCleaner.TAG, e);
        }
    }

    @Override
    public void onFileFound(File node) {
        Logger.log(LeftoverCleaner.TAG, "DB3::onNodeScan ");
        // Only regular files add bytes; folders add nothing of their own. Two files of 1,000 and
        // 24 bytes give 1,024.
        if (node.isFile()) {
            this.cleaner.totalSize = this.cleaner.totalSize + node.length();
        }
    }

    /**
     * The raw ModernAsyncTask calls the Object overloads; these forward to the typed Void methods.
     */
    @Override
    protected void onPostExecute(Object result) {
        onPostExecute((Void) result);
    }

    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        try {
            // Leftovers found and not cancelled: the pop-up offers to clean the group's path.
            if (this.cleaner.totalSize > 0 && !this.cleaner.notStarted && !this.cleaner.cancelled) {
                LeftoverGroup group = this.cleaner.leftoverGroup;
                ArrayList<String> paths = new ArrayList<String>();
                paths.add(group.title);
                this.cleaner.context.startActivity(new Intent(this.cleaner.context, LeftoverWindow.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("extra_pkgname", group.pkgName)
                        .putExtra("extra_appname", group.appName)
                        .putExtra("extra_totalsize", this.cleaner.totalSize)
                        .putStringArrayListExtra("extra_filepaths", paths));
            }
        } catch (Exception e) {
            Logger.log(LeftoverCleaner.TAG, e);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return computeInBackground((Void[]) params);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // The scanner exists only after the background step has found a group, hence the null
        // check; setting its flag stops the walk.
        if (this.scanner != null) {
            this.scanner.setCancelled(true);
        }
    }
}
