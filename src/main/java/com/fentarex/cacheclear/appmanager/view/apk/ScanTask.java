/*
 * Scans storage for APK files and feeds them to the fragment. onPreExecute clears earlier results,
 * creates new apkFiles and apkMap containers and shows the progress bar at 0 of 100. The scan uses
 * CacheCleaner.scanApk over the sdcard root when isApi16OrLater is false, and
 * MediaFileScanner.scanResiduals otherwise; either one reports files back through
 * onCategorizedFile. onScanDone marks the scan complete and shows the list. onCancelled stops the
 * CacheCleaner, resets the fragment and shows the no-APKs empty view.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.os.Message;
import android.view.View;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.CleanProgressUi;
import com.fentarex.cacheclear.scan.CacheCleaner;
import com.fentarex.cacheclear.scan.CategoryListener;
import com.fentarex.cacheclear.scan.MediaFileScanner;

import base.util.AppSettings;

import lanbetra.android.os.ModernAsyncTask;

import util.ui.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

class ScanTask extends ModernAsyncTask implements CategoryListener {
  final ApkManagerFragment fragment;

  ScanTask(ApkManagerFragment fragment) {
    this.fragment = fragment;
  }

  protected Void scan(Void... params) {
    if (!CacheCleaner.isApi16OrLater()) {
      String root = AppSettings.getSdcardPath(fragment.getContext());
      CacheCleaner cacheCleaner =
          CacheCleaner.getInstance(fragment.getContext());
      cacheCleaner.scanApk(root, this);
    } else {
      MediaFileScanner.getInstance(fragment.getContext()).scanResiduals(this);
    }
    return null;
  }

  @Override
  protected void onPreExecute() {
    try {
      fragment.clearResults();
      fragment.apkFiles = new ArrayList<String>();
      fragment.apkMap = new Hashtable<String, ApkInfo>();
      fragment.setLoadingVisibility(View.GONE);
      CleanProgressUi.setProgress(fragment, 0,
          100);
      CleanProgressUi.setProgressVisible(fragment, true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onCategorizedFile(int group, File file) {
    Message msg = fragment.handler.obtainMessage(5);
    // Progress is found count over row count for MediaFileScanner, or scanned size over total size
    // in thousands for CacheCleaner; for example, 250000 scanned of 1000000 gives 250 and 1000.
    msg.arg1 = (int) (CacheCleaner.isApi16OrLater() ? MediaFileScanner.getInstance(fragment.getContext())
        .getFoundCount() : CacheCleaner.getInstance(fragment.getContext()).getScannedSize() / 1000L);
    msg.arg2 = (CacheCleaner.isApi16OrLater() ? (int) MediaFileScanner.getInstance(
        fragment.getContext()).getRowCount() : (int) (CacheCleaner.getInstance(fragment.getContext()).getTotalSize() / 1000L));
    msg.obj = file.getAbsoluteFile();
    fragment.handler.sendMessage(msg);
    // Progress is posted for every reported file, but only files that exist and are in group 5 are
    // processed, and only while the task is not cancelled.
    if (isCancelled() || !file.exists() || group != 5) return;
    fragment.processApkFile(file);
  }

  @Override
  protected void onPostExecute(Object result) {
    onScanDone((Void) result);
  }

  protected void onScanDone(Void result) {
    try {
      fragment.scanComplete = true;
      fragment.listView.setVisibility(View.VISIBLE);
      fragment.contentVisible = true;
      fragment.showContent();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected Object doInBackground(Object[] params) {
    return scan((Void[]) params);
  }

  @Override
  protected void onCancelled() {
    super.onCancelled();
    cancel(true);
    CacheCleaner.getInstance(fragment.getContext()).cancel();
    fragment.resetState();
    ViewUtils.addCommonEmptyView(fragment.getContext(), fragment.listView,
        fragment.getContext().getString(R.string.string_no_apks));
  }

  /**
   * Only stops the CacheCleaner; fragment state is left as it is.
   */
  public void clearCache() {
    CacheCleaner.getInstance(fragment.getContext()).cancel();
  }
}
