/*
 * Handles a tap on an app row's lock area. It finds the app by its captured section and position,
 * then checks the overlay permission (API 23+) and usage-stats access (API 21+). The first missing
 * one is reported through the adapter's callback and stops the tap. Only when both checks pass
 * does it report the toggle and update the row's lock button.
 */
package com.fentarex.cacheclear.applock;

import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.fentarex.cacheclear.appmonitor.AppBean;
import com.fentarex.cacheclear.helper.AppUtils;
import com.fentarex.cacheclear.lockview.MyLockButton;

class LockClickListener implements View.OnClickListener {
    final AppListAdapter adapter;
    final int position;
    final int section;

    LockClickListener(final AppListAdapter adapter, final int section, final int position) {
        this.adapter = adapter;
        this.section = section;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        final AppBean appBean;
        if(section == 0){
            appBean = adapter.systemApps.get(position);
        }else if(section == 1){
            appBean = adapter.userApps.get(position);
        }else {
            appBean = null;
        }

        // The do/while(false) block lets each failed check break out and skip the remaining steps.
        do {
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(adapter.context)) {
                adapter.actionCallback.onOverlayPermissionMissing();
                break;
            }

            if (Build.VERSION.SDK_INT >= 21 && !AppUtils.hasRecentUsageStats(adapter.context)) {
                adapter.actionCallback.onUsageAccessMissing();
                break;
            }

            // The callback runs first; the button below shows whatever isLocked() returns after
            // the callback has returned.
            adapter.actionCallback.onLockToggled(v, appBean);

            // Relies on the inflated row layout: v's third child must be a ViewGroup whose first
            // child is the lock button.
            ViewGroup container = (ViewGroup) ((ViewGroup) v).getChildAt(2);

            container.getChildCount();
            MyLockButton lockButton = (MyLockButton) container.getChildAt(0);
            lockButton.setlock(appBean.isLocked());
            if(appBean.isLocked()) {
                lockButton.animateLock();
            }else {
                lockButton.animateUnlock();
            }

        } while (false);

    }
}
