/*
 * Reacts to changes of four settings keys, each compared against a string resource; any other key
 * is ignored. A language change either hands the switch to LanguageManager or saves the language
 * and relaunches the app. A change of the notifier background refreshes the notification and its
 * summary. An orientation change is copied into SwipePrefs before a relaunch, and the
 * process-reminder key updates summaries.
 */
package com.fentarex.cacheclear.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;

import base.multlang.LanguageManager;
import base.util.AppSettings;
import base.util.SwipePrefs;

import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.notifier.NotificationHelper;

class SettingChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final ASetting settingActivity;

    SettingChangeListener(ASetting activity) {
        this.settingActivity = activity;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals(settingActivity.getString(R.string.sp_key_languages))) {
            // valueChanged acts as a one-shot flag: when it is set, this language change is
            // consumed and the flag is cleared, so exactly one write is skipped.
            if (settingActivity.valueChanged) {
                settingActivity.valueChanged = false;
                return;
            }
            String newLang = AppSettings.getLanguage(settingActivity.getApplicationContext());
            // The result is kept in pendingRefresh. For a server language the activity is
            // registered as both listener and activity, so LanguageManager can finish the switch
            // through it.
            settingActivity.pendingRefresh = LanguageManager.isServerLanguage(settingActivity.getApplicationContext(), newLang);
            if (settingActivity.pendingRefresh) {
                LanguageManager.getInstance(settingActivity).setListener(settingActivity);
                LanguageManager.getInstance(settingActivity).setActivity(settingActivity);
                LanguageManager.getInstance(settingActivity).checkLanguage(settingActivity, true);
            } else {
                // A local language is saved first, then restartApp runs and the launch intent
                // starts with FLAG_ACTIVITY_CLEAR_TASK, so the old task stack is dropped.
                SwipePrefs.saveLanguage(settingActivity.getAppContext(), newLang);
                settingActivity.restartApp();
                App.appOpenManager = null;
                Intent i = settingActivity.getPackageManager().getLaunchIntentForPackage(
                        settingActivity.getPackageName());
                // getLaunchIntentForPackage can return null, in which case no activity is started.
                if (i != null) {
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    settingActivity.startActivity(i);
                }
            }
        } else if (key.equals(settingActivity.getString(R.string.sp_key_notifier_bg))) {
            NotificationHelper.getInstance(settingActivity.getAppContext()).refresh();
            // The summary shows the ListPreference's current entry label rather than its raw
            // value.
            ListPreference pref = (ListPreference) settingActivity.findPreference(settingActivity.getString(R.string.sp_key_notifier_bg));
            pref.setSummary(pref.getEntry());
        } else if (key.equals(settingActivity.getString(R.string.sp_key_orientation))) {
            // The orientation read from AppSettings is stored under the same key in SwipePrefs.
            SwipePrefs.saveInt(settingActivity.getAppContext(),
                    settingActivity.getString(R.string.sp_key_orientation), AppSettings.getOrientation(settingActivity.getAppContext()));
            Intent i = settingActivity.getPackageManager().getLaunchIntentForPackage(settingActivity.getPackageName());
            if (i != null) {
                // This branch uses FLAG_ACTIVITY_CLEAR_TOP and calls restartApp after
                // startActivity, while the language branch calls it before.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                settingActivity.startActivity(i);
            }
            settingActivity.restartApp();
        } else if (key.equals(settingActivity.getString(R.string.sp_key_process_remind))) {
            settingActivity.updateSummary();
        }
    }
}
