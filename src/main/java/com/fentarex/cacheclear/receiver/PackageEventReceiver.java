package com.fentarex.cacheclear.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered by App for PACKAGE_ADDED and PACKAGE_REMOVED; passes the package name to every screen
 * that added itself as a listener.
 */
public class PackageEventReceiver extends BroadcastReceiver {

    private static final List<PackageChangeListener> listeners = new ArrayList<PackageChangeListener>();

    public static void addListener(PackageChangeListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public static void removeListener(PackageChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        String packageName = intent.getData().getSchemeSpecificPart();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        // A copy, so a listener may remove itself while being told.
        List<PackageChangeListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<PackageChangeListener>(listeners);
        }
        String action = intent.getAction();
        for (PackageChangeListener listener : copy) {
            if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                listener.onPackageAdded(packageName);
            } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                listener.onPackageRemoved(packageName);
            } else {
                continue;
            }
            listener.onPackageChanged(packageName);
        }
    }
}
