/*
 * Applies CacheClearThread's reports: what 1 removes the deleted entry and refreshes the count and
 * size status, and what 2 closes the progress dialog and shows the result. Exceptions are logged.
 */
package com.fentarex.cacheclear.clean;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import base.util.Logger;
import com.fentarex.cacheclear.R;
import base.util.FileSizeFormatter;

class ListItemHandler extends Handler {
    final ListItemActivity activity;

    ListItemHandler(ListItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            switch (message.what) {
                // The same thread sends this after all its what-1 messages, so every deleted entry
                // is already removed when it arrives; obj holds the deleted byte total as a Long.
                case 2:
                    if (activity.dialog != null) {
                        activity.dialog.dismiss();
                        activity.dialog = null;
                    }
                    activity.clickPending = true;
                    activity.showResult((Long) message.obj);
                    // With nothing left to clear, the bottom bar and button layout are hidden.
                    if (activity.adapter.getCount() == 0) {
                        activity.findViewById(R.id.bottom_bar).setVisibility(View.GONE);
                        activity.findViewById(R.id.layout_button).setVisibility(View.GONE);
                    }
                    activity.adapter.notifyDataSetChanged();
                    activity.updateSelectedSize();
                    break;
                case 1:
                    // arg1 is still valid because the thread deletes from the highest index down.
                    activity.adapter.removeItem(message.arg1);
                    activity.adapter.notifyDataSetChanged();
                    CleanProgressUi.setStatusLeft(activity, "" + activity.adapter.getCount());
                    CleanProgressUi.setStatusRight(activity, FileSizeFormatter.formatSizeAuto(activity.adapter.totalSize()));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.error(ListItemActivity.TAG, e);
        }
    }
}
