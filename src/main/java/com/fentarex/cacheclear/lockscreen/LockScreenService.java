package com.fentarex.cacheclear.lockscreen;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import base.util.AppSettings;

import com.fentarex.cacheclear.R;

/**
 * Keeps a runtime POWER_CONNECTED receiver alive while the charging lock screen is enabled, and
 * shows LockScreenActivity when a charger is plugged in.
 */
public class LockScreenService extends Service {

    /**
     * Registered at runtime, so it hears chargers only while this service is alive.
     */
    private final BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The setting is checked on every plug-in, so turning it off takes effect while the
            // service still runs.
            if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()) && isEnabled(context)) {
                LockScreenActivity.start(context);
            }
        }
    };

    static boolean isEnabled(Context context) {
        return AppSettings.getBoolean(context, context.getString(R.string.p_tag_lock_screen),
                context.getResources().getBoolean(R.bool.def_val_lock_screen));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and removed in onDestroy, one registration per service instance.
        registerReceiver(powerReceiver, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // When disabled the service stops itself and is not recreated by the system.
        if (!isEnabled(this)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // START_STICKY has the system recreate the service after it is killed, bringing the
        // receiver back.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(powerReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
