/*
 * Turns messages posted to Sd2PhoneActivity into UI changes, keyed by the message's what code. The
 * codes start a scan, add or remove an app row, clear the list and reset progress, re-sort, and
 * report scan progress. The handler reads and replaces the activity's scanTask, adapter and groups
 * fields. Any code outside 0–5 is ignored.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.os.Handler;
import android.os.Message;

import com.fentarex.cacheclear.clean.CleanProgressUi;

import lanbetra.android.os.ModernAsyncTask;

import java.util.ArrayList;

import base.util.ui.listview.GroupItem;
import com.fentarex.cacheclear.R;

class ActivityMessageHandler extends Handler {
    final Sd2PhoneActivity activity;

    ActivityMessageHandler(Sd2PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
            default:
                return;
            case 0:
                // start a scan unless one is already running
                if ((this.activity.scanTask == null) || (this.activity.scanTask.getStatus() != ModernAsyncTask.Status.RUNNING)) {
                    // A new task is created each time, because a finished task's status is no
                    // longer RUNNING.
                    this.activity.scanTask = new PackageScanTask(this.activity);
                    this.activity.scanTask.execute(new Void[0]);
                    return;
                }
                break;
            case 1:
                // add a scanned app, creating the group on first use
                if (this.activity.adapter.getGroupItem(0) == null) {
                    // Only one group, at index 0, is ever built here, so arg1 must be 0; any other
                    // value makes groups.get throw.
                    AppGroup localAppGroup = new AppGroup("0_GROUP_ON_SDCARD");
                    localAppGroup.title = this.activity.getString(R.string.app_manager_move_on_sd);
                    localAppGroup.setVisible(false);
                    localAppGroup.setExpanded(true);
                    // The groups list is replaced only when the adapter has no group at index 0,
                    // for example after a clearAll from code 3.
                    this.activity.groups = new ArrayList();
                    this.activity.groups.add(localAppGroup);
                    this.activity.adapter.addGroup((GroupItem) this.activity.groups.get(0));
                }
                this.activity.adapter.addChild((GroupItem) this.activity.groups.get(paramMessage.arg1), (AppItem) paramMessage.obj);
                return;
            case 2:
                // arg1 is the group index and arg2 the child index; the adapter also drops the
                // group once its last child is removed.
                this.activity.adapter.removeChild(paramMessage.arg1, paramMessage.arg2);
                return;
            case 3:
                this.activity.adapter.clearAll();
                // Progress restarts at 0 of 100, and the move button is updated after clearing so
                // it matches the now empty list.
                CleanProgressUi.setProgressVisible(this.activity, true);
                CleanProgressUi.setProgress(this.activity, 0, 100);
                this.activity.updateMoveButton();
                return;
            case 4:
                // With no adapter yet, the message falls through to break and does nothing.
                if (this.activity.adapter != null) {
                    this.activity.adapter.refresh();
                    return;
                }
                break;
            case 5:
                // obj is shown after a leading space; arg1 is the current progress and arg2 the
                // maximum, e.g. 7 and 40.
                CleanProgressUi.setProgressText(this.activity, " " + paramMessage.obj);
                CleanProgressUi.setProgress(this.activity, paramMessage.arg1, paramMessage.arg2);
                return;
        }
    }
}
