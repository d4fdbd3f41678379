/*
 * Long-click handler that removes the animation overlay, printing any failure.
 */
package com.fentarex.cacheclear.batterysaver;

import android.view.View;

class WindowRemoveLongClickListener implements View.OnLongClickListener {
  final BatterySaverActivity activity;

  WindowRemoveLongClickListener(BatterySaverActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(View view) {
    try {
      if (activity.animWindow != null) {
        activity.getWindowManager().removeView(activity.animWindow);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Returning false marks the long click as unhandled, so Android can still deliver the normal
    // click to the stop listener on release.
    return false;
  }
}
