/*
 * Lets the app list report, for each lock tap, a missing overlay permission, missing usage access,
 * or a toggled app.
 */
package com.fentarex.cacheclear.applock;

import android.view.View;

import com.fentarex.cacheclear.appmonitor.AppBean;

public interface LockActionCallback {
    void onOverlayPermissionMissing();
    void onUsageAccessMissing();
    void onLockToggled(View view, AppBean app);
}
