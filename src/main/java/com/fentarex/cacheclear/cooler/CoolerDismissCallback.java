/*
 * Ends the cooling screen once the list rows are dismissed. It hides the scanning layout, the list
 * and the cool button, shows the result view and records a cooler_result analytics event.
 */
package com.fentarex.cacheclear.cooler;

import android.widget.AbsListView;
import android.view.View;

import base.util.analytics.AnalyticsHelper;

class CoolerDismissCallback
  implements com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback
{
  final CpuCoolerActivity activity;

  CoolerDismissCallback(CpuCoolerActivity arg1)
  {
    this.activity = arg1;
  }

  /**
   * The list view and positions are not read, so the outcome is the same whichever rows were
   * dismissed.
   */
  public void onDismiss(AbsListView paramAbsListView, int[] paramArrayOfInt)
  {
    this.activity.scanAnimLayout.setVisibility(View.GONE);
    this.activity.listView.setVisibility(View.GONE);
    this.activity.coolButton.setVisibility(View.GONE);
    this.activity.resultView.setVisibility(View.VISIBLE);
    AnalyticsHelper.trackEvent(this.activity.getAppContext(), "cooler_result");
  }
}
