/*
 * Visitor that, for each checked child it is given, opens the installer for that APK file, or
 * shows a file-missing toast when the file no longer exists on disk; unchecked children are
 * skipped.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.view.View;
import android.widget.Toast;

import com.fentarex.cacheclear.R;

import base.util.ChannelUtils;
import base.util.ui.listview.ChildVisitor;

import java.io.File;

class ItemClickListener implements ChildVisitor {
  final ApkManagerFragment fragment;
  final View view;
  final int position;

  ItemClickListener(ApkManagerFragment fragment, View view, int position) {
    this.fragment = fragment;
    this.view = view;
    this.position = position;
  }

  @Override public void visit(int group, int child) {
    ApkInfo info = (ApkInfo) fragment.adapter.getChildAt(group, child);

    // Existence is checked at click time, since the file may have been removed after the scan
    // listed it.
    if (info.checked) {
      File currentFile = new File(info.filePath);
      if (!currentFile.exists()) {
        Toast.makeText(fragment.getContext(), R.string.file_no_exist, Toast.LENGTH_SHORT).show();
      } else {
        // position is passed on as the request code of the system installer screen.
        ChannelUtils.installApk(fragment.getActivity(), info.filePath, position);
      }
    }
  }
}
