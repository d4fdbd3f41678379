/*
 * Applies the APK screen's messages to the fragment and adapter on the handler's thread, chosen by
 * msg.what. Code 5 updates the progress text and bar, 0 starts a scan, 1 adds a row, 2 removes
 * one, 3 rebuilds the two groups and 4 refreshes. Codes 6 and 7 clear the selection and update the
 * buttons. An exception in any case is printed and the message is dropped.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.os.Handler;
import android.os.Message;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.CleanProgressUi;

import lanbetra.android.os.ModernAsyncTask;

import base.util.ui.listview.GroupItem;

import java.util.ArrayList;

class UiHandler extends Handler {
  final ApkManagerFragment fragment;

  UiHandler(ApkManagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void handleMessage(Message msg) {
    try {
      switch (msg.what) {
        case 5:
          // A null obj is shown as the text "null".
          CleanProgressUi.setProgressText(fragment, msg.obj + "");
          CleanProgressUi.setProgress(fragment, msg.arg1, msg.arg2);
          break;
        case 0:
          // A new ScanTask starts only when none exists or the last one is not running, so this
          // message does not start a second concurrent scan.
          if (fragment.scanTask == null || fragment.scanTask.getStatus() != ModernAsyncTask.Status.RUNNING) {
            fragment.scanTask = new ScanTask(fragment);
            fragment.scanTask.execute(new Void[0]);
          }
          break;
        case 1:
          ApkInfo info = (ApkInfo) msg.obj;
          // arg1 indexes fragment.groups, 0 for not installed and 1 for installed as built by case
          // 3, so case 3 must run before any case 1.
          ApkGroupItem group = (ApkGroupItem) fragment.groups.get(msg.arg1);
          fragment.adapter.addChild(group, info);
          break;
        case 2:
          fragment.adapter.removeChild(msg.arg1, msg.arg2);
          break;
        case 3:
          fragment.adapter.clearAll();

          // Both groups start hidden, and their ids begin with 0 and 1 to match their list order.
          ApkGroupItem notInstalledGroup = new ApkGroupItem(fragment, "0_not_installed");
          notInstalledGroup.title = fragment.getString(R.string.not_installed);
          notInstalledGroup.setVisible(false);

          ApkGroupItem installedGroup = new ApkGroupItem(fragment, "1_is_installed");
          installedGroup.title = fragment.getString(R.string.installed);
          installedGroup.setVisible(false);

          fragment.groups = new ArrayList<GroupItem>();
          fragment.groups.add(notInstalledGroup);
          fragment.groups.add(installedGroup);

          // The same group objects go into both groups and the adapter, so group indices match in
          // both.
          fragment.adapter.addGroup(fragment.groups.get(0));
          fragment.adapter.addGroup(fragment.groups.get(1));

          break;
        case 4:
          if (fragment.adapter != null) {
            fragment.adapter.refresh();
          }
          break;
        case 6:
          if (fragment.adapter != null) {
            for (int i = 0; i < fragment.adapter.getGroupCount(); i++) {
              ((ApkGroupItem) fragment.adapter.getGroupItem(i)).setProgress(0);
            }
            fragment.adapter.notifyDataSetChanged();
            fragment.updateButtons();
          }
          break;
        case 7:
          // Unlike case 6 there is no adapter null check; a null adapter throws and the exception
          // is caught below.
          for (int i = 0; i < fragment.adapter.getGroupCount(); i++) {
            ((ApkGroupItem) fragment.adapter.getGroupItem(i)).setProgress(0);
          }
          fragment.adapter.notifyDataSetChanged();
          fragment.updateButtons();
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
