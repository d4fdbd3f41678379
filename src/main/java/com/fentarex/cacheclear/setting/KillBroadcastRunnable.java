/*
 * When run, sends a broadcast with the fixed kill action from the given settings activity; as a
 * Runnable it can be handed to a Handler or a thread.
 */
package com.fentarex.cacheclear.setting;

import android.content.Intent;

class KillBroadcastRunnable implements Runnable {

    final ASetting activity;

    KillBroadcastRunnable(ASetting activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sendBroadcast(new Intent(
                "com.fentarex.cacheclear.kill"));
    }
}
