package com.fentarex.cacheclear.notification;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the app list of the settings screen by the search text on every change.
 */
class SearchTextWatcher implements TextWatcher {
    final AppSettingActivity activity;

    SearchTextWatcher(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every typed or deleted character runs a new filter with the whole text.
        activity.filterApps(s.toString());
    }
}
