package lanbetra.startupmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Message;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest reader behind the startup manager: it reads each installed app's binary manifest
 * and reports every receiver action, with the receiver's full class name and whether the app is a
 * system app; this app itself is not reported.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverReaderTest {
    private Context context;
    private File apk;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // aapt's linked APK of this app: its manifest has a BOOT_COMPLETED receiver with a full
        // name and a PACKAGE_ADDED receiver with a relative one (".service.InstallRecevier").
        apk = File.createTempFile("bootapp", ".apk");
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Both packages share the same APK and differ only in FLAG_SYSTEM.
        install("com.example.userapp", 0);
        install("com.example.sysapp", ApplicationInfo.FLAG_SYSTEM);
    }

    @After
    public void tearDown() {
        apk.delete();
    }

    private void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        // The reader opens the manifest at sourceDir, so both fields point to the copy.
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void reportsEachAppsReceiverActionsWithFullNames() {
        final List<IntentFilterInfo> found = new ArrayList<IntentFilterInfo>();
        // Messages are ignored; only the filter reports are checked.
        new ReceiverReader(context, new StartupCallback() {
            public void onMessageReceived(Message message) {
            }

            public void onFilterInfoReceived(IntentFilterInfo info) {
                found.add(info);
            }
        }).scanInstalledReceivers();

        List<String> user = new ArrayList<String>();
        for (IntentFilterInfo info : found) {
            // This app is installed with the same manifest, but it is never reported.
            assertFalse(context.getPackageName().equals(info.component.app.packageName));
            // The system flag follows FLAG_SYSTEM for each package.
            assertEquals("com.example.sysapp".equals(info.component.app.packageName), info.component.app.system);
            if ("com.example.userapp".equals(info.component.app.packageName))
                user.add(info.component.className + " " + info.action);
        }
        // A receiver name that is already full is kept as it is.
        assertTrue(user.toString(), user.contains("lanbetra.startupmanager.BootBroadcastReceiver android.intent.action.BOOT_COMPLETED"));
        // A name starting with "." is completed with the package name.
        assertTrue(user.toString(), user.contains("com.example.userapp.service.InstallRecevier android.intent.action.PACKAGE_ADDED"));
        // One receiver with two actions gives two reports.
        assertTrue(user.toString(), user.contains("com.example.userapp.service.InstallRecevier android.intent.action.PACKAGE_REMOVED"));
    }
}
