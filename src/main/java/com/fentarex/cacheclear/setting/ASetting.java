/*
 * Main settings screen: it loads the setting_main preferences, fills titles, list entries and
 * summaries in code, and reacts to clicks on specific keys by launching screens, updating the
 * notification, adding the boost shortcut or starting PrivacyService. onCreate sets up the static
 * titles, and each onResume rebuilds the storage path list, the reminder summary and the language
 * summary, replacing the generic summaries set in onCreate. The language choice is snapshotted
 * when its list is clicked and saved to shared preferences, then restored from onDone when
 * pendingRefresh is set, or from onResume when the current value is a server language whose
 * is_lang_switch flag is not set.
 */
package com.fentarex.cacheclear.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.Toast;

import base.multlang.LangCompletionListener;
import base.multlang.LanguageManager;
import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.Logger;
import base.util.SharedPrefs;
import base.util.ToastUtil;
import base.util.intent.IntentHelper;
import base.util.storage.StorageStats;
import base.util.storage.StoragePaths;
import base.util.ui.preference.ColorfulCheckboxPreference;
import base.util.ui.preference.ColorfulPreferenceCategory;
import base.util.ui.preference.ColorfulPreferenceCategoryCenter;
import base.util.ui.titlebar.BaseTitlebarPreferenceActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.prefs.MaterialListPreference;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.notifier.NotificationHelper;
import base.util.FileSizeFormatter;
import com.fentarex.cacheclear.service.PrivacyService;
import com.fentarex.cacheclear.whitelist.AWhitelist2;

import util.ShortcutHelper;
import com.fentarex.cacheclear.R;

