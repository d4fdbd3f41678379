package com.fentarex.cacheclear.uninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import base.android.app.BaseApplication;
import base.util.FileSizeFormatter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The system-app remover, opened from the toolbox: it lists the APKs of /system/app and, without
 * root, tells the user so instead of removing the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ASlimUninstallTest {
    /**
     * Records which folders it had to create, so tearDown removes only what this test made under
     * /system.
     */
    private final SystemAppFolder systemApp = new SystemAppFolder();
    private File apk;
    private File broken;

    @Before
    public void setUp() throws Exception {
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
        // The APK goes in before the activity starts, because the scan runs when the screen opens.
        apk = systemApp.put("SlimUninstallTest.apk");
        // the APK's package stands as a system app, as every package of /system/app does
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.fentarex.cacheclear").applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        // a file that is no package: the scan skips it
        broken = systemApp.file("SlimUninstallTestBroken.apk");
        // The bytes are not a zip, so parsing this file fails and it must stay out of the list.
        Files.write(broken.toPath(), "not a zip".getBytes("UTF-8"));
    }

    @After
    public void tearDown() {
        // Deletes only the files and folders this test created; an existing /system/app is left in
        // place.
        systemApp.remove();
    }

    @Test
    public void listsTheSystemApksAndWithoutRootTellsTheUserInsteadOfRemoving() throws Exception {
        // the toolbox's intent (toolbox.ToolClickListener)
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("from", 2);
        intent.setComponent(new ComponentName("com.fentarex.cacheclear", "com.fentarex.cacheclear.uninstall.ASlimUninstall"));
        ASlimUninstall activity = Robolectric.buildActivity(ASlimUninstall.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.app_list);
        // The scan fills the adapter from a pool thread, so nothing can be looked up before it
        // finishes.
        waitForScan(activity.scanTask);
        assertEquals(-1, position(activity.adapter, broken));

        int position = position(activity.adapter, apk);
        View row = list.getAdapter().getView(position, null, list);
        // The copied APK is this app's own linked APK, so its row shows this app's label.
        String label = RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationLabel(RuntimeEnvironment.getApplication().getApplicationInfo()).toString();
        assertEquals(label, ((TextView) row.findViewById(R.id.apk_name)).getText().toString());
        // The row shows the file's length in formatted form, not the size the package reports.
        assertEquals(FileSizeFormatter.formatSizeAuto(apk.length()), ((TextView) row.findViewById(R.id.apk_info)).getText().toString());

        list.performItemClick(row, position, position);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.aslim_uninstall_one_title), dialog.getContentView().getText().toString());
        assertEquals(activity.getString(R.string.ok), dialog.getTitleView().getText().toString());
        assertEquals(activity.getString(R.string.cancel), dialog.getActionButton(DialogAction.NEGATIVE).getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Runs the work the positive button posts before its results are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // the system's uninstaller is asked, the user told, and nothing is removed or backed up
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        // Without root, removal goes to the system uninstaller for the APK's package.
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.fentarex.cacheclear", uninstall.getDataString());
        TextView toast = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_tv);
        assertEquals(activity.getString(R.string.aslim_uninstall_one_remove_message), toast.getText().toString());
        // The file stays in place and no copy is made under BACKUP_PATH.
        assertTrue(apk.isFile());
        assertFalse(new File(ASlimUninstall.BACKUP_PATH, apk.getName()).exists());
    }

    /** The row of an APK file; -1 when it is not listed. */
    private static int position(UninstallListAdapter adapter, File file) {
        // Rows are matched by absolute path, so the file must be the same path the scan saw.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItemAt(i).filePath.equals(file.getAbsolutePath())) {
                return i;
            }
        }
        return -1;
    }

    /** Runs the main looper until the scan, which runs on a pool thread, has finished. */
    static void waitForScan(ModernAsyncTask<?, ?, ?> task) throws InterruptedException {
        // The first pass lets the task start before the first status check.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits at most 500 rounds of 20 ms, about ten seconds.
        for (int i = 0; i < 500 && task.getStatus() != ModernAsyncTask.Status.FINISHED; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A scan that never ends fails here, instead of the test going on with an empty list.
        assertEquals(ModernAsyncTask.Status.FINISHED, task.getStatus());
    }

    /** The literal /system/app that the screens read, made for a test and removed after it. */
    static class SystemAppFolder {
        private final File system = new File("/system");
        private final File app = new File(system, "app");
        private boolean systemMade;
        private boolean appMade;
        private final List<File> files = new ArrayList<File>();

        /** A new file in /system/app, made with its folders. */
        File file(String name) {
            // Checked only on the first file. A later call would see the folders it had created
            // and record them as already there.
            if (files.isEmpty()) {
                systemMade = !system.exists();
                appMade = !app.exists();
                // mkdirs returns false when the folder already exists, so isDirectory is checked
                // first.
                assertTrue(app.isDirectory() || app.mkdirs());
            }
            File file = new File(app, name);
            files.add(file);
            return file;
        }

        /** A copy of the test APK in /system/app. */
        File put(String name) throws Exception {
            return TestApk.copyTo(file(name));
        }

        void remove() {
            for (File file : files) {
                file.delete();
            }
            // The app folder is deleted before /system, because a folder must be empty to be
            // deleted.
            if (appMade) {
                app.delete();
            }
            if (systemMade) {
                system.delete();
            }
        }
    }
}
