/*
 * Saves the lock timeout picked from the popup menu through ConfigStore, in milliseconds. It then
 * closes the popup and refreshes the lock-time setting item so the new value is shown.
 */
package com.fentarex.cacheclear.applock;

import android.view.View;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.helper.ConfigStore;

class TimeoutSelectListener implements View.OnClickListener {

    final LockSettingActivity activity;

    TimeoutSelectListener(final LockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_time_real:
                // The menu_time_real entry stores -1 rather than a duration.
                ConfigStore.getInstance(activity.getApplicationContext()).setExitTime(-1);
                break;
            case R.id.menu_time15s:
                ConfigStore.getInstance(activity.getApplicationContext()).setExitTime(15 * 1000);
                break;
            case R.id.menu_time30s:
                ConfigStore.getInstance(activity.getApplicationContext()).setExitTime(30 * 1000);
                break;
            case R.id.menu_time1min:
                ConfigStore.getInstance(activity.getApplicationContext()).setExitTime(60 * 1000);
                break;
            case R.id.menu_time5min:
                // 5 * 60 * 1000 = 300000 ms.
                ConfigStore.getInstance(activity.getApplicationContext()).setExitTime(5 * 60 * 1000);
                break;
            case R.id.menu_time5s:
                ConfigStore.getInstance(activity.getApplicationContext()).setExitTime(5 * 1000);
                break;
        }
        // This runs for any clicked id, so an unknown id still closes the popup and refreshes the
        // item without storing a value.
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
            activity.popupWindow = null;
        }
        activity.updateLockTimeItem(true);
    }
}
