/*
 * Processes the selected apps one at a time through the accessibility service. onPreExecute
 * collects the selected packages for the animation window and hides the list. For each app, the
 * background loop marks it as the service's processing package, starts the intent from
 * ChannelUtils.getLaunchIntent, and blocks on ProcessCompleteReceiver's latch until a completion
 * broadcast for that package arrives. After the loop the activity is started again. onPostExecute
 * or onCancelled then turns processing off, unregisters the receiver and controller, and shows the
 * result.
 */
package com.fentarex.cacheclear.batterysaver;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.fentarex.cacheclear.boost.BoostPlusService;
import com.fentarex.cacheclear.boost.RunningAppInfo;

import base.util.ChannelUtils;

import lanbetra.android.os.ModernAsyncTask;

import java.util.ArrayList;

/**
 * Kills applications and associated processes
 */
class BoostAppsTask extends ModernAsyncTask<Void, RunningAppInfo, Void> {

    final BatterySaverActivity activity;

    BoostAppsTask(BatterySaverActivity activity) {
        this.activity = activity;
    }

    protected Void boostApps(Void... unused) {
        try {
            // Registered before any app is launched and kept on the activity so that
            // onBoostFinished and onCancelled can unregister it.
            activity.settingsReceiver = new ProcessCompleteReceiver(activity);
            IntentFilter filter = new IntentFilter("com.fentarex.cacheclear_action_process_complete");
            activity.getAppContext().registerReceiver(activity.settingsReceiver, filter);
            activity.animWindow.setAnimRunningState(true);
            // count is read once, so the loop makes at most that many passes; each pass takes the
            // item at index 0 of selectedAdapter.
            int count = activity.selectedAdapter.getCount();
            // cancel(true) interrupts this thread, so a pending await or sleep throws
            // InterruptedException; the outer catch absorbs it and skips restarting the activity.
            while (count > 0 && !isCancelled()) {
                RunningAppInfo item = activity.selectedAdapter.getItemAt(0);
                activity.uiHandler.post(new BoostAnimStartRunnable(this));
                BoostPlusService.setProcessingPackage(item.packageName);
                BoostPlusService.setProcessingEnabled(true);
                Intent launchIntent = ChannelUtils.getLaunchIntent(item.packageName);
                activity.startActivity(launchIntent);
                // The receiver releases the fresh one-count latch from resetLatch only for a
                // broadcast naming this package; await blocks this background thread until then.
                activity.settingsReceiver.setPackageName(item.packageName);
                activity.settingsReceiver.resetLatch();
                activity.settingsReceiver.getLatch().await();
                BoostPlusService.setProcessingEnabled(false);
                activity.whitelistedPackages.add(item.packageName);
                // Message 12 goes to the UI handler after each app, and waitForAnimation is called
                // before the result is counted.
                activity.uiHandler.sendEmptyMessage(12);
                activity.animWindow.waitForAnimation();
                // Only apps whose broadcast reported success are counted; a broadcast without a
                // result extra counts as success.
                if (activity.settingsReceiver.isSuccess()) {
                    ++activity.selectedCount;
                }
                // Pauses 600 ms between apps and 500 ms after the last one before returning to the
                // activity.
                Thread.sleep(600);
                count--;
            }
            Thread.sleep(500);
            Intent mainActivityIntent = new Intent(activity.getAppContext(), BatterySaverActivity.class);
            activity.startActivity(mainActivityIntent);
            activity.animWindow.setAnimRunningState(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            BoostPlusService.setForceStopActionType(0);
            ArrayList<String> packageNames = new ArrayList<>();
            // Reads the selection from appAdapter, not selectedAdapter, and passes each packageUri
            // to the animation window.
            for (int i = 0; i < activity.appAdapter.getCount(); ++i) {
                RunningAppInfo item = activity.appAdapter.getItemAt(i);
                if (item.isSelected()) {
                    packageNames.add(item.packageUri);
                }
            }
            activity.showAnimWindow(packageNames);
            activity.listView.setVisibility(View.GONE);
            activity.listView.setAdapter(null);
            // Reset before the loop so the result shows only this run's successes.
            activity.selectedCount = 0;
            activity.boostController.register();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        onBoostFinished(result);
    }

    protected void onBoostFinished(Void unused) {
        try {
            BoostPlusService.setProcessingEnabled(false);
            // The update timer is reset only when a commandRunner exists and reports finished.
            if (activity.commandRunner != null && activity.commandRunner.getFinished()) {
                BatterySaverState.getInstance(activity.getAppContext()).resetUpdateTimer();
            }
            activity.boostController.unregister();
            // The inner catch lets a failed unregister, such as for a receiver that was never
            // registered, still reach showResult.
            try {
                if (activity.settingsReceiver != null) {
                    activity.getAppContext().unregisterReceiver(activity.settingsReceiver);
                }
            } catch (Throwable t) {
            }
            activity.showResult();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected Void doInBackground(Void... unused) {
        return boostApps(unused);
    }

    @Override
    protected void onCancelled() {
        try {
            BoostPlusService.setProcessingEnabled(false);
            activity.scheduleWindowRemoval();
            // Counting down whatever remains releases a background thread still waiting in await;
            // a one-count latch needs at most one countDown.
            long count = activity.settingsReceiver.getLatch().getCount();
            for (int i = 0; i < count; ++i) {
                activity.settingsReceiver.getLatch().countDown();
            }
            activity.boostController.unregister();
            if (activity.settingsReceiver != null) {
                activity.getAppContext().unregisterReceiver(activity.settingsReceiver);
            }
            activity.showResult();
        } catch (Exception ignored) {
        }
    }
}
