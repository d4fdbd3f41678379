/*
 * Applies background results to GridItemActivity on the thread whose Looper was current when the
 * handler was built. Message 1 passes arg1 and arg2 to the adapter's removeFromGroup and redraws
 * the list. Message 2 ends a clean run: it closes the progress dialog, re-enables clicks,
 * refreshes the selection, shows the Long carried in obj, and hides the toolbar button and bottom
 * bar once no groups remain. Any exception is logged, not thrown.
 */
package com.fentarex.cacheclear.clean;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fentarex.cacheclear.R;

import base.util.Logger;

class GridHandler extends Handler {
    final GridItemActivity activity;

    GridHandler(GridItemActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 1:
                    activity.adapter.removeFromGroup(msg.arg1, msg.arg2);
                    activity.adapter.notifyDataSetChanged();
                    break;
                case 2:
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                    activity.canClick = true;
                    activity.adapter.refreshSelection();
                    activity.adapter.notifyDataSetChanged();
                    // obj must be a Long; anything else throws here, and the remaining steps of
                    // this message are skipped and only logged.
                    activity.showCleanResult(((Long) msg.obj).longValue());
                    if (activity.adapter.getGroupCount() == 0) {
                        ToolbarUi.setButton2Visible(activity.headerLayout, false);
                        activity.findViewById(R.id.btn_bar).setVisibility(View.GONE);
                    }
                    activity.cleanButton.setText(activity.getString(R.string.dialog_clean_delete_junk_file));
                    break;
            }
        } catch (Exception e) {
            Logger.error(GridItemActivity.TAG, e);
        }
    }
}
