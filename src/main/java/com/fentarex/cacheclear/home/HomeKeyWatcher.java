/*
 * Listens for the system broadcast that closes system dialogs and, through SystemDialogReceiver,
 * forwards home-key and recent-apps presses to a single listener. register and unregister use the
 * same stored context and must be paired.
 */
package com.fentarex.cacheclear.home;

import android.content.Context;
import android.content.IntentFilter;

public class HomeKeyWatcher {
    private Context context;
    private IntentFilter filter;
    private SystemDialogReceiver receiver;
    /**
     * Package-private so the receiver can read it on each broadcast; while it is null, broadcasts
     * are ignored.
     */
    HomeKeyListener listener;

    public HomeKeyWatcher(Context context) {
        this.context = context;
        this.receiver = new SystemDialogReceiver(this);
        this.filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
    }

    public void register() {
        if (this.receiver != null) {
            this.context.registerReceiver(this.receiver, this.filter);
        }
    }

    public void setListener(HomeKeyListener listener_) {
        this.listener = listener_;
    }

    /**
     * Calling unregister without a prior register makes Context throw IllegalArgumentException.
     */
    public void unregister() {
        if (this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
        }
    }
}
