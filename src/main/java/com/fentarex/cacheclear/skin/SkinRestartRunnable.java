/*
 * When run, sends the kill action broadcast from SkinActivity; applySkin posts it one second after
 * starting the launch activity for the default skin.
 */
package com.fentarex.cacheclear.skin;

import android.content.Intent;

class SkinRestartRunnable implements Runnable {

    final SkinActivity activity;

    SkinRestartRunnable(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sendBroadcast(new Intent(
                "com.fentarex.cacheclear.kill"));
    }
}
