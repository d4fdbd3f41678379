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

/**
 * Clean settings. Two keys open the ignore-list and recycle screens; every other key gets the
 * default handling.
 */
public class ASettingForClean extends BaseTitlebarPreferenceActivity {

    private final static String TAG25 = "ASettingForClean";

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen paramPreferenceScreen,
                                         Preference paramPreference) {
        String str = paramPreference.getKey();
        // getKey runs before the null check, so a null preference throws first. Keyless
        // preferences are treated as handled.
        if ((str == null) || (paramPreference == null))
            return true;
        if (str.equals(getString(2131559475))) {
            IntentHelper.startActivity(this, AIgnorelist.class);
        } else if (str.equals(getString(2131559564))) {
            IntentHelper.startActivity(this, ARecycle.class);
        }
        // The default handling still runs after either screen is launched.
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
        addPreferencesFromResource(2131820550);
        setContentView(2131362155);
        setTitle(2131559061);
        ListView listView = getListView();
        listView.setDivider(ThemeManager.getInstance().getDrawable(
                2130837757));
    }

}
