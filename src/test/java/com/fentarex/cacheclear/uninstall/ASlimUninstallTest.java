package com.fentarex.cacheclear.uninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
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

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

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
    /** This app's own linked APK (aapt's output): a real APK of an installed, non-system package. */
    static final File REAL_APK = new File("target/resources.ap_");

    private final SystemAppFolder systemApp = new SystemAppFolder();
    private File apk;

    @Before
    public void setUp() throws Exception {
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
        apk = systemApp.put("CacheClear.apk");
    }

    @After
    public void tearDown() {
        systemApp.remove();
    }

    @Test
    public void listsTheSystemApksAndWithoutRootTellsTheUserInsteadOfRemoving() throws Exception {
        // the toolbox's intent (toolbox.ToolClickListener)
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("from", 2);
        intent.setComponent(new ComponentName("com.fentarex.cacheclear", "com.fentarex.cacheclear.uninstall.ASlimUninstall"));
        ASlimUninstall activity = Robolectric.buildActivity(ASlimUninstall.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.app_list);
        waitFor(list, 1);

        View row = list.getAdapter().getView(0, null, list);
        String label = RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationLabel(RuntimeEnvironment.getApplication().getApplicationInfo()).toString();
        assertEquals(label, ((TextView) row.findViewById(R.id.apk_name)).getText().toString());
        assertEquals(FileSizeFormatter.formatSizeAuto(apk.length()), ((TextView) row.findViewById(R.id.apk_info)).getText().toString());

        list.performItemClick(row, 0, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.aslim_uninstall_one_title), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the system's uninstaller is asked, the user told, and nothing is removed or backed up
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.fentarex.cacheclear", uninstall.getDataString());
        TextView toast = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_tv);
        assertEquals(activity.getString(R.string.aslim_uninstall_one_remove_message), toast.getText().toString());
        assertTrue(apk.isFile());
        assertFalse(new File(ASlimUninstall.BACKUP_PATH, apk.getName()).exists());
    }

    /** Runs the main looper until the list holds count rows (the scan runs on a pool thread). */
    static void waitFor(ListView list, int count) throws InterruptedException {
        for (int i = 0; i < 500 && list.getAdapter().getCount() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, list.getAdapter().getCount());
    }

    /** The literal /system/app that the screens read, made for a test and removed after it. */
    static class SystemAppFolder {
        private final File system = new File("/system");
        private final File app = new File(system, "app");
        private boolean systemMade;
        private boolean appMade;
        private File file;

        File put(String name) throws Exception {
            systemMade = !system.exists();
            appMade = !app.exists();
            assertTrue(app.isDirectory() || app.mkdirs());
            file = new File(app, name);
            Files.copy(REAL_APK.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return file;
        }

        void remove() {
            if (file != null) {
                file.delete();
            }
            if (appMade) {
                app.delete();
            }
            if (systemMade) {
                system.delete();
            }
        }
    }
}
