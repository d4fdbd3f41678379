/*
 * Receives the broadcast sent when system dialogs close and reads its reason extra to tell the
 * watcher's listener about a home-key or recent-apps press.
 */
package com.fentarex.cacheclear.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SystemDialogReceiver extends BroadcastReceiver {
    final HomeKeyWatcher watcher;
    final String reasonKey = "reason";
    final String globalActionsReason = "globalactions";
    final String recentAppsReason = "recentapps";
    final String homeKeyReason = "homekey";

    SystemDialogReceiver(HomeKeyWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
            String reason = intent.getStringExtra(this.reasonKey);
            // The listener is read on each broadcast, so setListener can change or clear it after
            // registration. A missing reason, or any reason other than the two matched here, is
            // ignored.
            if (reason != null && this.watcher.listener != null) {
                if (reason.equals(this.homeKeyReason)) {
                    this.watcher.listener.onHomeKey();
                } else if (reason.equals(this.recentAppsReason)) {
                    this.watcher.listener.onRecentAppsKey();
                }
            }
        }
    }
}
