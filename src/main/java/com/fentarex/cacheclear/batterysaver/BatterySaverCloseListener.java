/*
 * Removes the guide overlay from the activity's window manager when clicked, logging and ignoring
 * the exception thrown if the view is not attached.
 */
package com.fentarex.cacheclear.batterysaver;

import android.view.View;

class BatterySaverCloseListener
        implements View.OnClickListener {

    final BatterySaverActivity activity;

    BatterySaverCloseListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.getWindowManager().removeView(activity.guideWindowView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
