package com.fentarex.cacheclear.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fentarex.cacheclear.clean.leftover.LeftoverCleaner;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered by App for PACKAGE_ADDED and PACKAGE_REMOVED; passes the package name to every screen
 * that added itself as a listener, and after an uninstall (not an update) looks for its leftover
 * files.
 */
public class PackageEventReceiver extends BroadcastReceiver {

    /**
     * Every access holds the lock on this list, and a listener appears in it at most once.
     */
    private static final List<PackageChangeListener> listeners = new ArrayList<PackageChangeListener>();

    public static void addListener(PackageChangeListener listener) {
        synchronized (listeners) {
            // Nulls and duplicates are skipped, so a screen is told once per event.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public static void removeListener(PackageChangeListener listener) {
        synchronized (listeners) {
            // Removing a listener that is not in the list does nothing.
            listeners.remove(listener);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        // For package: URIs the scheme-specific part is the package name.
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
        // EXTRA_REPLACING is true when the removal is part of an update, so only a real uninstall
        // starts the leftover scan. The scan starts before the listeners are told.
        if (Intent.ACTION_PACKAGE_REMOVED.equals(action) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            LeftoverCleaner.getInstance(context).startScan(packageName);
        }
        for (PackageChangeListener listener : copy) {
            if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                listener.onPackageAdded(packageName);
            } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                listener.onPackageRemoved(packageName);
            } else {
                // Other actions reach no callback, not even onPackageChanged.
                continue;
            }
            listener.onPackageChanged(packageName);
        }
    }
}
