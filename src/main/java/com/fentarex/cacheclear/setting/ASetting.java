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

/**
 * Main settings screen. It also listens for the end of a language switch so the language list can
 * be put back to its previous value.
 */
public class ASetting extends BaseTitlebarPreferenceActivity implements
        LangCompletionListener {

    public final static String TAG22 = "ASetting";

    private SharedPreferences preferences;
    private String lastValue = "";
    private String lastEntry = "";

    boolean pendingRefresh = false;
    boolean valueChanged = false;

    /**
     * Runs after a language switch finishes. If a refresh is pending and the value differs, the
     * saved value and entry are restored into the list.
     */
    @Override
    public void onDone() {
        if (pendingRefresh) {
            lanbetra.android.log.LogUtil.debug(TAG22, lastValue);
            ListPreference localListPreference = (ListPreference) findPreference(getString(2131559521));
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
        // Calling getKey runs before the null check, so a null preference would throw first.
        // Keyless preferences are treated as handled.
        if ((str == null) || (paramPreference == null))
            return true;
        // The first two keys, and the one tested just inside, run only the default handling below.
        if ((!str.equals(getString(2131559547)))
                && (!str.equals(getString(2131559563)))) {
            if (str.equals(getString(2131559529))) {
                NotificationHelper.getInstance(getApplicationContext()).update();
            } else if (!str.equals(getString(2131559535))) {
                if (str.equals(getString(2131559513))) {
                    // Debug setting: the launcher intent is started with CLEAR_TOP, then the
                    // process is killed after a one-second delay.
                    Logger.debugEnabled = AppSettings.isDebug(this.getAppContext());
                    Intent localIntent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
                    if (localIntent != null) {
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        this.startActivity(localIntent);
                    }
                    this.restartApp();
                } else if (str.equals(getString(2131559554))) {
                    // If the timer plugin is installed it is launched directly. Otherwise a dialog
                    // offers to open its store listing.
                    if (ChannelUtils.isPackageInstalled(getAppContext(), "com.fentarex.cacheclear.plugin.timer"))
                        base.util.launcher.AppLauncher.launch(getAppContext(),
                                "com.fentarex.cacheclear.plugin.timer",
                                "com.fentarex.cacheclear.plugin.timer.MainActivity");
                    else {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(
                                this);
                        builder.title(2131559647);
                        builder.content(2131559646);
                        builder.positiveText(2131558548);
                        builder.negativeText(2131558764);
                        builder.callback(new TimerPluginCallback(this));
                        MaterialDialog localMaterialDialog = builder.build();
                        localMaterialDialog.show();
                    }
                } else if (str.equals(getString(2131559521))) {
                    ListPreference localListPreference = (ListPreference) findPreference(getString(2131559521));
                    // The current language is saved in memory and in prefs before the change, so
                    // it can be restored if the switch does not complete.
                    lastValue = localListPreference.getValue();
                    lastEntry = localListPreference.getEntry().toString();
                    preferences.edit().putString("last_value", lastValue).commit();
                    preferences.edit().putString("last_entry", lastEntry).commit();
                } else if (str.equals(getString(2131559523))) {
                    // When the flag is on, the dependent checkbox is forced on and App.enabled is
                    // set. Turning the flag off changes nothing here.
                    boolean bool = AppSettings.getBoolean2(getAppContext(), str, false);
                    ColorfulCheckboxPreference localCheckboxPreference = (ColorfulCheckboxPreference) findPreference(getString(2131559524));
                    if (bool) {
                        localCheckboxPreference.setChecked(true);
                        ToastUtil.makeToast(getAppContext(), getAppContext().getString(2131559033), 0).show();
                        App.enabled = true;
                    }
                } else if (str.equals(getString(2131559472))) {
                    if (!ShortcutHelper.hasShortcut(getApplicationContext()))
                        ShortcutHelper.addOneKeyShortcut(getApplicationContext());
                    // Below API 26 the install broadcast gives no answer, so a success toast follows it.
                    if (Build.VERSION.SDK_INT < 26) {
                        ToastUtil.makeToast(getAppContext(), this.getString(2131558465), 1).show();
                    }
                } else if (str.equals(getString(2131559565))) {
                    AppSettings.getBoolean2(getAppContext(), str, false);
                    // The service is started only if protection is enabled and the service is not
                    // running yet, so clicking again never starts a second copy.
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
     * Rebuilds the storage list and summaries on every resume, so sizes and language stay current.
     */
    private void refreshPreferences() {
        preferences = SharedPrefs.getPrefs(getAppContext());
        populateAppEntries();
        updateSummary();
        ListPreference localListPreference = (ListPreference) findPreference(getString(2131559521));
        String localObject = localListPreference.getValue();
        CharSequence localCharSequence;
        // A server language that was never switched to is not kept; the list goes back to the last
        // saved value and entry.
        if ((LanguageManager.isServerLanguage(getApplicationContext(), localObject))
                && (!preferences.getBoolean("is_lang_switch" + localObject, false))) {
            localListPreference.setValue(preferences.getString("last_value", localObject));
            localCharSequence = preferences.getString("last_entry", localListPreference.getEntry().toString());
        } else {
            localCharSequence = localListPreference.getEntry();
        }
        localListPreference.setSummary(localCharSequence);
        // Registered on every resume but removed only in onDestroy. Registering the same listener
        // again does not add a duplicate.
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        CheckBoxPreference localCheckBoxPreference = (CheckBoxPreference) findPreference(getString(2131559561));
        // The layout for this checkbox depends on whether WhatsApp is installed.
        if (localCheckBoxPreference != null)
            if (ChannelUtils.isPackageInstalled(getAppContext(), "com.whatsapp"))
                localCheckBoxPreference.setLayoutResource(2131362090);
            else
                localCheckBoxPreference.setLayoutResource(2131361958);
    }

    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SettingChangeListener(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        preferences.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        addPreferencesFromResource(2131820551);
        setContentView(2131362153);
        setTitle(getString(2131559061));
        ListView listView = getListView();
        listView.setDivider(ThemeManager.getInstance().getDrawable(
                2130837757));
        setupTitles();
    }

    /**
     * Sets the titles, summaries, entries and dialog texts in code; each preference is skipped if
     * it is absent from the XML.
     */
    private void setupTitles() {
        ColorfulPreferenceCategory category;
        category = (ColorfulPreferenceCategory) findPreference(getString(2131559195));
        if (category != null) {
            category.setTitle(2131559425);
        }
        category = (ColorfulPreferenceCategory) findPreference(getString(2131559197));
        if (category != null) {
            category.setTitle(2131559111);
        }
        category = (ColorfulPreferenceCategory) findPreference(getString(2131559198));
        if (category != null) {
            category.setTitle(2131558554);
        }

        ColorfulCheckboxPreference checkboxPref = (ColorfulCheckboxPreference) findPreference(getString(2131559529));
        if (checkboxPref != null) {
            checkboxPref.setTitle(2131559416);
            checkboxPref.setSummary(2131559415);
        }
        checkboxPref = (ColorfulCheckboxPreference) findPreference(getString(2131559550));
        if (checkboxPref != null) {
            checkboxPref.setTitle(2131558590);
            checkboxPref.setSummary(2131558589);
        }
        MaterialListPreference listPreference;
        listPreference = (MaterialListPreference) findPreference(getString(2131559538));
        if (listPreference != null) {
            listPreference.setTitle(2131559418);
            listPreference.setSummary(2131559419);
            listPreference.setEntries(getResources().getStringArray(2130968583));
            listPreference.setEntryValues(getResources().getStringArray(2130968584));
            listPreference.setDialogTitle(2131559418);
            listPreference.setNegativeButtonText(2131558764);
        }
        listPreference = (MaterialListPreference) findPreference(getString(2131559544));
        if (listPreference != null) {
            listPreference.setTitle(2131558969);
            listPreference.setSummary(2131558968);
            listPreference.setDialogTitle(2131558969);
            listPreference.setNegativeButtonText(2131558764);
        }
        listPreference = (MaterialListPreference) findPreference(getString(2131559521));
        if (listPreference != null) {
            listPreference.setTitle(2131558988);
            listPreference.setSummary(2131558987);
            listPreference.setEntries(getResources().getStringArray(2130968577));
            listPreference.setEntryValues(getResources().getStringArray(2130968578));
            listPreference.setDialogTitle(2131558988);
            listPreference.setNegativeButtonText(2131558764);
        }

        listPreference = (MaterialListPreference) findPreference(getString(2131559536));
        if (listPreference != null) {
            listPreference.setTitle(2131559142);
            listPreference.setSummary(2131559141);
            listPreference.setEntries(getResources().getStringArray(2130968581));
            listPreference.setEntryValues(getResources().getStringArray(2130968582));
            listPreference.setDialogTitle(2131559142);
            listPreference.setNegativeButtonText(2131558764);
        }
        ColorfulPreferenceCategoryCenter preferencecategory = (ColorfulPreferenceCategoryCenter) findPreference(getString(2131559196));
        if (preferencecategory != null)
            preferencecategory.setTitle(2131559384);
    }

    /**
     * The one-second delay gives the launch intent time to go out before the process is killed.
     */
    final void restartApp() {
        android.os.Handler h = new android.os.Handler();
        h.postDelayed(new KillBroadcastRunnable(this), 1000L);
        return;
    }

    final void updateSummary() {
        MaterialListPreference materiallistpreference = (MaterialListPreference) findPreference(getString(2131559538));
        int i = materiallistpreference.findIndexOfValue(materiallistpreference.getValue());
        // An unknown value leaves the summary unchanged.
        if (i < 0) {
            return;
        }
        String s = getResources().getStringArray(2130968583)[i];
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Each '%' is doubled before setSummary, since summaries can be treated as format strings;
        // the doubled marks are then read back and undone.
        if (s.indexOf("%") >= 0) {
            s = s.replace("%", "%%");
        }
        materiallistpreference.setSummary(s);
        s = materiallistpreference.getSummary().toString();
        if (!TextUtils.isEmpty(s) && s.indexOf("%%") >= 0) {
            s = s.replace("%%", "%");
            materiallistpreference.setSummary(s);
            return;
        }
    }

    /**
     * Lists storage paths with their sizes. The entry values are the raw paths, so a saved path
     * stays valid when sizes change.
     */
    private void populateAppEntries() {
        ListPreference listPreference = (ListPreference) findPreference(getString(2131559544));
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
            // The size shown comes from stats[1] of each path.
            entries[i] = paths[i] + " (" + FileSizeFormatter.formatSizeAuto(stats[1]) + ")";
        }
        listPreference.setEntries(entries);
        listPreference.setEntryValues(paths);
    }

}
