/*
 * Delivers package broadcasts to InstallRecevier and checks two effects. Callbacks registered
 * through PrivacyService's IConnect binder hear of installs and removals. ConfigStore's theme
 * package name is cleared when that package is removed. ConfigStore, AppMonitor and MonitorImpl
 * keep static instances, so setUp and tearDown null them to give each test fresh state.
 */
package com.fentarex.cacheclear.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.appmonitor.AppMonitor;
import com.fentarex.cacheclear.binder.IConnect;
import com.fentarex.cacheclear.binder.IConnectCallback;
import com.fentarex.cacheclear.helper.ConfigStore;
import com.fentarex.cacheclear.monitor.MonitorImpl;
import com.manager.loader.ThemeManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * Package installs and removals, as the system broadcasts them, reach the clients bound to the
 * app-lock service; removing the app that supplies the lock theme drops that theme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InstallRecevierTest {
    private Application app;
    /**
     * Set only by the binder test; tearDown destroys it when present.
     */
    private ServiceController<PrivacyService> service;
    /**
     * Filled by the registered callback in arrival order.
     */
    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(app);
        ConfigStore.instance = null;
        AppMonitor.instance = null;
    }

    @After
    public void tearDown() {
        if (service != null) {
            // Destroyed first so the service shuts down before the static instances it may use are
            // nulled.
            service.destroy();
        }
        MonitorImpl.mMonitorEng = null;
        ConfigStore.instance = null;
        AppMonitor.instance = null;
    }

    @Test
    public void aBoundClientHearsOfInstallsAndRemovals() throws Exception {
        service = Robolectric.buildService(PrivacyService.class).create();
        IBinder binder = service.get().onBind(new Intent(app, PrivacyService.class));
        // In the service's own process the binder hands back its local object for this descriptor,
        // so the cast works without a remote proxy.
        IConnect connect = (IConnect) binder.queryLocalInterface("com.fentarex.cacheclear.binder.IConnect");
        // Judging by the expected text, an install reaches onAppOpened and a removal reaches
        // onAppClosed.
        connect.registerCallback(new IConnectCallback() {
            @Override
            public void onAppOpened(String packageName) {
                events.add("added " + packageName);
            }

            @Override
            public void onAppClosed(String packageName) {
                events.add("removed " + packageName);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });

        send(Intent.ACTION_PACKAGE_ADDED, "com.example.game");
        send(Intent.ACTION_PACKAGE_REMOVED, "com.example.chat");

        // Each broadcast must give exactly one callback, in order.
        assertEquals("[added com.example.game, removed com.example.chat]", events.toString());
    }

    @Test
    public void removingTheThemeAppDropsTheThemeAndOtherRemovalsKeepIt() {
        // Stored through ConfigStore, then read back after each removal.
        ConfigStore.getInstance(app).setThemePackageName("com.example.locktheme");

        send(Intent.ACTION_PACKAGE_REMOVED, "com.example.chat");
        // Removing an unrelated package leaves the stored theme as it is.
        assertEquals("com.example.locktheme", ConfigStore.getInstance(app).getThemePackageName());

        send(Intent.ACTION_PACKAGE_REMOVED, "com.example.locktheme");
        // Removing the theme's own package clears the name to the empty string.
        assertEquals("", ConfigStore.getInstance(app).getThemePackageName());
    }

    /**
     * As the system delivers it: the receiver the manifest declares for the intent gets it (Robolectric's
     * own broadcast drops the package data of manifest receivers).
     */
    private void send(String action, String packageName) {
        Intent intent = new Intent(action, Uri.parse("package:" + packageName));
        List<String> receivers = new ArrayList<String>();
        // Asks the package manager which manifest receivers match this action and package data.
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            receivers.add(info.activityInfo.name);
        }
        // On failure, the message lists the receivers that were found.
        assertTrue(receivers.toString(), receivers.contains(InstallRecevier.class.getName()));
        // A new receiver gets the intent with its package data intact, as the system would deliver
        // it.
        new InstallRecevier().onReceive(app, intent);
        // Runs whatever the receiver posted to the main looper, such as the callbacks, before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
