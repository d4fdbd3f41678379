/*
 * Allows every item and direction to be swiped. On dismissal it removes each dismissed
 * notification through the data manager, refreshes the adapter and the count, hides the tip when
 * nothing is left, and asks for the row to be removed from storage.
 */
package com.fentarex.cacheclear.notification;

import android.view.View;
import android.widget.ListView;

class ListDeleteCallback implements SwipeCallbacks {
    final NotificationListActivity activity;

    ListDeleteCallback(NotificationListActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public void onDismiss(ListView listView, int[] reverseSortedPositions) {
        for (int position : reverseSortedPositions) {

            if (activity.listAdapter != null) {
                // A position at or past the list size ends the whole loop, so the later positions
                // in the array are skipped.
                if (position >= activity.notifications.size()) {
                    return;
                }
                // The bean is fetched before removal so that the same object can still be passed
                // to removeFromDatabase afterwards.
                NotificationBean bean = activity.notifications.get(position);
                NotificationDataManager.getInstance(
                        activity.getApplicationContext()).removeNotification(
                        bean);

                activity.listAdapter.notifyDataSetChanged();

                activity.updateNotificationCount();
                if (activity.notifications
                        .size() == 0) {
                    activity.tipText
                            .setVisibility(View.INVISIBLE);
                }

                NotificationDataManager.getInstance(
                        activity.getApplicationContext())
                        .removeFromDatabase(bean);
            }
        }
    }

    @Override
    public boolean canSwipeDirection(int direction) {
        return true;
    }

    @Override
    public boolean canSwipeItem(int position) {
        return true;
    }
}
