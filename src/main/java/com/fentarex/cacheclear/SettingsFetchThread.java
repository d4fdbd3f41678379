/*
 * Background thread started by AppSettings.refreshSettingsAsync that downloads the settings text
 * and applies it only when it is not empty, since fetchSettingJson returns an empty string on any
 * failure.
 */
package com.fentarex.cacheclear;

import android.text.TextUtils;

class SettingsFetchThread extends Thread {

    final AppSettings owner;

    SettingsFetchThread(AppSettings owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        super.run();
        String jsonStr = this.owner.fetchSettingJson();
        if (!TextUtils.isEmpty(jsonStr)) {
            this.owner.applyRemoteSettings(jsonStr);
        }
    }
}
