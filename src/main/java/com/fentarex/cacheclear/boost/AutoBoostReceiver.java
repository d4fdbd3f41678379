/*
 * Listens for screen broadcasts and, when the screen turns off, may start an AutoBoostScanTask. A
 * launch needs the app-wide debugMode flag to be false, the unlock feature to be enabled and
 * shouldShowUnlock to agree. The task field keeps a second launch from starting while the first
 * still reports RUNNING.
 */
package com.fentarex.cacheclear.boost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fentarex.ads.core.AdConfig;
import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.AppSettings;

import lanbetra.android.os.ModernAsyncTask;

public class AutoBoostReceiver extends BroadcastReceiver {
    private AutoBoostScanTask task;

    private void tryBoost(Context context) {
        if(this.isBoostRunning()) {
            return;
        }

        AdConfig config = AppSettings.getInstance(context).getConfig();
        // debugMode is set to true just before the task starts, so later screen-off events in this
        // process skip the launch for as long as it stays true.
        if((!((App) App.getInstance()).debugMode) && (UnlockActivity2.isUnlockEnabled(context))) {
            if(UnlockActivity2.shouldShowUnlock(context, false, config)) {
                ((App) App.getInstance()).debugMode = true;
                this.task = new AutoBoostScanTask(this, context);
                this.task.execute(new Void[0]);
            }
        }
    }

    /**
     * True only when a task exists, is not cancelled and reports RUNNING; a pending or finished
     * task counts as not running.
     */
    private boolean isBoostRunning() {
        if(this.task != null) {
            if(!this.task.isCancelled()) {
                if(this.task.getStatus() == ModernAsyncTask.Status.RUNNING) {
                    return true;
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // SCREEN_ON is ignored and any other action does nothing; only SCREEN_OFF leads to a boost
        // attempt.
        if(!"android.intent.action.SCREEN_ON".equals(action)) {
            if("android.intent.action.SCREEN_OFF".equals(action)) {
                this.tryBoost(context);
            }
        }
    }
}
