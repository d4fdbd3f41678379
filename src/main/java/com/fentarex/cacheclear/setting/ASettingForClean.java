/*
 * Clean settings screen loaded from setting_clean: the clean ignore-list key opens AIgnorelist and
 * the photo-restore key opens ARecycle, then the click goes on to super; the list divider comes
 * from ThemeManager.
 */
package com.fentarex.cacheclear.setting;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import base.util.intent.IntentHelper;
import base.util.ui.titlebar.BaseTitlebarPreferenceActivity;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.recycle.ARecycle;
import com.fentarex.cacheclear.whitelist.AIgnorelist;
import com.fentarex.cacheclear.R;

public class ASettingForClean extends BaseTitlebarPreferenceActivity {

    private final static String TAG25 = "ASettingForClean";

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen paramPreferenceScreen,
                                         Preference paramPreference) {
        String str = paramPreference.getKey();
        // A preference without a key returns true at once, so super never handles it.
        if ((str == null) || (paramPreference == null))
            return true;
        // Only these two keys start activities; any other keyed click is left to super.
        if (str.equals(getString(R.string.sp_clean_white_list))) {
            IntentHelper.startActivity(this, AIgnorelist.class);
        } else if (str.equals(getString(R.string.sp_photo_restore))) {
            IntentHelper.startActivity(this, ARecycle.class);
        }
        return super.onPreferenceTreeClick(paramPreferenceScreen, paramPreference);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        addPreferencesFromResource(R.xml.setting_clean);
        // Uses the same layout as the boost settings screen.
        setContentView(R.layout.activity_setting_preferences);
        setTitle(R.string.main_settings);
        ListView listView = getListView();
        listView.setDivider(ThemeManager.getInstance().getDrawable(
                R.drawable.divider_line_bg));
    }

}
