/*
 * Sends clicks on two preferences of the app-manager settings screen to the matching dialog. It
 * picks the dialog by comparing the clicked preference's key with the two keys held by the owning
 * screen.
 */
package com.fentarex.cacheclear.setting;

import android.preference.Preference;

class AppManagerClickListener implements Preference.OnPreferenceClickListener {

    final ASettingForAppManager manager;

    AppManagerClickListener(ASettingForAppManager activity) {
        this.manager = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        if (key.equals(manager.keepPreferenceKey)) {
            manager.showKeepChoiceDialog();
        } else if (key.equals(manager.boostPreferenceKey)) {
            manager.showBoostDialog();
        }
        // True marks the click as handled for every key, including a key that matches neither
        // branch.
        return true;
    }
}
