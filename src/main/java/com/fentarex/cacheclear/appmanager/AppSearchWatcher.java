/*
 * Filters a page's list on every change to the search text. If the apps page is marked
 * userVisible, it is filtered; otherwise the APK page is, even while page 2 is shown.
 */
package com.fentarex.cacheclear.appmanager;

import android.text.Editable;
import android.text.TextWatcher;

class AppSearchWatcher implements TextWatcher {

    final AppManagerActivity activity;

    AppSearchWatcher(AppManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No-op
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Does nothing until onScanFinished has cached both fragments, or while the chosen page's
        // adapter is null.
        if(activity.appsFragment == null || activity.apkFragment == null) {
            return;
        }
        if(activity.appsFragment.userVisible) {
            if(activity.appsFragment.adapter == null) {
                return;
            }
            activity.appsFragment.filter(s.toString());
        } else {
            if(activity.apkFragment.adapter == null) {
                return;
            }
            activity.apkFragment.filter(s.toString());
        }
    }

}
