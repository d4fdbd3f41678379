/*
 * Tests the uninstall page with two packages. Each has a temporary APK file of a known size as its
 * source directory and its own first-install time. The helpers open the activity and poll until
 * the fragment's scan task reaches FINISHED, then render rows to read their titles. The tests
 * cover the default order, uninstalling checked apps through ACTION_DELETE intents, and a removal
 * broadcast. They also cover backing up an app into the backup group, an app's backup being
 * deleted, the install-date order, and pressing uninstall with nothing checked. Backups and
 * temporary APKs are deleted after each test.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerActivity;
import com.fentarex.cacheclear.appmanager.AppManagerHelper;
import com.fentarex.cacheclear.appmanager.BackupHelper;
import com.fentarex.cacheclear.baseevent.BaseViewEventPoster;
import com.fentarex.cacheclear.receiver.PackageEventReceiver;
import com.manager.loader.ThemeManager;

import lanbetra.android.os.ModernAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app manager's uninstall page, opened as the home screen's button opens it: the user apps
 * with their sizes, largest first; the checked ones are handed to the system's uninstaller, an
 * app the system reports removed leaves the list, and a backed-up app moves to its group.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsFragmentTest {
    private Context context;
    /**
     * Temporary APK files made by install(), deleted in tearDown so tests do not leave files
     * behind.
     */
    private final List<File> apks = new ArrayList<File>();

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(context);
        // Notes has a 1000-byte APK and is installed after Maps, which has a 3000-byte APK. The
        // byte size is what the backup test checks against.
        install("com.example.notes", "Notes", 1000, 1609459200000L); // 2021-01-01
        install("com.example.maps", "Maps", 3000, 1577836800000L); // 2020-01-01
    }

    @After
    public void tearDown() {
        // listFiles returns null when the backup directory does not exist, and the loop guard
        // covers that case.
        File[] backups = new File(BackupHelper.getBackupDir(context)).listFiles();
        for (int i = 0; backups != null && i < backups.length; i++)
            backups[i].delete();
        for (File apk : apks)
            apk.delete();
    }

    /**
     * The temporary file of size bytes becomes sourceDir, so any size or copy of the APK reads
     * that file. Version "1.0" and code 1 show up in the backup file name.
     */
    private void install(String packageName, String label, int size, long installed) throws Exception {
        File apk = File.createTempFile(packageName, ".apk");
        Files.write(apk.toPath(), new byte[size]);
        apks.add(apk);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.versionCode = 1;
        info.firstInstallTime = installed;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getAbsolutePath();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private AppManagerActivity open() {
        return Robolectric.buildActivity(AppManagerActivity.class, new Intent(context, AppManagerActivity.class)).setup().get();
    }

    /**
     * Polls up to 500 × 10 ms, finding the fragment again each pass, until its scan task exists
     * and has FINISHED. One last idle then runs the results that were posted.
     */
    private static AppsFragment waitForList(AppManagerActivity activity) throws InterruptedException {
        AppsFragment fragment = null;
        for (int i = 0; i < 500 && (fragment == null || fragment.scanTask == null
                || fragment.scanTask.getStatus() != ModernAsyncTask.Status.FINISHED); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof AppsFragment)
                    fragment = (AppsFragment) f;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Renders the child row with no convertView and reads its title text.
     */
    private static String title(AppsFragment fragment, int group, int child) {
        View row = fragment.adapter.getChildView(group, child, false, null, fragment.listView);
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    private static String groupTitle(AppsFragment fragment, int group) {
        View row = fragment.adapter.getGroupView(group, true, null, fragment.listView);
        return ((TextView) row.findViewById(R.id.group_title)).getText().toString();
    }

    @Test
    public void listsTheAppsAndUninstallsTheCheckedOnes() throws Exception {
        AppManagerActivity activity = open();
        AppsFragment fragment = waitForList(activity);

        // From Android 8 sizes are not shown and the default order is by name (descending, as all
        // the app manager's name orders are)
        assertEquals(1, fragment.adapter.getGroupCount());
        // The group title is the not-backed-up string followed by the child count in parentheses.
        assertEquals(context.getString(R.string.apk_not_backup) + "(2)", groupTitle(fragment, 0));
        assertEquals(2, fragment.adapter.getChildrenCount(0));
        // By the descending name order, Notes comes before Maps.
        assertEquals("Notes", title(fragment, 0, 0));
        assertEquals("Maps", title(fragment, 0, 1));

        // Checks both rows. The differing last arguments stand in as row ids.
        fragment.onChildClick(fragment.listView, null, 0, 0, 0);
        fragment.onChildClick(fragment.listView, null, 0, 1, 1);
        // Pressing the first uninstall button opens a confirmation dialog, whose positive button
        // starts the uninstalls.
        fragment.findView(R.id.uninstall_btn1).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        List<String> uninstalled = new ArrayList<String>();
        // The delete intents are started on the application context. The loop collects them, up to
        // 300 × 10 ms, until two have arrived, and fails if any started activity is not
        // ACTION_DELETE.
        for (int i = 0; i < 300 && uninstalled.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                assertEquals(Intent.ACTION_DELETE, started.getAction());
                uninstalled.add(started.getDataString());
            }
        }
        assertTrue(uninstalled.contains("package:com.example.maps"));
        assertTrue(uninstalled.contains("package:com.example.notes"));
        // Exactly two, so neither package was asked for twice.
        assertEquals(2, uninstalled.size());
    }

    @Test
    public void anAppTheSystemReportsRemovedLeavesTheList() throws Exception {
        // as App registers the receiver
        IntentFilter removed = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        // The package scheme is needed because removal broadcasts carry package: data, and a
        // filter without a scheme would not match them.
        removed.addDataScheme("package");
        context.registerReceiver(new PackageEventReceiver(), removed);
        AppsFragment fragment = waitForList(open());

        // The package is removed from the shadow manager before the broadcast, so anything that
        // re-reads it finds it gone.
        shadowOf(context.getPackageManager()).removePackage("com.example.maps");
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.maps")));
        // Idling delivers the broadcast and whatever it posts to the page.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fragment.adapter.getChildrenCount(0));
        assertEquals("Notes", title(fragment, 0, 0));
    }

    @Test
    public void aBackedUpAppMovesToTheBackedUpGroup() throws Exception {
        // the all-files access the page asks for on Android 11 and later
        ShadowEnvironment.addExternalDir("sdcard");
        // Without this grant the page asks for all-files access instead of writing the backup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AppsFragment fragment = waitForList(open());

        fragment.onChildClick(fragment.listView, null, 0, 0, 0);
        // The second uninstall button backs up the checked app, Notes. No dialog is confirmed in
        // this test.
        fragment.findView(R.id.uninstall_btn2).performClick();
        // Polls up to 300 × 10 ms until a second group appears, which shows the backup has
        // finished.
        for (int i = 0; i < 300 && fragment.adapter.getGroupCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        // The backup name is package, version name, version code and a fixed suffix appended to
        // the backup directory string. The directory string must therefore end with a separator.
        File backup = new File(BackupHelper.getBackupDir(context) + "com.example.notes-1.0-1-aio.apk");
        assertTrue(backup.exists());
        // 1000 bytes is the size of Notes' temporary APK, so the backup is a full copy of it.
        assertEquals(1000, backup.length());
        assertEquals(2, fragment.adapter.getGroupCount());
        // The order of the two groups is not fixed. The backed-up group is found by its title
        // prefix, and the other group is 1 - backedUp.
        int backedUp = groupTitle(fragment, 0).startsWith(context.getString(R.string.apk_backup)) ? 0 : 1;
        assertEquals(context.getString(R.string.apk_backup) + "(1)", groupTitle(fragment, backedUp));
        assertEquals(1, fragment.adapter.getChildrenCount(backedUp));
        assertEquals("Notes", title(fragment, backedUp, 0));
        assertEquals("Maps", title(fragment, 1 - backedUp, 0));
    }

    @Test
    public void anAppWhoseOnlyBackupIsDeletedGoesBackToTheNotBackedUpGroup() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        // Placing a file with the expected backup name before the page opens makes the scan put
        // Notes in the backed-up group.
        File backup = new File(BackupHelper.getBackupDir(context) + "com.example.notes-1.0-1-aio.apk");
        backup.getParentFile().mkdirs();
        Files.write(backup.toPath(), new byte[1000]);
        AppsFragment fragment = waitForList(open());
        assertEquals(context.getString(R.string.apk_backup) + "(1)", groupTitle(fragment, 0));

        // as the APK page reports an installed app's backup it deleted
        backup.delete();
        // This event for the package is what makes the page re-check it and find the backup gone.
        BaseViewEventPoster.postUpdateItem("com.example.notes", 0);
        shadowOf(Looper.getMainLooper()).idle();

        // With the backup gone both apps share one not-backed-up group again, in the same name
        // order as before.
        assertEquals(1, fragment.adapter.getGroupCount());
        assertEquals(context.getString(R.string.apk_not_backup) + "(2)", groupTitle(fragment, 0));
        assertEquals("Notes", title(fragment, 0, 0));
        assertEquals("Maps", title(fragment, 0, 1));
    }

    @Test
    public void theInstallDateOrderChosenInTheSettingsListsTheOldestFirst() throws Exception {
        // Calling this with 1 selects the install-date order that the page reads when it opens.
        AppManagerHelper.showStatusToast(context, 1);

        AppsFragment fragment = waitForList(open());

        // Maps was installed first, so the install-date order puts it ahead of Notes, reversing
        // the default.
        assertEquals("Maps", title(fragment, 0, 0));
        assertEquals("Notes", title(fragment, 0, 1));
    }

    @Test
    public void withNothingCheckedNothingIsUninstalled() throws Exception {
        AppsFragment fragment = waitForList(open());

        fragment.findView(R.id.uninstall_btn1).performClick();

        // With nothing checked there is no confirmation dialog and no delete intent.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
