/*
 * Deletes APK files in the background behind a progress dialog that cannot be cancelled.
 * onPreExecute shows the dialog, then doInBackground passes the ListPosition array to delete. That
 * removes either the first given position or every checked child through DeleteCallback.
 * deleteItem publishes the row's label, deletes the file and posts message 2 so the fragment's
 * handler removes the row. When the run ends, selection is cleared, the dialog is closed, a toast
 * appears if any delete failed, message 7 is posted and a "com.refresh_clean" local broadcast is
 * sent.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.MaterialDialog;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.baseevent.BaseViewEventPoster;

import base.util.FileUtils;
import base.util.Logger;
import base.util.ui.fragment.BaseFragment;
import base.util.ui.listview.ListPosition;

import lanbetra.android.os.ModernAsyncTask;

import java.io.File;

class DeleteTask extends ModernAsyncTask {
  final ApkManagerFragment fragment;
  boolean allSucceeded = true;
  private MaterialDialog dialog;

  DeleteTask(ApkManagerFragment fragment) {
    this.fragment = fragment;
  }

  private void setDialogProgress(int count) {
    if (dialog != null) {
      dialog.setMaxProgress(count);
    }
  }

  /**
   * Only positions[0] is deleted even when more positions are passed, and its result replaces
   * allSucceeded.
   */
  protected Void delete(ListPosition... positions) {
    try {
      if (positions != null && positions.length > 0) {
        setDialogProgress(positions.length);
        allSucceeded =
            deleteItem(positions[0].group, positions[0].child);
      } else {
        // With no positions the dialog's maximum is the count of selected rows, so each published
        // label moves the bar one step.
        setDialogProgress(fragment.adapter.countSelected());
        fragment.adapter.forEachChild(new DeleteCallback(this));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    try {
      if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
        dialog = new MaterialDialog.Builder(fragment.getActivity()).content(
            fragment.getString(R.string.please_wait))
            .title(fragment.getString(R.string.loading))
            .progress(false, 0, true)
            .cancelable(false)
            .build();
        dialog.show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onPostExecute(Object result) {
    onDeleteDone((Void) result);
  }

  /**
   * Calling setProgress(0) on each group also unchecks every remaining child.
   */
  protected void onDeleteDone(Void result) {
    super.onPostExecute(result);
    try {
      for (int i = 0; i < fragment.adapter.getGroupCount(); i++) {
        ((ApkGroupItem) fragment.adapter.getGroupItem(i)).setProgress(0);
      }
      if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
        if (dialog != null) {
          dialog.dismiss();
        }
      }
      // The toast takes its context from dialog; if no dialog was built, this throws and the catch
      // then skips message 7 and the broadcast.
      if (!allSucceeded) {
        Toast.makeText(dialog.getContext(), R.string.clean_residual_file_failed, Toast.LENGTH_LONG)
            .show();
      }
      // Message 7 makes the fragment's handler clear the selection again, redraw the list and
      // update the buttons.
      Message msg = fragment.handler.obtainMessage(7);
      fragment.handler.sendMessage(msg);

      LocalBroadcastManager.getInstance(fragment.getContext().getApplicationContext())
          .sendBroadcast(new Intent("com.refresh_clean"));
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
      // Labels over 16 characters become their first 15 plus "...", so a 20-character label is
      // shown as 18 characters.
      if (values[0].length() > 16) {
        values[0] = values[0].substring(0, 15).concat("...");
      }
      dialog.setMessage(values[0]);
      dialog.incrementProgress(1);
    } catch (Exception e) {
      Logger.error(BaseFragment.TAG, e);
    }
  }

  /**
   * Runs on the background thread and leaves the adapter alone: the row is removed by posting
   * message 2 with the group and child indices. Returns false only when the file delete fails.
   */
  boolean deleteItem(int group, int child) {
    ApkInfo item = (ApkInfo) fragment.adapter.getChildAt(group, child);
    publishProgress(new String[] { item.appLabel });
    File file = new File(item.filePath);
    boolean success =
        FileUtils.deleteFile(file, fragment.getContext().getApplicationContext());
    if (success) {
      Message msg = fragment.handler.obtainMessage(2);
      msg.arg1 = group;
      msg.arg2 = child;
      fragment.handler.sendMessage(msg);

      // For rows flagged as system, an update event with the package name and 0 is also posted.
      if (item.system) {
        BaseViewEventPoster.postUpdateItem(item.packageName, 0);
      }
    } else {
      return false;
    }

    return true;
  }

  @Override
  protected Object doInBackground(Object[] params) {
    return delete((ListPosition[]) params);
  }
}
