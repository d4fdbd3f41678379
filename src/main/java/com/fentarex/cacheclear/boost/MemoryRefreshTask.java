/*
 * Refreshes BoostManager's memory and storage figures after a 500 ms pause, as a ModernAsyncTask.
 * The state listener's onTimeout runs before the work and onDismissed runs after it. Errors,
 * including an interrupted sleep, are logged, and onDismissed still follows.
 */
package com.fentarex.cacheclear.boost;

import base.util.Logger;

import lanbetra.android.os.ModernAsyncTask;

class MemoryRefreshTask extends ModernAsyncTask<Void, Void, Void>
{

    final BoostManager manager;

    MemoryRefreshTask(BoostManager item) {
        super();
        manager = item;
    }

    protected Void doInBackground(Void... params) {
        try {
            Thread.sleep(500);
            manager.refreshMemoryInfo();
        } catch (Exception ex) {
            Logger.log(BoostManager.TAG, ex);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        if (manager.getCallback() != null) {
            manager.getCallback().onTimeout();
        }
    }

    protected void onPostExecute(Void result) {
        if (manager.getCallback() != null) {
            manager.getCallback().onDismissed();
        }
    }
}
