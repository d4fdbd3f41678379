/*
 * Toggles a child row's selection when its check area is tapped, going through
 * LeftoverDeleteDialog. It then recomputes the activity's selected size and logs one analytics
 * event per activity.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;

import base.util.analytics.AnalyticsHelper;
import base.util.ui.listview.ListPosition;
import com.fentarex.cacheclear.command.LeftoverDbScanner;

class ChildDetailClickListener implements View.OnClickListener {
    final JunkListAdapter adapter;

    ChildDetailClickListener(JunkListAdapter junkListAdapter) {
        adapter = junkListAdapter;
    }

    @Override
    public void onClick(View view) {
        try {
            ListPosition listPosition = (ListPosition) view.getTag();
            if (listPosition == null) {
                return;
            }
            CleanGroupList cleanGroupList = (CleanGroupList) adapter.getGroupItem(listPosition.group);
            JunkGroupItem junkGroupItem = (JunkGroupItem) adapter.getChildAt(listPosition.group, listPosition.child);
            if (cleanGroupList != null && junkGroupItem != null) {
                // In the leftover group, an item toggles at once if it is being unselected or if
                // its categoryId is zero or less. Selecting an item with a positive categoryId
                // first asks for confirmation naming its category.
                if (cleanGroupList.getKey().equals(LeftoverDbScanner.TAG)) {
                    if (junkGroupItem.selected || junkGroupItem.categoryId <= 0) {
                        LeftoverDeleteDialog leftoverDeleteDialog = new LeftoverDeleteDialog(adapter.activity, cleanGroupList, junkGroupItem);
                        leftoverDeleteDialog.delete();
                    } else {
                        new LeftoverDeleteDialog(adapter.activity, cleanGroupList, junkGroupItem).showConfirmDialog();
                    }
                } else {
                    // All other groups toggle without asking.
                    LeftoverDeleteDialog leftoverDeleteDialog2 = new LeftoverDeleteDialog(adapter.activity, cleanGroupList, junkGroupItem);
                    leftoverDeleteDialog2.delete();
                }
                // This also runs when only the confirm dialog was shown, so the size does not
                // change then; onPositive recomputes it after the toggle.
                adapter.activity.junkSize = adapter.activity.updateSelectedSize();
                // childCheckTracked makes the event fire at most once for this activity instance,
                // although group taps log the same event name.
                if (!adapter.activity.childCheckTracked) {
                    adapter.activity.childCheckTracked = true;
                    AnalyticsHelper.trackEvent(adapter.activity.getActivityContext(), "V1_Clean_btnCheckbox");
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
