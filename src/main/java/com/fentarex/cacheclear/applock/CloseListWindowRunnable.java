/*
 * Removes the activity's lockOverlay view from the window manager and clears the field. It does
 * nothing if the activity is null or finishing.
 */
package com.fentarex.cacheclear.applock;

class CloseListWindowRunnable implements Runnable {
    final AppListActivity activity;

    CloseListWindowRunnable(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (this.activity == null || this.activity.isFinishing()) {
                return;
            }

            // If removeView throws, for example because the view is not attached, the error is
            // printed and lockOverlay keeps its value.
            this.activity.getWindowManager().removeView(this.activity.lockOverlay);
            this.activity.lockOverlay = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