public class ASetting extends BaseTitlebarPreferenceActivity implements
        LangCompletionListener {

    public final static String TAG = "ASetting";

    /**
     * Loaded in each onResume from SharedPrefs; it also holds the last_value and last_entry
     * language snapshot.
     */
    private SharedPreferences preferences;
    /**
     * Language value and display entry captured when the language list is clicked, before a new
     * pick; onDone can put them back.
     */
    private String lastValue = "";
    private String lastEntry = "";

    /**
     * When true, onDone restores the language snapshot; valueChanged records that such a restore
     * actually changed the value.
     */
    boolean pendingRefresh = false;
    boolean valueChanged = false;

    @Override
    public void onDone() {
        if (pendingRefresh) {
            lanbetra.android.log.LogUtil.debug(TAG, lastValue);
            ListPreference localListPreference = (ListPreference) findPreference(getString(R.string.sp_key_languages));
            // Example: the snapshot holds A, the list now holds B and pendingRefresh is true, so
            // the list is set back to A with A's saved entry as summary and valueChanged becomes
            // true; if the list already holds A nothing changes.
            if (!(localListPreference.getValue()).equals(lastValue)) {
                valueChanged = true;
                localListPreference.setSummary(lastEntry);
                localListPreference.setValue(lastValue);
            }
        }
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen paramPreferenceScreen,
                                         Preference paramPreference) {
        String str = paramPreference.getKey();
        // A preference without a key is consumed here by returning true, so super never sees it.
        if ((str == null) || (paramPreference == null))
            return true;
        // Shortcut, widget and open-source-license keys get no extra handling and go straight to
        // super.
        if ((!str.equals(getString(R.string.sp_key_shortcut)))
                && (!str.equals(getString(R.string.sp_key_widget)))) {
            if (str.equals(getString(R.string.sp_key_notifier))) {
                // Asks NotificationHelper to update once the notifier switch has been toggled.
                NotificationHelper.getInstance(getApplicationContext()).update();
            } else if (!str.equals(getString(R.string.sp_key_open_source_license))) {
                if (str.equals(getString(R.string.sp_key_debug))) {
                    // Runs after the checkbox click has saved its new state; the debug flag is
                    // reread from AppSettings into Logger.
                    Logger.debugEnabled = AppSettings.isDebug(this.getAppContext());
                    // Relaunches the app's launch activity with CLEAR_TOP, then restartApp
                    // schedules KillBroadcastRunnable one second later.
                    Intent localIntent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
                    if (localIntent != null) {
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        this.startActivity(localIntent);
                    }
                    this.restartApp();
                } else if (str.equals(getString(R.string.sp_key_timer))) {
                    // Launches the timer plugin's MainActivity if its package is installed;
                    // otherwise a dialog offers it, and TimerPluginCallback opens its store
                    // listing on the positive button.
                    if (ChannelUtils.isPackageInstalled(getAppContext(), "com.fentarex.cacheclear.plugin.timer"))
                        base.util.launcher.AppLauncher.launch(getAppContext(),
                                "com.fentarex.cacheclear.plugin.timer",
                                "com.fentarex.cacheclear.plugin.timer.MainActivity");
                    else {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(
                                this);
                        builder.title(R.string.timer_dialog_title);
                        builder.content(R.string.timer_dialog_message);
                        builder.positiveText(R.string.battery_button_detail);
                        builder.negativeText(R.string.disableall_cancel);
                        builder.callback(new TimerPluginCallback(this));
                        MaterialDialog localMaterialDialog = builder.build();
                        localMaterialDialog.show();
                    }
                } else if (str.equals(getString(R.string.sp_key_languages))) {
                    ListPreference localListPreference = (ListPreference) findPreference(getString(R.string.sp_key_languages));
                    // A ListPreference click opens its dialog, so the value captured here is the
                    // one from before the new pick.
                    lastValue = localListPreference.getValue();
                    lastEntry = localListPreference.getEntry().toString();
                    // Each value is committed synchronously; refreshPreferences reads last_value
                    // and last_entry back.
                    preferences.edit().putString("last_value", lastValue).commit();
                    preferences.edit().putString("last_entry", lastEntry).commit();
                } else if (str.equals(getString(R.string.sp_key_lockscreen_charge_new))) {
                    // Reads the state this click just saved; only turning the switch on ticks the
                    // ringtone option, shows a toast and sets App.enabled, while turning it off
                    // does nothing here.
                    boolean bool = AppSettings.getBoolean(getAppContext(), str, false);
                    ColorfulCheckboxPreference localCheckboxPreference = (ColorfulCheckboxPreference) findPreference(getString(R.string.sp_key_lockscreen_charge_ringtone_new));
                    if (bool) {
                        localCheckboxPreference.setChecked(true);
                        ToastUtil.makeToast(getAppContext(), getAppContext().getString(R.string.lockscreen_result_view_turn_on_toast), Toast.LENGTH_SHORT).show();
                        App.enabled = true;
                    }
                } else if (str.equals(getString(R.string.sp_add_boost_shortcut))) {
                    // hasShortcut is checked first so a second click does not add a duplicate
                    // shortcut.
                    if (!ShortcutHelper.hasShortcut(getApplicationContext()))
                        ShortcutHelper.addOneKeyShortcut(getApplicationContext());
                    // Below API 26 the install broadcast gives no answer, so a success toast follows it.
                    if (Build.VERSION.SDK_INT < 26) {
                        ToastUtil.makeToast(getAppContext(), this.getString(R.string.add_boost_shortcut_succ), Toast.LENGTH_LONG).show();
                    }
                } else if (str.equals(getString(R.string.sp_screen_off_boost))) {
                    AppSettings.getBoolean(getAppContext(), str, false);
                    // Starts PrivacyService only if its static enabled flag is set and no instance
                    // is running, so no start request is sent while one is alive.
                    if (PrivacyService.enabled && !PrivacyService.running) {
                        startService(new Intent(this, PrivacyService.class));
                    }
                } else if (str.equals("whitelist")) {
                    IntentHelper.startActivity(getAppContext(),
                            AWhitelist2.class);
                }
            }
        }

        return super.onPreferenceTreeClick(paramPreferenceScreen, paramPreference);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPreferences();
    }

    /**
     * Rebuilds the dynamic parts of the screen on each resume: storage paths, reminder summary,
     * language summary and the WhatsApp option, then registers the change listener.
     */
    private void refreshPreferences() {
        preferences = SharedPrefs.getPrefs(getAppContext());
        populateAppEntries();
        updateSummary();
        ListPreference localListPreference = (ListPreference) findPreference(getString(R.string.sp_key_languages));
        String localObject = localListPreference.getValue();
        CharSequence localCharSequence;
        // A server language whose is_lang_switch+value flag is not yet true is rolled back: the
        // list gets last_value, or the current value if none was saved, and the summary gets
        // last_entry, or the current entry.
        if ((LanguageManager.isServerLanguage(getApplicationContext(), localObject))
                && (!preferences.getBoolean("is_lang_switch" + localObject, false))) {
            localListPreference.setValue(preferences.getString("last_value", localObject));
            localCharSequence = preferences.getString("last_entry", localListPreference.getEntry().toString());
        } else {
            localCharSequence = localListPreference.getEntry();
        }
        localListPreference.setSummary(localCharSequence);
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        CheckBoxPreference localCheckBoxPreference = (CheckBoxPreference) findPreference(getString(R.string.sp_key_whatsapp_notifier));
        // The WhatsApp option stays in the screen; it is shown or hidden by swapping its layout,
        // depending on whether com.whatsapp is installed.
        if (localCheckBoxPreference != null)
            if (ChannelUtils.isPackageInstalled(getAppContext(), "com.whatsapp"))
                localCheckBoxPreference.setLayoutResource(R.layout.preference_checkbox_item);
            else
                localCheckBoxPreference.setLayoutResource(R.layout.preference_item_hidden);
    }

    /**
     * Kept in a field so the same instance can be unregistered in onDestroy, and because
     * SharedPreferences holds its listeners only weakly.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SettingChangeListener(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        preferences.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The XML must be added before setupTitles, which looks each preference up by key.
        addPreferencesFromResource(R.xml.setting_main);
        setContentView(R.layout.activity_setting_main);
        setTitle(getString(R.string.main_settings));
        ListView listView = getListView();
        listView.setDivider(ThemeManager.getInstance().getDrawable(
                R.drawable.divider_line_bg));
        setupTitles();
    }

    /**
     * Sets titles, summaries, dialog texts and list arrays in code; each lookup is null-checked,
     * so a key missing from the XML is skipped. The summaries set here for the reminder and
     * language lists are replaced in onResume.
     */
    private void setupTitles() {
        ColorfulPreferenceCategory category;
        category = (ColorfulPreferenceCategory) findPreference(getString(R.string.pre_category_general));
        if (category != null) {
            category.setTitle(R.string.setting_subtitle_1);
        }
        category = (ColorfulPreferenceCategory) findPreference(getString(R.string.pre_category_notification));
        if (category != null) {
            category.setTitle(R.string.notification);
        }
        category = (ColorfulPreferenceCategory) findPreference(getString(R.string.pre_category_other));
        if (category != null) {
            category.setTitle(R.string.boost);
        }

        ColorfulCheckboxPreference checkboxPref = (ColorfulCheckboxPreference) findPreference(getString(R.string.sp_key_notifier));
        if (checkboxPref != null) {
            checkboxPref.setTitle(R.string.setting_notification_title);
            checkboxPref.setSummary(R.string.setting_notification_subtitle);
        }
        checkboxPref = (ColorfulCheckboxPreference) findPreference(getString(R.string.sp_key_startup_time));
        if (checkboxPref != null) {
            checkboxPref.setTitle(R.string.boottime_title);
            checkboxPref.setSummary(R.string.boottime_summary);
        }
        MaterialListPreference listPreference;
        listPreference = (MaterialListPreference) findPreference(getString(R.string.sp_key_process_remind));
        if (listPreference != null) {
            listPreference.setTitle(R.string.setting_process_reminder);
            listPreference.setSummary(R.string.setting_process_reminder_text);
            // Entries and entry values come from paired arrays and must keep the same order, since
            // the stored value is matched to its entry by index.
            listPreference.setEntries(getResources().getStringArray(R.array.process_remind_entries));
            listPreference.setEntryValues(getResources().getStringArray(R.array.process_remind_values));
            listPreference.setDialogTitle(R.string.setting_process_reminder);
            listPreference.setNegativeButtonText(R.string.disableall_cancel);
        }
        listPreference = (MaterialListPreference) findPreference(getString(R.string.sp_key_sdcard_path));
        if (listPreference != null) {
            listPreference.setTitle(R.string.install_sdcard_title);
            listPreference.setSummary(R.string.install_sdcard_subtitle);
            listPreference.setDialogTitle(R.string.install_sdcard_title);
            listPreference.setNegativeButtonText(R.string.disableall_cancel);
        }
        listPreference = (MaterialListPreference) findPreference(getString(R.string.sp_key_languages));
        if (listPreference != null) {
            listPreference.setTitle(R.string.language_title);
            listPreference.setSummary(R.string.language_summary);
            listPreference.setEntries(getResources().getStringArray(R.array.language_entries));
            listPreference.setEntryValues(getResources().getStringArray(R.array.language_values));
            listPreference.setDialogTitle(R.string.language_title);
            listPreference.setNegativeButtonText(R.string.disableall_cancel);
        }

        listPreference = (MaterialListPreference) findPreference(getString(R.string.sp_key_orientation));
        if (listPreference != null) {
            listPreference.setTitle(R.string.orientation_title);
            listPreference.setSummary(R.string.orientation_summary);
            listPreference.setEntries(getResources().getStringArray(R.array.orientation_entries));
            listPreference.setEntryValues(getResources().getStringArray(R.array.orientation_values));
            listPreference.setDialogTitle(R.string.orientation_title);
            listPreference.setNegativeButtonText(R.string.disableall_cancel);
        }
        ColorfulPreferenceCategoryCenter preferencecategory = (ColorfulPreferenceCategoryCenter) findPreference(getString(R.string.pre_category_general_bottom));
        if (preferencecategory != null)
            preferencecategory.setTitle(R.string.setting_bottom_text);
    }

    /**
     * Posts KillBroadcastRunnable on a Handler bound to the calling thread's looper, to run 1000
     * ms later.
     */
    final void restartApp() {
        android.os.Handler h = new android.os.Handler();
        h.postDelayed(new KillBroadcastRunnable(this), 1000L);
        return;
    }

    /**
     * Shows the display text of the current process-reminder value as its summary; nothing changes
     * if the value has no index or the text is empty.
     */
    final void updateSummary() {
        MaterialListPreference materiallistpreference = (MaterialListPreference) findPreference(getString(R.string.sp_key_process_remind));
        int i = materiallistpreference.findIndexOfValue(materiallistpreference.getValue());
        if (i < 0) {
            return;
        }
        String s = getResources().getStringArray(R.array.process_remind_entries)[i];
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (s.indexOf("%") >= 0) {
            // Percent signs are doubled before setSummary so that a summary passed through
            // String.format, as ListPreference.getSummary does, keeps a literal %; example: entry
            // 50% is stored as 50%% and reads back as 50%.
            s = s.replace("%", "%%");
        }
        materiallistpreference.setSummary(s);
        s = materiallistpreference.getSummary().toString();
        // If the read-back text still holds %%, the summary was not formatted, so the doubling is
        // undone and set again, turning 50%% into 50%.
        if (!TextUtils.isEmpty(s) && s.indexOf("%%") >= 0) {
            s = s.replace("%%", "%");
            materiallistpreference.setSummary(s);
            return;
        }
    }

    /**
     * Builds the storage-path list: each entry is the path plus a size formatted from the second
     * value of StorageStats.getStatsAt, and each entry value is the bare path, so the saved
     * setting is the path. The list is left unchanged if the preference or the path array is
     * missing.
     */
    private void populateAppEntries() {
        ListPreference listPreference = (ListPreference) findPreference(getString(R.string.sp_key_sdcard_path));
        if (listPreference == null) {
            return;
        }
        String[] paths = StoragePaths.getPaths();
        if (paths == null) {
            return;
        }
        String[] entries = new String[paths.length];
        for (int i = 0; i < paths.length; i++) {
            long[] stats = StorageStats.getStatsAt(paths[i]);
            entries[i] = paths[i] + " (" + FileSizeFormatter.formatSizeAuto(stats[1]) + ")";
        }
        listPreference.setEntries(entries);
        listPreference.setEntryValues(paths);
    }

}
