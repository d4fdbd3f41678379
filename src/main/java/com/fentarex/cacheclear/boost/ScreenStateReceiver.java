package com.fentarex.cacheclear.boost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by AutoBoostService for SCREEN_ON and SCREEN_OFF; the screen going off is the
 * service's moment to boost.
 */
class ScreenStateReceiver extends BroadcastReceiver {
    final AutoBoostService service;

    ScreenStateReceiver(AutoBoostService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // SCREEN_ON reaches this receiver too but does nothing; only the screen going off leads to
        // a boost attempt.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            service.tryBoost(context);
        }
    }
}
