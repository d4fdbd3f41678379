/*
 * Loads the home view's stats on a background thread, then updates the gauges on the main thread
 * once loading completes.
 */
package com.fentarex.cacheclear.home;

import lanbetra.android.os.ModernAsyncTask;

class RefreshTask extends ModernAsyncTask<Void, Void, Void> {
    final HomeView homeView;

    RefreshTask(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        this.homeView.loadStats();
        return null;
    }

    @Override
    protected void onPostExecute(Void results) {
        // false marks a refresh that completed rather than one that was canceled.
        this.homeView.updateProgress(false);
    }
}
