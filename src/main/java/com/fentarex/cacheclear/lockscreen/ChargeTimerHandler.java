/*
 * Refreshes SmartChargingActivity's elapsed time from chargeStartTime every 3 s by posting message
 * 1 to itself again each time it runs.
 */
package com.fentarex.cacheclear.lockscreen;

import android.os.Handler;
import android.os.Message;

class ChargeTimerHandler extends Handler {
    final SmartChargingActivity activity;

    ChargeTimerHandler(SmartChargingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // If the update throws, the repost is skipped, so the refresh loop stops.
        try {
            switch(msg.what) {
                case 1:
                    activity.updateElapsed(activity.chargeStartTime);
                    sendEmptyMessageDelayed(1, 3000);
                    break;
            }
        } catch (Exception ignored) {
        }
    }
}
