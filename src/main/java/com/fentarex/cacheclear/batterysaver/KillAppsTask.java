/*
 * Stops selected apps without the accessibility flow. The selected rows are shown first, then
 * commandRunner.killApp is called in the background for each selected package, and afterwards the
 * activity removes the selected rows. Rows are walked from the last index to the first, and
 * isCancelled is checked before each one so the rest are skipped after a cancel.
 */
package com.fentarex.cacheclear.batterysaver;

import com.fentarex.cacheclear.boost.RunningAppInfo;

import lanbetra.android.os.ModernAsyncTask;

/**
 * Kills applications and associated processes
 */
class KillAppsTask extends ModernAsyncTask<Void, RunningAppInfo, Void> {

    final BatterySaverActivity activity;

    KillAppsTask(BatterySaverActivity activity) {
        this.activity = activity;
    }

    protected Void killApps(Void... unused) {
        try {
            for (int i = activity.appAdapter.getCount() - 1; i >= 0; --i) {
                if (isCancelled()) {
                    return null;
                }
                RunningAppInfo item = activity.appAdapter.getItemAt(i);
                if (item.isSelected()) {
                    // The catch is outside the loop, so the first exception ends the walk for all
                    // remaining rows.
                    activity.commandRunner.killApp(item.packageName);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        try {
            activity.showSelectedItems();
        } catch (Throwable t) {
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        onKillFinished(result);
    }

    protected void onKillFinished(Void unused) {
        try {
            activity.removeSelectedItems();
        } catch (Throwable t) {
        }
    }

    @Override
    protected Void doInBackground(Void... unused) {
        return killApps(unused);
    }

    @Override
    protected void onCancelled() {
    }
}
