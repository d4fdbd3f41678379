/*
 * Drives the app manager's settings screen in Robolectric and checks both the stored result of
 * each choice and the summary it shows. Each test opens a fresh activity with open(), taps a
 * preference with choose(), and reads the outcome through AppManagerHelper, BackupHelper, the
 * preference summary or the latest toast. The backup tests share one folder on disk: setUp creates
 * it, backup() fills it with dated copies of REAL_APK, and tearDown empties it so no file carries
 * into the next test.
 */
package com.fentarex.cacheclear.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;

import base.android.app.BaseApplication;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerHelper;
import com.fentarex.cacheclear.appmanager.BackupHelper;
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
 * The app manager's settings (opened from its title bar on the uninstall page): the sort order of
 * the app list and how many backups of each app to keep, pruning older ones when the limit drops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ASettingForAppManagerTest {
    /** This app's own linked APK (aapt's output): a real archive of package com.fentarex.cacheclear. */
    static final File REAL_APK = new File("target/resources.ap_");

    private Context context;
    private File backupDir;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(context);
        // The folder is the one BackupHelper reports, so the screen under test sees the files the
        // tests put there; mkdirs changes nothing when it already exists.
        backupDir = new File(BackupHelper.getBackupDir(context));
        backupDir.mkdirs();
    }

    @After
    public void tearDown() {
        // Only the files are deleted, not the folder; listFiles returns null when the folder is
        // missing, and the loop condition guards against that.
        File[] files = backupDir.listFiles();
        for (int i = 0; files != null && i < files.length; i++)
            files[i].delete();
    }

    private ASettingForAppManager open() {
        return Robolectric.buildActivity(ASettingForAppManager.class).setup().get();
    }

    /** Taps the preference and picks the entry at index in its single-choice dialog. */
    private static void choose(Preference preference, int index) {
        // The listener is called directly instead of through a view, and the dialog it opened is
        // then taken as the latest one shown.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // A real row view from the dialog's adapter is passed, with index as both position and id,
        // as a list click would supply them.
        dialog.onItemClick(list, list.getAdapter().getView(index, null, list), index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toasts use the app's own toast layout (base.util.ToastUtil). */
    static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Returns null before any toast exists, so callers can compare against it without a null
        // check.
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(R.id.custom_toast_tv)).getText().toString();
    }

    @Test
    public void aChosenSortOrderIsShownAndKept() {
        // From Android 8 the app cannot read app sizes without usage access, so the list offers
        // name and install date only (setting_app_manager_sort_entries_androidO).
        ASettingForAppManager activity = open();
        Preference sort = activity.findPreference(activity.getString(R.string.sp_key_setting_app_manager_sort));
        assertEquals(activity.getString(R.string.app_manager_setting_sort_name), sort.getSummary().toString());

        // Index 1 of the offered entries is the install-date order, so the summary must change
        // away from the name order shown at first.
        choose(sort, 1);

        assertEquals(1, AppManagerHelper.getStorageQuota(context));
        assertEquals(activity.getString(R.string.app_manager_setting_sort_time), sort.getSummary().toString());
        // A second activity reads the choice back from storage, which shows it was saved and not
        // only set on the first screen.
        ASettingForAppManager reopened = open();
        assertEquals(activity.getString(R.string.app_manager_setting_sort_time),
                reopened.findPreference(activity.getString(R.string.sp_key_setting_app_manager_sort)).getSummary().toString());
    }

    private File backup(String name, long modified) throws Exception {
        File file = new File(backupDir, name);
        Files.copy(REAL_APK.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void loweringTheKeptBackupsAsksFirstThenDeletesTheOldestOfEachApp() throws Exception {
        // There are three backups of one package, ordered by modification time with 1.0 oldest and
        // 1.2 newest, so a limit of 2 should remove only the 1.0 copy.
        File oldest = backup("com.fentarex.cacheclear-1.0-1-aio.apk", 1000000000000L);
        File older = backup("com.fentarex.cacheclear-1.1-2-aio.apk", 1100000000000L);
        File newest = backup("com.fentarex.cacheclear-1.2-3-aio.apk", 1200000000000L);
        ASettingForAppManager activity = open();
        Preference keep = activity.findPreference(activity.getString(R.string.sp_key_setting_backup_limit));

        // from "no limit" to 2 copies: a warning first
        choose(keep, 2);
        MaterialDialog warning = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.setting_backup_limit_warning_dialog_content, 2, activity.getString(R.string.copies)),
                warning.getContentView().getText().toString());
        // Confirming the warning starts the pruning, and the loop below waits for it to finish.
        warning.getActionButton(DialogAction.POSITIVE).performClick();

        // The finished toast reports one deleted file and its size, which is REAL_APK's length
        // because every backup is a byte copy of it.
        String expected = activity.getString(R.string.info_clearing_old_cache_finished, 1,
                base.util.storage.FileSizeFormatter.formatSize(context, REAL_APK.length()));
        // Polls up to 200 times, sleeping 10 ms and idling the looper each round, so it waits
        // about two seconds at most before the asserts judge the result.
        for (int i = 0; i < 200 && !expected.equals(toastText()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, toastText());
        assertFalse(oldest.exists());
        assertTrue(older.exists() && newest.exists());
        assertEquals(2, BackupHelper.getBackupCount(context));
        assertEquals("2 copies", keep.getSummary().toString());
    }

    @Test
    public void raisingTheKeptBackupsDeletesNothing() throws Exception {
        // This call with "1" sets the starting state before the screen opens, so the later choice
        // of index 3 raises the count.
        BackupHelper.showBackupMessage(context, "1");
        File only = backup("com.fentarex.cacheclear-1.0-1-aio.apk", 1000000000000L);
        ASettingForAppManager activity = open();
        Preference keep = activity.findPreference(activity.getString(R.string.sp_key_setting_backup_limit));
        // Counting the dialogs shown so far lets the check below confirm that only the choice
        // dialog appeared and no warning followed it.
        int dialogs = ShadowDialog.getShownDialogs().size();

        choose(keep, 3);

        assertEquals(3, BackupHelper.getBackupCount(context));
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(only.exists());
    }
}
