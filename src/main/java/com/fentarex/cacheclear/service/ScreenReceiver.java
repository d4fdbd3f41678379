package com.fentarex.cacheclear.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.fentarex.cacheclear.monitor.MonitorImpl;

/**
 * Screen on and off receiver that PrivacyService registers while it runs. Screen off re-locks:
 * the monitor forgets the app it last let through.
 */
public class ScreenReceiver extends BroadcastReceiver {

    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // These actions reach only receivers registered in code, so register must be called while
        // the service runs.
        context.registerReceiver(this, filter);
    }

    public void unregister(Context context) {
        // Must pair with register on the same context. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            MonitorImpl.getIns().onScreenClose();
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            MonitorImpl.getIns().onScreenOpen();
        }
    }
}
