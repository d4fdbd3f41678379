package com.fentarex.cacheclear.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import lanbetra.startupmanager.BootBroadcastReceiver;
import lanbetra.startupmanager.KillListDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The startup manager, opened as the toolbox tile opens it: it lists an installed app whose
 * manifest has a BOOT_COMPLETED receiver; without root, switching it off puts the app on the kill
 * list, which the boot receiver then stops.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupManagerTest {
    private static final String PKG = "com.example.bootapp";
    private Context context;
    private File apk;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(context);
        // The kill list is a singleton holding the application of the test that made it.
        ReflectionHelpers.setStaticField(KillListDatabase.class, "instance", null);
        // A real APK whose binary manifest holds a receiver for BOOT_COMPLETED: aapt's linked APK
        // of this app (its manifest declares BootBroadcastReceiver), installed under another name.
        apk = File.createTempFile("bootapp", ".apk");
        // Each test gets its own temporary copy, deleted in tearDown.
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        install(PKG, "Boot App", 0);
        // A system app with the same receivers belongs to the other tab.
        install("com.example.sysboot", "System Boot", ApplicationInfo.FLAG_SYSTEM);
    }

    private void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        // Both source paths point at the copied APK, whose binary manifest is read for the boot
        // receiver; every installed package here shares that one file.
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @After
    public void tearDown() {
        apk.delete();
    }

    /** Runs the main looper until the condition holds; the scan and the toggle run off it. */
    private static boolean waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Gives up after 200 × 50 ms = 10 s and returns false, so the assertTrue message names
        // what did not happen.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return true;
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void bootAppIsListedAndSwitchedOffOntoTheKillList() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The extra is set as the toolbox tile sets it when it opens this screen.
        intent.putExtra("from", 2);
        intent.setComponent(new ComponentName(context.getPackageName(), StartupManager.class.getName()));
        StartupManager manager = Robolectric.buildActivity(StartupManager.class, intent).setup().visible().get();

        final ListView list = (ListView) manager.findViewById(R.id.processList);
        assertTrue("boot app listed", waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                // The footer is always a row, so a count above 1 means the scan has added the app.
                return list.getAdapter() != null && list.getAdapter().getCount() > 1;
            }
        }));
        // The user tab lists the user app alone: its row and the footer.
        assertEquals(2, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("Boot App", ((TextView) row.findViewById(R.id.appName)).getText().toString());
        assertEquals(PKG, ((TextView) row.findViewById(R.id.whitelist_item_type_tv)).getText().toString());
        assertEquals(manager.getString(R.string.enabled), ((TextView) row.findViewById(R.id.switch_tv)).getText().toString());

        // Without root, tapping the row switches the app off by adding it to the kill list.
        list.performItemClick(row, 0, 0);
        assertTrue("on the kill list", waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return KillListDatabase.getInstance(RuntimeEnvironment.getApplication()).getPackageNames().contains(PKG);
            }
        }));
        // Rebuilt from the adapter to read the switched row text.
        row = list.getAdapter().getView(0, null, list);
        assertEquals(manager.getString(R.string.disabled), ((TextView) row.findViewById(R.id.switch_tv)).getText().toString());

        new BootBroadcastReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow keeps the package last passed to killBackgroundProcesses, so this shows the
        // receiver stopped the listed app.
        assertEquals(PKG, shadowOf(am).getBackgroundPackage());

        // Switched on again, it leaves the kill list.
        list.performItemClick(row, 0, 0);
        assertTrue("off the kill list", waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                // PKG was the only entry, so an empty list means it was taken off.
                return KillListDatabase.getInstance(RuntimeEnvironment.getApplication()).getPackageNames().isEmpty();
            }
        }));
    }

    @Test
    public void switchedOffAppIsListedBeforeSwitchedOnOne() throws Exception {
        install("com.example.zed", "Zed", 0);
        // By name "Zed" would follow "Boot App"; being switched off has to move it ahead.
        KillListDatabase.getInstance(context).addPackage("com.example.zed", "Zed");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.putExtra("from", 2);
        intent.setComponent(new ComponentName(context.getPackageName(), StartupManager.class.getName()));
        StartupManager manager = Robolectric.buildActivity(StartupManager.class, intent).setup().visible().get();

        final ListView list = (ListView) manager.findViewById(R.id.processList);
        assertTrue("list shown", waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return list.getVisibility() == android.view.View.VISIBLE;
            }
        }));
        // One more idle so an adapter update posted after the list turned visible has run.
        shadowOf(Looper.getMainLooper()).idle();
        // Zed, Boot App and the footer; the system app belongs to the other tab.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Zed", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.appName)).getText().toString());
        assertEquals("Boot App", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.appName)).getText().toString());
    }
}
