/*
 * Moves the splash activity on to the app list when run; it is posted after a successful unlock.
 */
package com.fentarex.cacheclear.applock;

class SplashDelayedTask implements Runnable {
    final SplashLockListener owner;

    SplashDelayedTask(SplashLockListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.goToAppList();
    }
}
