/*
 * Runs the root-access check with the application context on its own thread once start() is
 * called; calling run() directly would block the caller.
 */
package com.fentarex.cacheclear;

import base.util.AppSettings;

class CacheInitThread extends Thread {

    final MainActivity activity;

    CacheInitThread(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        AppSettings.checkRootAccess(activity.getApplicationContext());
    }

}
