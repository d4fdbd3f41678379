package com.fentarex.cacheclear.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.admin.DeviceAdminInfo;
import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The device admin as the system reads it when the user activates it: the receiver of the admin
 * broadcasts, guarded by BIND_DEVICE_ADMIN, whose policy file asks for no policy.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceReceiverTest {
    @Test
    public void theSystemFindsTheAdminWithNoPolicies() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's own receivers.
        Intent enabled = new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setPackage(context.getPackageName());
        // GET_META_DATA is needed because DeviceAdminInfo reads the policy file from the
        // receiver's meta-data.
        List<ResolveInfo> admins = context.getPackageManager().queryBroadcastReceivers(enabled, PackageManager.GET_META_DATA);
        // Exactly one admin receiver must answer the enable broadcast.
        assertEquals(1, admins.size());
        DeviceAdminInfo admin = new DeviceAdminInfo(context, admins.get(0));
        assertEquals(DeviceReceiver.class.getName(), admin.getReceiverName());
        assertFalse(admin.usesPolicy(DeviceAdminInfo.USES_POLICY_FORCE_LOCK));
        assertFalse(admin.usesPolicy(DeviceAdminInfo.USES_POLICY_WIPE_DATA));
    }
}
