/*
 * Robolectric tests of the ASlimRestore screen, each run with a copy of the test APK in the
 * uninstaller's backup folder. One test turns the root setting on and checks that this backup
 * fills the list as one row with its label, size and a footer count. The other puts an APK whose
 * package the package manager does not know into a temporary system app folder. It confirms the
 * row's install dialog, checks what the installer is handed, and checks that the row goes once the
 * package is installed.
 */
package com.fentarex.cacheclear.uninstall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import base.android.app.BaseApplication;
import base.util.AppSettings;
import base.util.FileSizeFormatter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The restore screen, opened from the remover's title bar, lists the backups of removed system apps
 * (with root) or the system APKs whose package is gone, which Install hands to the installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ASlimRestoreTest {
    private File backup;

    @Before
    public void setUp() throws Exception {
        // The theme singleton is initialised with the application before any activity of a test is
        // built.
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Test 1 expects exactly this file as its only row: its label is compared with the running
        // application's label and its size with this file's length.
        backup = TestApk.copyTo(new File(ASlimUninstall.BACKUP_PATH, "CacheClear.apk"));
    }

    @After
    public void tearDown() {
        // Deleting the copy keeps the backup folder from carrying this file into later tests.
        backup.delete();
    }

    @Test
    public void listsTheBackupsOfTheBackupFolder() throws Exception {
        // the root check found root (with root the backups are restored to the system)
        AppSettings.setRoot(RuntimeEnvironment.getApplication(), true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ASlimRestore.class);
        ASlimRestore activity = Robolectric.buildActivity(ASlimRestore.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.app_list);
        // The rows come from a background scan, so the adapter is read only after the activity's
        // scanTask has been waited on.
        ASlimUninstallTest.waitForScan(activity.scanTask);
        assertEquals(1, list.getAdapter().getCount());

        View row = list.getAdapter().getView(0, null, list);
        String label = RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationLabel(RuntimeEnvironment.getApplication().getApplicationInfo()).toString();
        assertEquals(label, ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        // The size column is the backup's byte length passed through the same formatter, so the
        // assertion does not depend on the unit chosen.
        assertEquals(FileSizeFormatter.formatSizeAuto(backup.length()), ((TextView) row.findViewById(R.id.package_size)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.outview_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        TextView footer = (TextView) activity.findViewById(R.id.bottom_layout).findViewById(R.id.statusbar_left_tv);
        // The footer is the installed_title string, one space, then the row count, here 1.
        assertEquals(activity.getString(R.string.installed_title) + " 1", footer.getText().toString());
    }

    @Test
    public void withoutRootInstallHandsTheInstallerTheApkFile() throws Exception {
        // The finally block removes the temporary system folder even when an assertion fails.
        ASlimUninstallTest.SystemAppFolder systemApp = new ASlimUninstallTest.SystemAppFolder();
        try {
            // a system APK whose package is not installed
            File apk = systemApp.put("Gone.apk");
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            PackageInfo gone = pm.getPackageArchiveInfo(apk.getPath(), 0);
            // Renaming both package name fields to one the package manager has not installed makes
            // the scan treat this APK as a system app whose package is gone; the shadow then
            // returns this info for the path.
            gone.packageName = gone.applicationInfo.packageName = "com.example.gone";
            shadowOf(pm).setPackageArchiveInfo(apk.getPath(), gone);

            ASlimRestore activity = Robolectric.buildActivity(ASlimRestore.class).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.app_list);
            ASlimUninstallTest.waitForScan(activity.scanTask);
            // Clicking row 0 opens a confirmation dialog; its positive button starts the installer
            // for a result.
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            ShadowActivity.IntentForResult install = shadowOf(activity).getNextStartedActivityForResult();
            // a content URI of the app's file provider, which the installer may read
            Uri data = install.intent.getData();
            assertEquals("content", data.getScheme());
            // Reading the stat size through the content resolver shows that the URI resolves to
            // the same file the test placed.
            assertEquals(apk.length(), RuntimeEnvironment.getApplication().getContentResolver()
                    .openFileDescriptor(data, "r").getStatSize());

            // the installer comes back with the package installed: its row goes
            shadowOf(pm).installPackage(gone);
            // The package is installed before the result is delivered, so the refresh that follows
            // finds it present.
            shadowOf(activity).receiveResult(install.intent, Activity.RESULT_OK, null);
            // Work posted to the main looper only runs once it is idled, and the assertion on the
            // emptied list needs that to have happened.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, list.getAdapter().getCount());
        } finally {
            systemApp.remove();
        }
    }
}
