/*
 * Ends the main list's dismiss animation by asking the activity for the result screen, which the
 * activity skips while finishing.
 */
package com.fentarex.cacheclear.batterysaver;

import android.widget.AbsListView;

class DismissCallback implements com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback {
  final BatterySaverActivity activity;

  DismissCallback(BatterySaverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(AbsListView listView, int[] ints) {
    activity.showResultIfIdle();
  }
}
