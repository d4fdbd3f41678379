/*
 * Keeps two preference summaries in step with the screen. When a watched key changes, the summary
 * becomes the option label at the screen's current selectedCount or pendingLevel index. The label
 * is not taken from the value read out of the preferences.
 */
package com.fentarex.cacheclear.setting;

import android.content.SharedPreferences;
import android.preference.Preference;

class AppManagerPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final ASettingForAppManager manager;

    AppManagerPreferenceListener(ASettingForAppManager activity) {
        this.manager = activity;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Preference pref;
        String entry;
        if (key.equals(manager.keepPreferenceKey)) {
            pref = manager.keepPreference;
            // The index must lie within keepOptions, or the array access throws; for example,
            // selectedCount 4 with three options fails.
            entry = manager.keepOptions[manager.selectedCount];
        } else if (key.equals(manager.boostPreferenceKey)) {
            pref = manager.boostPreference;
            entry = manager.boostOptions[manager.pendingLevel];
        } else {
            // A change to any other key leaves both summaries untouched.
            return;
        }
        pref.setSummary(entry);
    }
}
