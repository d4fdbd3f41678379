/*
 * Handles clicks on two keys of the setting_boost screen: the one-tap boost shortcut is added if
 * missing, and the screen-off switch starts PrivacyService when its enabled flag is set and it is
 * not running. Every keyed click then goes on to super, and onCreate applies the themed list
 * divider.
 */
package com.fentarex.cacheclear.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.ListView;
import android.widget.Toast;

import base.util.AppSettings;
import base.util.ToastUtil;
import base.util.ui.titlebar.BaseTitlebarPreferenceActivity;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.service.PrivacyService;

import util.ShortcutHelper;
import com.fentarex.cacheclear.R;

/**
 * Boost settings: adding the one-tap boost shortcut and the switch for the protection service.
 */
public class ASettingForBoost extends BaseTitlebarPreferenceActivity {

    private final static String TAG24 = "ASettingForBoost";

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen paramPreferenceScreen,
            Preference paramPreference) {
        String str = paramPreference.getKey();
        // A keyless preference is consumed by returning true and never reaches super.
        if ((str == null) || (paramPreference == null))
            return true;
        else if (str.equals(getString(R.string.sp_add_boost_shortcut))) {
            // Checked first so repeated clicks do not add a second shortcut.
            if (!ShortcutHelper.hasShortcut(getApplicationContext()))
                ShortcutHelper.addOneKeyShortcut(getApplicationContext());
            // Below API 26 the install broadcast gives no answer, so a success toast follows it.
            if (Build.VERSION.SDK_INT < 26) {
                ToastUtil.makeToast(getAppContext(),
                        this.getString(R.string.add_boost_shortcut_succ), Toast.LENGTH_LONG).show();
            }
        } else if (str.equals(getString(R.string.sp_screen_off_boost))) {
            AppSettings.getBoolean(getAppContext(), str, false);
            // The static running flag keeps a start request from being sent while an instance is
            // alive.
            if (PrivacyService.enabled && !PrivacyService.running) {
                startService(new Intent(this, PrivacyService.class));
            }
        }
        return super.onPreferenceTreeClick(paramPreferenceScreen, paramPreference);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupPreferences() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        addPreferencesFromResource(R.xml.setting_boost);
        // Shares its layout with the clean settings screen.
        setContentView(R.layout.activity_setting_preferences);
        setTitle(R.string.main_settings);
        ListView listView = getListView();
        // The divider drawable comes from ThemeManager, so it follows the active theme.
        listView.setDivider(ThemeManager.getInstance().getDrawable(
                R.drawable.divider_line_bg));
        setupPreferences();
    }

}
