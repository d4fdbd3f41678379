/*
 * Long-lived service that keeps itself in the foreground and listens for screen on and off
 * broadcasts through a ScreenStateReceiver. onCreate starts the foreground path and registers the
 * receiver. Below API 18 it calls startForeground with a shared, lazily built notification; from
 * API 18 on it binds AssistService through an AutoBoostServiceConnection instead. onDestroy undoes
 * both paths, ignoring their exceptions, and then unregisters the receiver.
 */
package com.fentarex.cacheclear.boost;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.fentarex.cacheclear.AppSettings;
import com.fentarex.cacheclear.MainActivity;

import lanbetra.android.os.ModernAsyncTask;
import com.fentarex.cacheclear.R;

public class AutoBoostService extends Service {
    /**
     * Static, so the notification is built once per process and every later service instance
     * reuses the same object.
     */
    private static Notification notification = null;
    AutoBoostServiceConnection assistConnection;
    /**
     * The process id doubles as the id passed to startForeground.
     */
    final int pid = android.os.Process.myPid();
    private UnlockBoostScanTask boostTask;
    private ScreenStateReceiver screenStateReceiver;

    /**
     * Built with the deprecated Notification constructor and a custom RemoteViews layout; tapping
     * it opens MainActivity in a new task.
     */
    final Notification buildNotification() {
        if (notification == null) {
            notification = new Notification(R.drawable.logo_small_v21, "Memory Booster is running", System.currentTimeMillis());
            notification.contentView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_boost_running);
            notification.flags = Notification.FLAG_FOREGROUND_SERVICE;
            // The largest timestamp keeps the notification sorted as newest.
            notification.when = Integer.MAX_VALUE;
            notification.contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT);
            // Priority is set only when SDK_INT is above 16; older builds keep the default.
            if (Build.VERSION.SDK_INT > 16) {
                notification.priority = Notification.PRIORITY_MAX;
            }
        }
        return notification;
    }

    final void tryBoost(Context paramContext) {
        if (!isBoostRunning()) {
            AppSettings.getInstance(paramContext).getConfig();
        }
    }

    private void registerScreenReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        this.screenStateReceiver = new ScreenStateReceiver(this);
        registerReceiver(this.screenStateReceiver, intentFilter);
    }

    private void unregisterScreenReceiver() {
        // The field is cleared after unregistering, so a second call is a no-op instead of
        // unregistering twice.
        if (this.screenStateReceiver != null) {
            unregisterReceiver(this.screenStateReceiver);
            this.screenStateReceiver = null;
        }
    }

    /**
     * True only when boostTask exists, is not cancelled and has status RUNNING.
     */
    private boolean isBoostRunning() {
        return this.boostTask == null || this.boostTask.isCancelled() || this.boostTask.getStatus() != ModernAsyncTask.Status.RUNNING ? false : true;
    }

    public void startBoostForeground() {
        if (Build.VERSION.SDK_INT < 18) {
            try {
                startForeground(this.pid, buildNotification());
            } catch (Exception e) {
            }
        } else {
            // The connection is created on first use and reused on every later call, so onDestroy
            // can unbind the same object.
            if (this.assistConnection == null) {
                this.assistConnection = new AutoBoostServiceConnection(this);
            }
            // Flag 1 is Context.BIND_AUTO_CREATE, so AssistService is created if it is not already
            // running.
            bindService(new Intent(this, AssistService.class), this.assistConnection, 1);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Any failure here is swallowed, so a failed foreground start also skips the receiver
            // registration that follows it.
            startBoostForeground();
            registerScreenReceiver();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // stopForeground(true) also removes the notification; failures in this block are
            // ignored so the receiver below is still unregistered.
            stopForeground(true);
            getApplicationContext().stopService(new Intent(getApplicationContext(), AssistService.class));
            if (this.assistConnection != null) {
                unbindService(this.assistConnection);
            }
        } catch (Exception e) {
        }
        unregisterScreenReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        return super.onStartCommand(intent, i, i2);
    }
}
