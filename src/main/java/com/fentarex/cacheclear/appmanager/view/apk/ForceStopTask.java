/*
 * Force-stops the apps behind selected rows. With root enabled it shows a progress dialog, stops
 * each package through RootExecutor and ends with a success toast. Without root there is no
 * dialog, and each package's app details screen is opened instead with request code 1. forceStop
 * handles either the first given position or, with none, visits every child with
 * ApkSelectionListener. Both paths end by posting message 6, which makes the fragment's handler
 * clear the selection, redraw the list and update the buttons.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.os.Message;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import com.fentarex.cacheclear.R;

import lanbetra.android.os.ModernAsyncTask;
import lanbetra.startupmanager.roottools.execution.RootExecutor;

import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.ToastUtil;
import base.util.ui.listview.ListPosition;

class ForceStopTask extends ModernAsyncTask {
  final ApkManagerFragment fragment;
  private MaterialDialog dialog;

  ForceStopTask(ApkManagerFragment fragment) {
    this.fragment = fragment;
  }

  private void setDialogProgress(int count) {
    if (dialog != null) {
      dialog.setMaxProgress(count);
    }
  }

  /**
   * Only positions[0] is used, and that row is unchecked before it is stopped.
   */
  protected Void forceStop(ListPosition... positions) {
    try {
      if (positions != null && positions.length > 0) {
        setDialogProgress(positions.length);
        int group = positions[0].group;
        int child = positions[0].child;
        ApkInfo item = (ApkInfo) fragment.adapter.getChildAt(group, child);
        publishProgress(new String[] { item.appLabel });
        item.checked = false;
        forceStopApp(item);
      } else {
        setDialogProgress(fragment.adapter.countSelected());
        fragment.adapter.forEachChild(new ApkSelectionListener(this));
      }
      // The task waits 500 ms before finishing, so onPostExecute runs at least that long after the
      // last stop.
      Thread.sleep(500L);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    try {
      // Without root, or when the activity is finishing, dialog stays null; showProgress checks
      // for that.
      if (AppSettings.isRoot(fragment.getContext())) {
        if (fragment.getActivity() != null) {
          if (!fragment.getActivity().isFinishing()) {
            dialog =
                new MaterialDialog.Builder(fragment.getActivity()).content(
                    fragment.getString(R.string.please_wait))
                    .title(fragment.getString(R.string.string_num_foce_stop_app1))
                    .progress(false, 0, true)
                    .cancelable(false)
                    .build();
            dialog.show();
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onPostExecute(Object result) {
    onForceStopDone((Void) result);
  }

  protected void onForceStopDone(Void result) {
    super.onPostExecute(result);
    try {
      // Root is checked again here; if it holds but no dialog was built, dismiss throws and the
      // catch skips message 6.
      if (AppSettings.isRoot(fragment.getContext())) {
        ToastUtil.makeToast(fragment.getContext(),
            fragment.getString(R.string.success_num_foce_stop_app), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
      }
      Message msg = fragment.handler.obtainMessage(6);
      fragment.handler.sendMessage(msg);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onProgressUpdate(Object[] values) {
    showProgress((String[]) values);
  }

  protected void showProgress(String... values) {
    super.onProgressUpdate(values);
    try {
      // Same truncation as for delete labels: anything over 16 characters keeps its first 15 plus
      // "...".
      if (values[0].length() > 16) {
        values[0] = values[0].substring(0, 15).concat("...");
      }
      if (dialog != null) {
        dialog.setMessage(values[0]);
        dialog.incrementProgress(1);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected Object doInBackground(Object[] params) {
    return forceStop((ListPosition[]) params);
  }

  /**
   * Chooses on each call: with root the package is stopped directly; otherwise the system details
   * screen is opened with request code 1.
   */
  void forceStopApp(ApkInfo item) {
    if (AppSettings.isRoot(fragment.getContext())) {
      RootExecutor.forceStop(item.packageName);
    } else {
      ChannelUtils.openAppDetailsForResult(fragment.getActivity(), item.packageName, 1);
    }
  }
}
