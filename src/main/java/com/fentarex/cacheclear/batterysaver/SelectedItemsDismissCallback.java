/*
 * Dismiss callback for the overlay list: each dismissed position is removed from the activity's
 * selectedAdapter, one at a time while holding BatterySaverActivity.LOCK.
 */
package com.fentarex.cacheclear.batterysaver;

import android.widget.AbsListView;

class SelectedItemsDismissCallback implements com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback {
  final BatterySaverActivity activity;

  SelectedItemsDismissCallback(BatterySaverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(AbsListView listView, int[] positions) {
    for (int startPosition : positions) {
      // removals are serialised on the activity's shared lock
      synchronized (BatterySaverActivity.LOCK) {
        activity.selectedAdapter
                .removeItem(startPosition);
      }
    }
  }
}
