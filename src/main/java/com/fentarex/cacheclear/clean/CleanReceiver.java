/*
 * Refreshes the junk list on any broadcast it receives, except before the list view exists or
 * while a clean is running.
 */
package com.fentarex.cacheclear.clean;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CleanReceiver extends BroadcastReceiver {
    final JunkCleanActivity activity;

    CleanReceiver(JunkCleanActivity act) {
        activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.expandListView != null && !activity.isCleanRunning()) {
            activity.refreshList();
        }
    }
}
