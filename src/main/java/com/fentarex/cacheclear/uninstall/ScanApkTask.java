/*
 * Lists system-app APKs found under /system/app. doInBackground first counts the APKs, then lets
 * FileScanner walk the folder and call onFileFound for each file. Each APK sends a progress
 * message with handler code 5, and each one whose package is installed and is a system app becomes
 * an ApkItem posted with code 1. onPreExecute clears the list and shows the progress bar.
 * onPostExecute and onCancelled both refresh the list, hide the bar and attach the empty-list
 * text, and onCancelled also stops the scanner.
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

/**
 * 扫描 /system/app 下的安装包
 *
 */
final class ScanApkTask extends ModernAsyncTask<Void,Void,Void> implements FileFoundListener {
	private FileScanner scanner;
	/**
	 * The number of APKs counted before the walk starts, sent as the denominator of the progress
	 * message.
	 */
	private int total;
	/**
	 * The count of APK files reported so far. It is post-incremented when sent, so the first file
	 * reports 0 of the total.
	 */
	private int scanned;

    final ASlimUninstall uninstall;

    ScanApkTask(ASlimUninstall uninstall) {
        this.uninstall = uninstall;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            scanner = new FileScanner(uninstall.getAppContext());
            total = scanner.countApks(new File("/system/app"));
            scanner.setListener(this);
            scanner.scan("/system/app");
        } catch (Exception e) {
            Logger.error(ASlimUninstall.TAG, e);
        }

        return null;
    }

    @Override
    protected void onPreExecute() {
        try {
            uninstall.clearList();
            CleanProgressUi.setProgressVisible(uninstall.getHostActivity(), true);
        } catch (Exception e) {
            Logger.error(ASlimUninstall.TAG, e);
        }
    }

    @Override
    public void onFileFound(File apkFile) {
        try {
            // Stops handling files once the task is cancelled, in case the scanner still reports
            // some.
            if (isCancelled()) {
                return;
            }

            // The extension check ignores case, so "Foo.APK" passes.
            if (!apkFile.getName().toLowerCase().endsWith(".apk")) {
                return;
            }

            // show progress
            Message msg4 = uninstall.handler.obtainMessage(5);
            // Progress is sent before the installed and system-app checks, so files skipped below
            // still advance the count.
            msg4.arg1 = scanned++;
            msg4.arg2 = total;
            msg4.obj = apkFile.getName();
            uninstall.handler.sendMessage(msg4);

            // The package name is read from the archive, and the two checks below look up the
            // installed package with that name.
            String packageName = ChannelUtils.getArchiveAppInfo(uninstall.getAppContext(), apkFile.getAbsolutePath()).packageName;

            // 应用可能被卸载了
            if (!ChannelUtils.isPackageInstalled(uninstall.getAppContext(), packageName)) {
                return;
            }

            // Packages not reported as system apps are skipped; only system apps are listed.
            if (!ChannelUtils.isSystemApp(uninstall.getAppContext(), packageName)) {
                return;
            }

            ApkItem item = ApkItemFactory.createItem(uninstall.getAppContext(), apkFile, packageName);

            if (item != null) {
                Message msg2 = uninstall.handler.obtainMessage(1);
                msg2.obj = item;
                uninstall.handler.sendMessage(msg2);
            }
        } catch (Exception e) {
            Logger.error(ASlimUninstall.TAG, e);
        }
    }

    @Override
    protected void onPostExecute(Void res) {
        try {
            uninstall.refreshList();
            CleanProgressUi.setProgressVisible(uninstall.getHostActivity(), false);
            ViewUtils.addEmptyViewRes(uninstall.getAppContext(), uninstall.list, R.string.aslim_uninstall_apk_no_output);
        } catch (Exception e) {
            Logger.error(ASlimUninstall.TAG, e);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

        try {
            // stop the running scan
            if (scanner != null) {
                scanner.setCancelled(true);
            }

            uninstall.refreshList();
            CleanProgressUi.setProgressVisible(uninstall.getHostActivity(), false);
            ViewUtils.addEmptyViewRes(uninstall.getAppContext(), uninstall.list, R.string.aslim_uninstall_apk_no_output);
        } catch (Exception e) {
            Logger.error(ASlimUninstall.TAG, e);
        }
    }
}
