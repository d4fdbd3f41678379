/*
 * Lets BoostAppsTask wait for one app at a time. The task sets the expected package and a new
 * one-count latch, then blocks on it. onReceive stores the broadcast's result and counts the latch
 * down only when the package matches, so broadcasts for other packages leave the waiting task
 * blocked.
 */
package com.fentarex.cacheclear.batterysaver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;

class ProcessCompleteReceiver
        extends BroadcastReceiver {

    private CountDownLatch latch;
    private String packageName;
    private boolean success;
    final BatterySaverActivity activity;

    public ProcessCompleteReceiver(BatterySaverActivity activity) {
        this.activity = activity;
    }

    public CountDownLatch getLatch() {
        return latch;
    }

    public void setPackageName(String pkgName) {
        packageName = pkgName;
    }

    public void setSuccess(boolean result) {
        success = result;
    }

    /**
     * Must be called before each await, because a latch already at zero would let await return
     * immediately.
     */
    public void resetLatch() {
        latch = new CountDownLatch(1);
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String pkgName = intent.getStringExtra("key_processing_package");
            // A missing result extra is treated as success.
            boolean result = intent.getBooleanExtra("key_process_result", true);
            // Before setPackageName is called, packageName is null; the resulting exception is
            // caught and logged, and no latch is released.
            if (packageName.equals(pkgName)) {
                // store the result before releasing the waiting task
                setSuccess(result);
                getLatch().countDown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
