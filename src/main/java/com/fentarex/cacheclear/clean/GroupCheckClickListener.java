/*
 * Handles a tap on a group's checkbox area. It selects or clears all of the group's items and
 * saves the group's ratio under its prefKey. It then refreshes the list and the selected size and
 * logs a one-time analytics event.
 */
package com.fentarex.cacheclear.clean;

import android.text.TextUtils;
import android.view.View;

import base.util.AppSettings;
import base.util.analytics.AnalyticsHelper;
import com.fentarex.cacheclear.command.ApkCommand;
import com.fentarex.cacheclear.command.LeftoverDbScanner;

class GroupCheckClickListener implements View.OnClickListener {
    final JunkListAdapter adapter;

    GroupCheckClickListener(JunkListAdapter junkListAdapter) {
        adapter = junkListAdapter;
    }

    @Override
    public void onClick(View view) {
        try {
            // Ignored while a clean runs, which matches the disabled checkbox drawn by
            // getGroupView.
            if (adapter.activity.isCleanRunning()) {
                return;
            }
            // The tag is the Integer group index set in getGroupView.
            Integer num = (Integer) view.getTag();
            if (num == null) {
                return;
            }
            CleanGroupList cleanGroupList = (CleanGroupList) adapter.getGroupItem(num.intValue());
            if (cleanGroupList == null) {
                return;
            }
            // APK and leftover groups with nothing selected ask for confirmation through
            // ConfirmDialogCallback instead of selecting everything. A group that is partly or
            // fully selected toggles directly.
            if (TextUtils.equals(cleanGroupList.getKey(), ApkCommand.TAG) || TextUtils.equals(cleanGroupList.getKey(), LeftoverDbScanner.TAG)) {
                if (cleanGroupList.getRatio() == 0.0f) {
                    new ConfirmDialogCallback(adapter.activity, cleanGroupList).show();
                } else {
                    cleanGroupList.toggleAll();
                    // Saves the ratio as read after toggleAll, so the stored value reflects the
                    // new selection.
                    AppSettings.setFloatValue(adapter.activity.getActivityContext(), cleanGroupList.prefKey, cleanGroupList.ratio);
                }
            } else {
                cleanGroupList.toggleAll();
                AppSettings.setFloatValue(adapter.activity.getActivityContext(), cleanGroupList.prefKey, cleanGroupList.ratio);
            }
            adapter.notifyDataSetChanged();
            adapter.activity.junkSize = adapter.activity.updateSelectedSize();
            // groupCheckTracked limits the event to one send per activity instance.
            if (!adapter.activity.groupCheckTracked) {
                adapter.activity.groupCheckTracked = true;
                AnalyticsHelper.trackEvent(adapter.activity.getActivityContext(), "V1_Clean_btnCheckbox");
            }
        } catch (Throwable th) {
        }
    }
}
