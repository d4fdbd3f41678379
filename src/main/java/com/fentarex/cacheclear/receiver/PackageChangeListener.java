package com.fentarex.cacheclear.receiver;

/**
 * Told by PackageEventReceiver when a package is installed or removed. Each screen overrides only
 * the callbacks it needs; onPackageChanged follows both kinds of event.
 */
public interface PackageChangeListener {

    default void onPackageAdded(String packageName) {
    }

    default void onPackageRemoved(String packageName) {
    }

    /**
     * Called by PackageEventReceiver right after onPackageAdded or onPackageRemoved, for the same
     * package.
     */
    default void onPackageChanged(String packageName) {
    }
}
