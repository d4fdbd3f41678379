/*
 * Removes the guide and animation overlays; each removal has its own try, so a failure on the
 * first, such as a view never added, does not skip the second.
 */
package com.fentarex.cacheclear.batterysaver;

class RemoveWindowsRunnable implements Runnable {
  final BatterySaverActivity activity;

  RemoveWindowsRunnable(BatterySaverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      if (activity.guideWindowView != null) {
        activity.getWindowManager().removeView(activity.guideWindowView);
      }
    } catch (Exception ex) {
    }
    try {
      if (activity.animWindow != null) {
        activity.getWindowManager().removeView(activity.animWindow);
      }
    } catch (Exception ex) {
    }
  }
}
