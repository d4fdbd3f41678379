/*
 * Long-running service that, once created, registers a screen receiver and drives a
 * MonitorLifecycle from MonitorImpl through create, start and destroy, and on API 26 and later
 * runs in the foreground. Its static flags are read by the settings screens, which start it only
 * when enabled is true and running is false. Binding returns a ConnectService created on the first
 * bind and reused afterwards.
 */
package com.fentarex.cacheclear.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.binder.ConnectService;
import com.fentarex.cacheclear.monitor.MonitorImpl;
import com.fentarex.cacheclear.monitor.MonitorLifecycle;

public class PrivacyService extends Service {

    /**
     * True from onCreate until onDestroy of the current instance.
     */
    public static boolean running;

    public static boolean enabled;

    private ConnectService binder;

    private ScreenReceiver screenReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel_3");
            // Title and text of the foreground notification
            builder.setContentTitle(getString(R.string.app_protected_title));
            builder.setContentText(getString(R.string.app_protected_content));
            builder.setChannelId("channel_3");
            builder.setSmallIcon(R.drawable.icon_bell_bule);
            Notification ntf = builder.build();
            // Notification id 1 is reused in onStartCommand, so repeated starts update this one
            // notification rather than adding another.
            startForeground(1, ntf);
        }
        registerScreenReceiver();
        // The monitor must be set here: onStartCommand calls monitor.onStart, and Android always
        // runs onCreate before the first onStartCommand.
        monitor = MonitorImpl.getIns();
        monitor.onCreate(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        monitor.onDestory();
        if (Build.VERSION.SDK_INT >= 26)
            stopForeground(true);
        // Unregisters with the same application context that registerScreenReceiver used.
        if (screenReceiver != null)
            screenReceiver.unregister(getApplicationContext());
    }

    private void registerScreenReceiver() {
        screenReceiver = new ScreenReceiver();
        screenReceiver.register(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null)
            binder = new ConnectService(getApplicationContext());
        return binder;
    }

    private MonitorLifecycle monitor;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        monitor.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel_3");
            builder.setContentTitle(getString(R.string.app_protected_title));
            builder.setContentText(getString(R.string.app_protected_content));
            builder.setChannelId("channel_3");
            builder.setSmallIcon(R.drawable.icon_bell_bule);
            Notification ntf = builder.build();
            startForeground(1, ntf);
        }
        // Returns the default start mode of Service.
        return super.onStartCommand(intent, flags, startId);
    }
}
