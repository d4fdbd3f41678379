/*
 * Updates the charge lock screen from system broadcasts. Battery changes refresh the level text,
 * the status label and the battery graphic, and can post a full-charge notification. Time
 * broadcasts redraw the clock and the stats, and unplugging lets the notification be sent again.
 * The receiver keeps no state of its own and writes straight into the fragment's package-visible
 * fields, so it may only run once those views exist; the fragment registers it in onResume.
 */
package com.fentarex.cacheclear.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import base.util.UserActionPrefs;
import base.util.analytics.AnalyticsHelper;

import java.util.Calendar;
import com.fentarex.cacheclear.R;

class BatteryEventReceiver extends BroadcastReceiver {
    final ChargeLockFragment fragment;

    BatteryEventReceiver(ChargeLockFragment frag) {
        fragment = frag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String act = intent.getAction();
        if (Intent.ACTION_BATTERY_CHANGED.equals(act)) {
            // A missing extra reads as level 0 and as unknown status.
            int level = intent.getIntExtra("level", 0);
            int status = intent.getIntExtra("status",
                    BatteryManager.BATTERY_STATUS_UNKNOWN);
            fragment.batteryHelper.setLevel(level, fragment.levelText);
            fragment.statusText.setText(fragment.batteryHelper.resolveLabel(fragment.getContext(), status));
            fragment.statusText.setTextColor(context.getResources().getColor(R.color.lockscreen_percent_battery_text));
            // The graphic animates only while charging; full, discharging or unknown status stops
            // it.
            boolean charged = status == BatteryManager.BATTERY_STATUS_CHARGING;
            fragment.batteryView.setPower(level, charged);

            if (!charged) {
                fragment.batteryView.stopAnimation();
            } else {
                fragment.batteryView.restartAnimation();
            }

            if (BatteryManager.BATTERY_STATUS_FULL == status) {
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                long lastPlayTime = UserActionPrefs.getInstance(fragment.getContext()).getLongValue("play_ringtone_time", 0l);
                // All four conditions must hold. The flag must still be set, more than 600000 ms
                // (10 minutes) must have passed since the last stored time, the preference must be
                // on (it defaults to true), and the local hour must be from 8 to 22 inclusive. For
                // example, a full broadcast at 23:05 does nothing.
                if (fragment.canPlayRingtone && System.currentTimeMillis() - lastPlayTime > 10 * 60 * 1000 &&
                        UserActionPrefs.getInstance(fragment.getContext()).getBooleanValue("is_play_ringtone", true)
                        && 8 <= hour && hour <= 22) {
                    // Clearing the flag first stops repeated full broadcasts from notifying again
                    // until the charger is unplugged.
                    fragment.canPlayRingtone = false;
                    fragment.showChargeNotification();
                    UserActionPrefs.getInstance(fragment.getContext()).setLongValue("play_ringtone_time", System.currentTimeMillis());
                    AnalyticsHelper.trackEvent(fragment.getContext(), "battery_status_full");
                }

            }
        } else if (Intent.ACTION_TIME_TICK.equals(act)
                || Intent.ACTION_TIME_CHANGED.equals(act)
                || Intent.ACTION_TIMEZONE_CHANGED.equals(act)) {
            fragment.updateTime();
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(act)) {
            // Unplugging sets the flag again, so the next full charge can notify.
            fragment.canPlayRingtone = true;
        }
    }
}
