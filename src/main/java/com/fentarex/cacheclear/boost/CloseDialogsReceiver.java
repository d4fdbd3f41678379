package com.fentarex.cacheclear.boost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.greenrobot.event.EventBus;

/**
 * Receives CLOSE_SYSTEM_DIALOGS while ScreenDialogReceiverRegistry has it registered. A press of
 * Home or Recents (the "reason" extra) stops the running boost through a BoostStopEvent.
 */
class CloseDialogsReceiver extends BroadcastReceiver {
    final ScreenDialogReceiverRegistry registry;

    CloseDialogsReceiver(ScreenDialogReceiverRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            return;
        }
        String reason = intent.getStringExtra("reason");
        // equals is called on the literals, so a missing reason extra (null) falls through without
        // an exception; any other reason leaves the boost running.
        if ("homekey".equals(reason) || "recentapps".equals(reason)) {
            EventBus.getDefault().post(new BoostStopEvent());
        }
    }
}
