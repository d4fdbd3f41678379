/*
 * When run, sends the kill action broadcast through the activity held by the given
 * SkinLoadCallback. That callback posts it one second after a skin loads successfully.
 */
package com.fentarex.cacheclear.skin;

import android.content.Intent;

class SkinDelayedRestartRunnable implements Runnable {

    final SkinLoadCallback loadCallback;

    SkinDelayedRestartRunnable(SkinLoadCallback callback) {
        this.loadCallback = callback;
    }

    @Override
    public void run() {
        loadCallback.activity.sendBroadcast(new Intent(
                "com.fentarex.cacheclear.kill"));
    }
}
