/*
 * Dismiss callback that removes each dismissed position from the child adapter, holding
 * JunkCleanActivity.LOCK for each removal.
 */
package com.fentarex.cacheclear.clean;

import android.widget.AbsListView;

class SwipeDismissListener implements com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback {
    final JunkCleanActivity activity;

    SwipeDismissListener(JunkCleanActivity activ) {

        activity = activ;

    }

    @Override
    public void onDismiss(AbsListView listView, int[] reverseSortedPositions) {
        // Positions arrive in descending order, so removing one never shifts an index still
        // waiting to be removed.
        for (int position : reverseSortedPositions) {

            synchronized (JunkCleanActivity.LOCK) {
                activity.childAdapter.removeItem(position);
            }
        }
    }

}
