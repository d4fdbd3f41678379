/*
 * Drives the SmartChargingActivity screen from battery broadcasts. It sets the percentage, the
 * battery graphic and its animation, and while charging shows the connected-time range and the
 * percent gained. On a full charge it records the finish time, starts the elapsed-time refresh and
 * calls the ringtone check. Unplugging allows the ringtone again and shows the disconnected
 * status. All state lives in the activity's fields, which this receiver reads and writes directly;
 * the saved "connected_level" setting carries the starting level across visits.
 */
package com.fentarex.cacheclear.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import base.util.AppSettings;

import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.R;

import java.util.Date;

class ChargeStatusReceiver extends BroadcastReceiver {
    final SmartChargingActivity activity;

    ChargeStatusReceiver(SmartChargingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        if (Intent.ACTION_BATTERY_CHANGED.equals(intentAction)) {
            int curChargeLevel = intent.getIntExtra("level", 0);
            // Only the first battery broadcast after screenVisible is set takes the baseline
            // level. With chargeAction 0 that level is also saved as "connected_level"; with 1 the
            // saved level becomes the baseline and the gain since it is shown.
            if (activity.screenVisible) {
                activity.screenVisible = false;
                activity.chargeLevel = curChargeLevel;
                if (activity.chargeAction == 0) {
                    AppSettings.setInt(context, "connected_level", curChargeLevel);
                }
                if (activity.chargeAction == 1) {
                    activity.chargeLevel = AppSettings.getInt(
                            activity.getApplicationContext(), "connected_level", 0);
                    // For example, a saved level of 40 with 75 now gives 35%; a negative
                    // difference is clamped to 0.
                    int increasedLevel = curChargeLevel - activity.chargeLevel;
                    if (increasedLevel < 0) {
                        increasedLevel = 0;
                    }
                    activity.actionText.setText(increasedLevel + "%");
                }
            }
            int chargingStatus = intent.getIntExtra("status",
                    BatteryManager.BATTERY_STATUS_UNKNOWN);
            boolean isCharging = chargingStatus == BatteryManager.BATTERY_STATUS_CHARGING;
            boolean isChargeFinished = chargingStatus == BatteryManager.BATTERY_STATUS_FULL;
            if (isCharging) {
                activity.timeText.setText(activity.connectedTime + " - " + activity.timeFormat.format(new Date()));
                // The gain against the baseline is recomputed on every charging broadcast and
                // clamped at 0.
                int increasedLevel = curChargeLevel - activity.chargeLevel;
                if (increasedLevel < 0) {
                    increasedLevel = 0;
                }
                activity.actionText.setText(increasedLevel + "%");
            }
            // Full-charge handling also needs the app's cleanDbChecked flag. The chargingStarted
            // flag lets the one-time part run only once: it fixes the gain at 100 minus the
            // baseline (a baseline of 30 gives 70%) and saves the finish time.
            if ((isChargeFinished) && ((App)App.getInstance()).cleanDbChecked) {
                if (activity.chargingStarted) {
                    activity.chargingStarted = false;
                    activity.timeText.setText(activity.connectedTime + " - " + activity.timeFormat.format(new Date()));
                    activity.actionText.setText(100 - activity.chargeLevel + "%");
                    activity.chargeStartTime = System.currentTimeMillis();
                    AppSettings.setLong(context, "charge_full_time", activity.chargeStartTime);
                }
                // This and the lines below run on every full broadcast that passes the check
                // above, not only the first.
                activity.playRingtoneIfDue();
                activity.updateElapsed(activity.chargeStartTime);
                activity.statusText.setText(R.string.manager_charge_status_full);
                // Queues message 1 for 3 s later; ChargeTimerHandler handles it by refreshing the
                // elapsed time and posting it again.
                activity.handler.sendEmptyMessageDelayed(1, 3000);
            }
            // Runs for every battery broadcast whatever the status.
            activity.batteryView.setPower(curChargeLevel, isCharging);
            activity.percentText.setText(curChargeLevel + "%");
            if (!isCharging) {
                activity.batteryView.stopAnimation();
            } else {
                activity.batteryView.restartAnimation();
            }
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intentAction)) {
            activity.ringtoneAllowed = true;
            if (activity.statusText != null) {
                activity.statusText.setText(R.string.manager_charge_status_disconnect);
            }
        }
    }
}
