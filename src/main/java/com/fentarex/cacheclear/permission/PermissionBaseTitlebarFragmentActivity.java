/*
 * A base activity that checks storage permission in onCreate on devices below API 30, with the
 * behaviour chosen by the subclass's permissionType. Type 1 sends the user to a guide screen or
 * the grant screen and closes this activity when the permission is missing. Type 3 requests the
 * permission directly, or starts a DCIM photo scan if the permission is already granted.
 */
package com.fentarex.cacheclear.permission;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.fentarex.cacheclear.clean.PhotoScanner;

import util.PermissionUtils;

public abstract class PermissionBaseTitlebarFragmentActivity extends BaseTitlebarFragmentActivity {
    private static final String TAG3 = "PermissionBaseTitlebarFragmentActivity";

    /**
     * Subclasses must set this before onCreate runs, for example in a field initializer; any value
     * other than 1 or 3 skips every check.
     */
    protected int permissionType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is checked on API 30 and above.
        if (Build.VERSION.SDK_INT < 30) {
            if (1 == permissionType) {
                // Runtime permissions exist only from API 23, so older devices pass this check.
                if (Build.VERSION.SDK_INT >= 23 && !PermissionUtils.isPermissionGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // If no rationale should be shown, the user is sent to the guide screen to
                    // grant the permission in settings. Otherwise the in-app grant flow is
                    // launched.
                    if (!PermissionUtils.shouldShowRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        Intent guideIntent = new Intent(PermissionBaseTitlebarFragmentActivity.this, PermissionsGuideActivity.class);
                        guideIntent.putExtra("type", permissionType);
                        startActivity(guideIntent);
                    } else {
                        PermissionUtils.launchGrantActivity(PermissionBaseTitlebarFragmentActivity.this, PermissionUtils.permissions, permissionType);
                    }
                    // Closes this screen in both branches, so the feature does not open without
                    // storage access.
                    finish();
                }

            } else if (3 == permissionType) {
                if (Build.VERSION.SDK_INT >= 23 && !PermissionUtils.isPermissionGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // Type 3 stays open after asking for the permission.
                    PermissionUtils.requestPermissionsIfNeeded(PermissionBaseTitlebarFragmentActivity.this, PermissionUtils.permissions);
                } else {
                    PhotoScanner.getInstance(this).scanDcimAsync();
                }
            }
        }

    }
}
