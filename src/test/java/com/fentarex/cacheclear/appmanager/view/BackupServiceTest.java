package com.fentarex.cacheclear.appmanager.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.BackupHelper;
import com.manager.loader.ThemeManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Backing up one app from the uninstall page's action menu (AppActionDialog enqueues this service
 * with the package): its APK is copied to the backup folder, and older backups beyond the kept
 * count are pruned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BackupServiceTest {
    private static final String PKG = "com.example.notes";

    private Context context;
    private File backupDir;
    private File apk;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(context);
        // The folder comes from BackupHelper, so the test looks where the service writes.
        backupDir = new File(BackupHelper.getBackupDir(context));
        apk = File.createTempFile("notes", ".apk");
        Files.write(apk.toPath(), "the notes app".getBytes("UTF-8"));

        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.versionName = "2.1";
        // Version name and code become part of the backup name: 2.1 and 21 give
        // com.example.notes-2.1-21-aio.apk.
        info.versionCode = 21;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.sourceDir = apk.getAbsolutePath();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @After
    public void tearDown() {
        File[] files = backupDir.listFiles();
        // listFiles returns null when the folder was never made; only files directly inside it are
        // deleted.
        for (int i = 0; files != null && i < files.length; i++)
            files[i].delete();
        apk.delete();
    }

    private void backUp(String packageName) {
        BackupService service = Robolectric.buildService(BackupService.class).create().get();
        // Calling the handler directly runs the work on the test thread; idling the main looper
        // afterwards runs any work it posted there, such as the toast.
        service.onHandleWork(new Intent().putExtra("extra_package", packageName));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void writesTheAppsApkToTheBackupFolder() throws Exception {
        backUp(PKG);

        File backup = new File(backupDir, "com.example.notes-2.1-21-aio.apk");
        assertTrue(backup.exists());
        // The backup must be a byte-for-byte copy of the installed APK.
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(backup.toPath()));
        // The success toast is the message followed directly by the folder path.
        assertEquals(context.getString(R.string.app_manager_backup_success) + BackupHelper.getBackupDir(context),
                toastText());
    }

    /** The toasts use the app's own toast layout (base.util.ToastUtil). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // The text is read from custom_toast_tv in the toast's own view; null means no toast was
        // shown.
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(R.id.custom_toast_tv)).getText().toString();
    }

    @Test
    public void keepsOnlyTheNewestBackupsOfThatApp() throws Exception {
        // Stores "1" through BackupHelper before the run; with it, the older backup of the same
        // app is pruned below.
        BackupHelper.showBackupMessage(context, "1");
        backupDir.mkdirs();
        File older = new File(backupDir, "com.example.notes-2.0-20-aio.apk");
        Files.write(older.toPath(), "old".getBytes("UTF-8"));
        // Both pre-existing files are dated a day back, so the new backup is the newest.
        older.setLastModified(System.currentTimeMillis() - 86400000L);
        // A package whose name merely starts with com.example.notes is a different app, so its
        // backup must survive the pruning.
        File otherApp = new File(backupDir, "com.example.notes.pro-1.0-1-aio.apk");
        Files.write(otherApp.toPath(), "pro".getBytes("UTF-8"));
        otherApp.setLastModified(System.currentTimeMillis() - 86400000L);

        backUp(PKG);

        assertTrue(new File(backupDir, "com.example.notes-2.1-21-aio.apk").exists());
        assertFalse(older.exists());
        assertTrue(otherApp.exists());
    }

    @Test
    public void withoutAPackageNothingIsWritten() {
        // With an empty package name, no file is written and no toast is shown.
        backUp("");

        assertFalse(new File(backupDir, "com.example.notes-2.1-21-aio.apk").exists());
        assertEquals(null, ShadowToast.getLatestToast());
    }
}
