/*
 * Device-admin receiver with no logic of its own: each broadcast is passed straight to
 * DeviceAdminReceiver.
 */
package com.fentarex.cacheclear.service;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

public class DeviceReceiver extends DeviceAdminReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
