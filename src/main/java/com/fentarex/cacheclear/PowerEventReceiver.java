/*
 * Receiver owned by App that reacts to battery, screen-on and charger connect and disconnect
 * broadcasts by updating App's fields. A battery update stores the temperature in degrees, may
 * post a low-battery notice, and starts PrivacyService when it is enabled but not running.
 * Connecting the charger sets cleanDbChecked and analyticsEnabled, and also leftoverChecked when
 * App.enabled and smartSwitch are both true. Disconnecting clears the first two and cancels
 * notification 100. Every Exception and OutOfMemoryError is swallowed.
 */
package com.fentarex.cacheclear;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.notification.NotificationHelper;
import com.fentarex.cacheclear.service.PrivacyService;

class PowerEventReceiver extends BroadcastReceiver {

    final App app;

    PowerEventReceiver(App app) {
        this.app = app;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();

            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                // the battery temperature extra is given in tenths of a degree
                this.app.temperature = 0.1F * (float)intent.getIntExtra("temperature", 0);
                int batteryLevel = intent.getIntExtra("level", 0);
                // Compares the raw "level" extra with 20 without dividing by "scale", and a
                // missing extra reads as 0.
                if (batteryLevel < 20) {
                    // The last notice time comes from base.util.AppSettings, a different class
                    // from this package's AppSettings.
                    long l = base.util.AppSettings.getLong(BaseApplication.getAppContext(), "low_battery_show_time", 0L);
                    // at most once every 12 hours, and not while this app is in front
                    if (System.currentTimeMillis() - l > 43200000L && !app.getPackageName().equals(app.getTopPackageName())) {
                        app.notifyLowBattery(intent);
                    }
                }
                if (!PrivacyService.running && PrivacyService.enabled) {
                    app.startPrivacyService();
                }
                if (AppSettings.smartSwitch && intent.getIntExtra("status", 1) == 5 && !this.app.leftoverChecked) {
                    boolean charging = this.app.analyticsEnabled;
                }
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                if (!AppSettings.smartSwitch && this.app.processId != 2) {
                    int processId = this.app.processId;
                }
            } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                this.app.cleanDbChecked = true;
                this.app.analyticsEnabled = true;
                if (App.enabled && AppSettings.smartSwitch) {
                    this.app.leftoverChecked = true;
                }
            } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                this.app.cleanDbChecked = false;
                this.app.analyticsEnabled = false;
                // Cancels the notification with id 100 when the charger is removed.
                NotificationHelper.cancelNotification(this.app.getApplicationContext(), 100);
            }
        } catch(Exception | OutOfMemoryError e) {

        }
    }
}
