/*
 * Runs home-screen refresh commands on the looper of the thread that created it. Message 0 zeroes
 * the three gauges, and message 1 starts a background stats refresh.
 */
package com.fentarex.cacheclear.home;

import android.os.Handler;
import android.os.Message;

import lanbetra.android.os.ModernAsyncTask.Status;

class HomeHandler extends Handler {

    final HomeView homeView;


    HomeHandler(HomeView av) {
        this.homeView = av;
    }

    @Override
    public void handleMessage(Message mMsg) {
        switch (mMsg.what) {
            default:
                break;
            case 0:
                homeView.storageLayout.setProgress(0);
                homeView.memoryLayout.setProgress(0);
                homeView.cpuLayout.setProgress(0);
                break;
            case 1:
                // A new RefreshTask starts only when none exists or the last one is no longer
                // RUNNING, so requests that arrive while a load runs are dropped, not queued.
                if (homeView.refreshTask == null || homeView.refreshTask.getStatus() != Status.RUNNING) {
                    homeView.refreshTask = new RefreshTask(homeView);
                    homeView.refreshTask.execute(new Void[0]);
                    return;
                }
                return;
        }
    }
}
