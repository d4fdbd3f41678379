/*
 * Settings screen for the app manager with two choice preferences, the number of backups kept and
 * the sort order, each showing its current choice as summary. That summary is the string-array
 * entry at the index read from BackupHelper or AppManagerHelper. Clicks go through
 * AppManagerClickListener to the dialog methods here, whose picks are handled by separate callback
 * classes. On restricted devices (DeviceInfo.isRestricted) a separate sort array is used and
 * stored indexes of 2 or more are shifted down by one, in both the summary and the dialog.
 * onCreate fills the option arrays, so the dialogs must not run before it.
 */
package com.fentarex.cacheclear.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.Preference;
import android.text.TextUtils;

import base.util.ChannelUtils;
import base.util.SharedPrefs;
import base.util.ui.titlebar.BaseTitlebarPreferenceActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.appmanager.AppManagerHelper;
import com.fentarex.cacheclear.appmanager.BackupHelper;

import util.DeviceInfo;
import com.fentarex.cacheclear.R;

public class ASettingForAppManager extends BaseTitlebarPreferenceActivity {
    private final static String TAG23 = "ASettingForAppManager";
    private SharedPreferences prefs;

    /**
     * Filled by the setup methods in onCreate; the dialogs list these as their items.
     */
    String[] keepOptions;
    String[] boostOptions;

    /**
     * Shown in the warning dialog text; a value above 1 selects the plural string.
     */
    int selectedCount;
    int pendingLevel;

    Preference keepPreference;
    String keepPreferenceKey;

    Preference boostPreference;
    String boostPreferenceKey;

    private void setupKeepPreference() {
        final Resources resources = getAppContext().getResources();
        keepOptions = resources.getStringArray(R.array.setting_app_manager_backup_entries);
        int count = BackupHelper.getBackupCount(getAppContext());
        keepPreferenceKey = getAppContext().getString(R.string.sp_key_setting_backup_limit);
        keepPreference = findPreference(keepPreferenceKey);
        keepPreference.setOnPreferenceClickListener(clickListener);
        // The stored backup count is used directly as the array index, so it must stay within the
        // entries array.
        keepPreference.setSummary(keepOptions[count]);
    }

    private void setupBoostPreference() {
        int curIndex = AppManagerHelper.getStorageQuota(getAppContext());
        final Resources resources = getAppContext().getResources();
        if (DeviceInfo.isRestricted()) {
            boostOptions = resources.getStringArray(R.array.setting_app_manager_sort_entries_androidO);
            // Example: a stored index of 3 shows entry 2 and 2 shows entry 1, while 0 and 1 are
            // unchanged.
            if (curIndex >= 2) {
                curIndex--;
            }
        } else {
            boostOptions = resources.getStringArray(R.array.setting_app_manager_sort_entries);
        }
        boostPreferenceKey = getAppContext().getString(R.string.sp_key_setting_app_manager_sort);
        boostPreference = findPreference(boostPreferenceKey);
        boostPreference.setOnPreferenceClickListener(clickListener);
        boostPreference.setSummary(boostOptions[curIndex]);
    }

    /**
     * Returns the package name of the archive at path s (a backup file), or null if it cannot be
     * read or the lookup throws.
     */
    final String resolvePackageName(Context context, String s) {
        String s1 = null;
        try {
            PackageInfo pi = ChannelUtils.getArchivePackageInfo(context, s);
            // An empty package name is treated like an unreadable archive and also gives null.
            if (pi != null && !TextUtils.isEmpty(pi.packageName)) {
                s1 = pi.packageName;
            }
        } catch (Throwable e) {
            return s1;
        }
        return s1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        prefs.unregisterOnSharedPreferenceChangeListener(prefsListener);
    }

    private SharedPreferences.OnSharedPreferenceChangeListener prefsListener = new AppManagerPreferenceListener(this);

    final void showBoostDialog() {
        // Skipped while the activity is finishing, since a dialog needs a live window.
        if (isFinishing()) {
            return;
        }
        // Uses the quota index with the same restricted-device shift done in
        // setupBoostPreference.
        int curIndex = AppManagerHelper.getStorageQuota(getAppContext());
        if (DeviceInfo.isRestricted() && curIndex >= 2) {
            curIndex--;
        }
        MaterialDialog.Builder alertbuilder = new MaterialDialog.Builder(this);
        alertbuilder.title(R.string.app_manager_setting_sort_title);
        alertbuilder.negativeText(R.string.dialog_cancle);
        alertbuilder.items(boostOptions);
        // The single-choice list opens with the current entry checked; SortOrderSelectionCallback
        // handles the pick.
        alertbuilder.itemsCallbackSingleChoice(curIndex, new SortOrderSelectionCallback(this));
        alertbuilder.show();
    }

    final void showKeepChoiceDialog() {
        if (isFinishing()) {
            return;
        }
        int curIndex = BackupHelper.getBackupCount(getAppContext());
        MaterialDialog.Builder alertbuilder = new MaterialDialog.Builder(this);
        alertbuilder.title(R.string.setting_backup_limit_title);
        alertbuilder.items(keepOptions);
        alertbuilder.negativeText(R.string.dialog_cancle);
        // The callback also receives the count from before the choice.
        alertbuilder.itemsCallbackSingleChoice(curIndex, new AppManagerSelectionCallback(this, curIndex));

        alertbuilder.show();
    }

    final void showCleanConfirmDialog() {
        if (isFinishing()) {
            return;
        }
        // The count read before the dialog goes to both the confirm callback and the cancel
        // listener.
        int s = BackupHelper.getBackupCount(getAppContext());
        String pkg = getString(selectedCount > 1 ? R.string.copies : R.string.copy);
        MaterialDialog.Builder alertbuilder = new MaterialDialog.Builder(this);
        alertbuilder.title(R.string.setting_backup_limit_warning_dialog_title);
        alertbuilder.content(getString(R.string.setting_backup_limit_warning_dialog_content, Integer.valueOf(selectedCount), pkg));
        alertbuilder.negativeText(R.string.disableall_cancel);
        alertbuilder.positiveText(R.string.dialog_ok);
        alertbuilder.callback(new ClearConfirmCallback(this, s));
        alertbuilder.cancelListener(new CancelRestoreListener(this, s));
        // Touching outside cancels the dialog and runs the cancel listener.
        alertbuilder.canceledOnTouchOutside(true).show();
    }

    private Preference.OnPreferenceClickListener clickListener = new AppManagerClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.setting_app_manager);
        setContentView(R.layout.activity_setting_app_manager);
        setTitle(R.string.main_settings);

        // The listener is registered before the setup methods run and is removed in onDestroy.
        prefs = SharedPrefs.getPrefs(getAppContext());
        prefs.registerOnSharedPreferenceChangeListener(prefsListener);
        setupKeepPreference();
        setupBoostPreference();

    }
}
