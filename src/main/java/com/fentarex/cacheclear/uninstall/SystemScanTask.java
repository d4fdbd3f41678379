/*
 * Scans the system app folder for APK files whose package is not currently installed and feeds
 * them to ASlimRestore. doInBackground counts the APKs for a total and then walks the folder with
 * this task as listener. Each APK first sends a progress message, then must pass the package
 * checks before an ApkItem is posted as message 1. The pre, post and cancel callbacks reset the
 * list, toggle the progress UI and set the empty view, each logging any exception.
 */
package com.fentarex.cacheclear.uninstall;

import android.os.Message;

import base.util.ChannelUtils;
import base.util.Logger;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.CleanProgressUi;
import com.fentarex.cacheclear.scan.FileFoundListener;
import com.fentarex.cacheclear.scan.FileScanner;

import lanbetra.android.os.ModernAsyncTask;

import util.ui.ViewUtils;

import java.io.File;

final class SystemScanTask extends ModernAsyncTask<Void, String, Void> implements FileFoundListener
{
    /**
     * Kept so onCancelled can tell a walk in progress to stop.
     */
    private FileScanner scanner;
    int total;
    int index;

    final ASlimRestore restore;


    SystemScanTask(ASlimRestore restore) {
        this.restore = restore;
    }

    @Override
    protected Void doInBackground(Void... voidArr)
    {
        scanner = new FileScanner(restore.getAppContext());
        total = scanner.countApks(new File("/system/app"));
        scanner.setListener(this);
        scanner.scan("/system/app");
        return null;
    }

    @Override
    protected void onPreExecute()
    {
        try {
            restore.resetList();
            CleanProgressUi.setProgressVisible(restore.getHostActivity(), true);
        } catch (Exception e) {
            Logger.error(ASlimRestore.TAG, e);
        }
    }

    @Override
    protected void onPostExecute(Void voidVal)
    {
        try
        {
            restore.refreshView();
            CleanProgressUi.setProgressVisible(restore.getHostActivity(), false);
            ViewUtils.addEmptyViewRes(restore.getAppContext(), restore.list, R.string.already_added);
        }
        catch (Exception e)
        {
            Logger.error(ASlimRestore.TAG, e);
        }
    }

    @Override
    protected void onCancelled()
    {
        super.onCancelled();
        try
        {
            cancel(true);
            // The scanner is stopped too; it is null if cancellation came before doInBackground
            // built it.
            if (scanner != null)
                scanner.setCancelled(true);
            restore.refreshView();
            CleanProgressUi.setProgressVisible(restore.getHostActivity(), false);
            ViewUtils.addEmptyViewRes(restore.getAppContext(), restore.list, R.string.already_added);
        }
        catch (Exception e)
        {
            Logger.error(ASlimRestore.TAG, e);
        }
    }

    @Override
    public void onFileFound(File file)
    {
        try
        {
            if (isCancelled())
                return;
            String filename = file.getName().toLowerCase();
            if (!filename.endsWith(".apk"))
                return;
            // Progress counts every APK, including those filtered out below, e.g. the fourth of 10
            // files sends arg1 3 and arg2 10 whether or not it is listed.
            Message ms = restore.handler.obtainMessage(3);
            ms.arg1 = index++;
            ms.arg2 = total;
            ms.obj = file.getName();
            restore.handler.sendMessage(ms);
            String filePath = file.getAbsolutePath();
            // A null package info throws here, and the catch skips the file.
            String pkgName = ChannelUtils.getArchivePackageInfo(restore.getAppContext(), filePath).packageName;
            if (!ChannelUtils.isValidPackage(restore.getAppContext(), pkgName))
                return;
            // Installed packages are skipped, so only packages absent from the device are listed.
            if (ChannelUtils.isPackageInstalled(restore.getAppContext(), pkgName))
                return;
            ApkItem item  = ApkItemFactory.createItem(restore.getAppContext(), file, pkgName);
            if (item == null)
                return;
            ms = restore.handler.obtainMessage(1);
            ms.obj = item;
            restore.handler.sendMessage(ms);
        }
        catch (Exception e)
        {
            Logger.error(ASlimRestore.TAG, e);
        }
    }
}
