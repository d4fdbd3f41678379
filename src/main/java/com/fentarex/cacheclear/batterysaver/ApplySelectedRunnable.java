/*
 * Posted onto the list view so that the dismissal of the selected rows starts only after the list
 * has taken its new CoolerAnimateDismissAdapter; run passes the stored list straight to dismiss.
 */
package com.fentarex.cacheclear.batterysaver;

import java.util.ArrayList;

import com.fentarex.cacheclear.cooler.CoolerAnimateDismissAdapter;

class ApplySelectedRunnable implements Runnable {
  final CoolerAnimateDismissAdapter adapter;
  final ArrayList selectedList;
  final BatterySaverActivity activity;

  ApplySelectedRunnable(BatterySaverActivity
                                         activity,
                        CoolerAnimateDismissAdapter adapter,
                        ArrayList selectedList) {
    this.activity = activity;
    this.adapter = adapter;
    this.selectedList = selectedList;
  }

  @Override
  public void run() {
    adapter.dismiss(this.selectedList);
  }
}
