/*
 * Opens the ASettingForAppManager screen from the title-bar action button; setupActionButton
 * installs it for page 0 of the app manager pager.
 */
package com.fentarex.cacheclear.appmanager;

import android.content.Intent;
import android.view.View;

import com.fentarex.cacheclear.setting.ASettingForAppManager;

class OpenSettingListener implements View.OnClickListener{

    final AppManagerActivity activity;

    OpenSettingListener(AppManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ASettingForAppManager.class));
    }
}
