/*
 * Click handler for the animation overlay's stop button and title bar. It cancels the running
 * boost task and starts BatterySaverActivity again with FLAG_ACTIVITY_NEW_TASK, printing any
 * failure instead of throwing it.
 */
package com.fentarex.cacheclear.batterysaver;

import android.content.Intent;
import android.view.View;

class RestartClickListener implements View.OnClickListener {
  final BatterySaverActivity activity;

  RestartClickListener(BatterySaverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    try {
      if (activity.backgroundTask != null) {
        activity.backgroundTask.cancel(true);
      }
      Intent intent = new Intent(activity.getContext(), BatterySaverActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.startActivity(intent);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
