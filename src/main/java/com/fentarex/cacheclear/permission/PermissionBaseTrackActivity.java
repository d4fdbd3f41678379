/*
 * A base activity that, for permissionType 5 on API 23 and above, checks the draw-over-other-apps
 * permission in onCreate. If the permission is missing, it opens PermissionsGuideActivity with the
 * type and closes itself.
 */
package com.fentarex.cacheclear.permission;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import base.util.ui.activity.BaseActivity;

public abstract class PermissionBaseTrackActivity extends BaseActivity {
    private static final String TAG = "PermissionBaseTrackActivity";

    /**
     * The subclass sets this before onCreate; only 5 triggers the check.
     */
    protected int permissionType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Type 5 needs the overlay permission
        if (5 == permissionType && Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(getAppContext().getApplicationContext())) {
            Intent guideIntent = new Intent(PermissionBaseTrackActivity.this, PermissionsGuideActivity.class);
            guideIntent.putExtra("type", permissionType);
            startActivity(guideIntent);
            // The guide replaces this screen, so the overlay feature does not start without the
            // permission.
            finish();
        }
    }

}
