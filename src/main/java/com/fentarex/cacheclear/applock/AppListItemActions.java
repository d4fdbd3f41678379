/*
 * Acts on app list row events for the list screen, reaching the activity through the
 * AppListLoadCallback that built it. A lock toggle is written both to the lock database and to the
 * activity's in-memory lockedPackages collection, and missing permissions lead to a settings or
 * guide screen.
 */
package com.fentarex.cacheclear.applock;

import android.content.Intent;
import android.view.View;

import com.fentarex.cacheclear.appmonitor.AppBean;
import com.fentarex.cacheclear.permission.PermissionsGuideActivity;

/**
 * Handles the actions of the app lock list: toggling an app's lock and opening permission screens.
 */
class AppListItemActions implements com.fentarex.cacheclear.applock.LockActionCallback {
    /**
     * Creator of this object; its activity field supplies the database, the locked package
     * collection and startActivity.
     */
    final AppListLoadCallback owner;

    AppListItemActions(AppListLoadCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onUsageAccessMissing() {
        try {
            // onRecentAppsKey runs before the settings screen starts. Any exception from either
            // call, such as no activity being able to handle the intent, is printed and swallowed.
            this.owner.activity.onRecentAppsKey();
            final Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.owner.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLockToggled(View view, AppBean app) {
        if (app == null) {
            return;
        }

        // Each toggle updates the bean's flag, then the database, then lockedPackages; a null
        // collection skips only that last step.
        if (!app.isLocked()) {
            app.locked = true;
            this.owner.activity.lockDatabase.insertEntry(app);
            if (this.owner.activity.lockedPackages != null) {
                this.owner.activity.lockedPackages.add(app.packageName);
            }
        } else {
            app.locked = false;
            this.owner.activity.lockDatabase.deleteByPkg(app.packageName);
            if (this.owner.activity.lockedPackages != null && this.owner.activity.lockedPackages.contains(app.packageName)) {
                this.owner.activity.lockedPackages.remove(app.packageName);
            }
        }

    }

    @Override
    public void onOverlayPermissionMissing() {
        final Intent intent = new Intent(this.owner.activity, PermissionsGuideActivity.class);
        intent.putExtra("type", 5);
        // This launch has no try block, unlike the usage access path, so a launch failure reaches
        // the caller.
        this.owner.activity.startActivity(intent);
    }
}
