/*
 * Advances the boost animation window to its next icon; BoostAppsTask posts one to the UI handler
 * per app.
 */
package com.fentarex.cacheclear.batterysaver;

class BoostAnimStartRunnable
        implements Runnable {

    final BoostAppsTask task;

    BoostAnimStartRunnable(BoostAppsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.animWindow.nextIcon();
    }
}
