/*
 * Runs a cache clean for BoostManager as a ModernAsyncTask. The listener's onPrepared runs before
 * the work and onFinished after it. The work clears app caches and then refreshes the manager's
 * figures, so onFinished sees updated numbers.
 */
package com.fentarex.cacheclear.boost;

import base.util.Logger;

import lanbetra.android.os.ModernAsyncTask;

class CacheCleanTask extends ModernAsyncTask<Void, Void, Void>
{

    final BoostManager manager;

    CacheCleanTask(BoostManager item) {
        super();
        manager = item;
    }

    protected Void doInBackground(Void... params) {
        try {
            manager.clearAppCaches();
            manager.refreshMemoryInfo();
        } catch (Exception ex) {
            Logger.log(BoostManager.TAG, ex);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (manager.getListener() != null) {
            manager.getListener().onPrepared();
        }
    }

    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (manager.getListener() != null) {
            manager.getListener().onFinished();
        }
    }
}
