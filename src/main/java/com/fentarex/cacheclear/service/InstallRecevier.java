/*
 * Turns package install and removal broadcasts into app-monitor events, and drops the stored theme
 * package when that package is uninstalled.
 */
package com.fentarex.cacheclear.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fentarex.cacheclear.appmonitor.AppEventSource;
import com.fentarex.cacheclear.appmonitor.AppMonitor;
import com.fentarex.cacheclear.helper.ConfigStore;

public class InstallRecevier extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppEventSource event = AppMonitor.getInstance(context);
        // For package broadcasts the data URI has the form package:name, so the scheme-specific
        // part is the bare package name.
        String data = intent.getData().getSchemeSpecificPart();
        String action = intent.getAction();
        if (action.equals("android.intent.action.PACKAGE_ADDED")) {
            event.notifyAppOpened(data);
        } else if (action.equals("android.intent.action.PACKAGE_REMOVED")) {
            event.notifyAppClosed(data);
            // Any exception from the theme lookup, such as one from a null stored name, is only
            // printed; the monitor event above has already been sent.
            try {
                if (ConfigStore
                        .getInstance(context)
                        .getThemePackageName()
                        .equals(data))
                {
                    ConfigStore.getInstance(context).setThemePackageName("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
