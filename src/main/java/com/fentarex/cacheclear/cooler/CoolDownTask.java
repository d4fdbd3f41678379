/*
 * Runs the scan step of the CPU cooler screen as an async task and reports each finding back to
 * CpuCoolerActivity through its handler. onPreExecute starts the scan animation. doInBackground
 * either just waits 2.5 seconds or starts the activity's shared scan command with this task as its
 * listener. Each item found is wrapped in a CpuUsageSample and posted to the handler as message 1.
 * Whether the task finishes or is cancelled, refreshUi stops the animation and posts message 6.
 */
package com.fentarex.cacheclear.cooler;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.fentarex.cacheclear.boost.RunningAppInfo;
import com.fentarex.cacheclear.command.ScanListener;
import com.fentarex.cacheclear.command.ScanResult;
import com.fentarex.cacheclear.command.ScanTask;

import base.util.ChannelUtils;

import lanbetra.android.os.ModernAsyncTask;

class CoolDownTask extends ModernAsyncTask<Void, Void, Void> implements
        ScanListener {
    final CpuCoolerActivity activity;

    CoolDownTask(CpuCoolerActivity activity) {
        this.activity = activity;
    }

    /**
     * Shared by onPostExecute and onCancelled so both endings leave the screen in the same state;
     * an adapter that is still empty hides the animation and the cool button instead of showing
     * the list.
     */
    private void refreshUi() {
        try {
            if (activity.appListAdapter.getCount() != 0) {
                activity.setListVisibility(0);
            } else {
                activity.scanAnimLayout.setVisibility(View.GONE);
                activity.coolButton.setVisibility(View.GONE);
            }
            activity.scanAnimLayout.stopScan();
            // Any pending message 6 is removed before a new one is sent, so repeated calls leave
            // only one queued.
            activity.handler.removeMessages(6);
            Message coolTimesMsg = activity.handler
                    .obtainMessage(6);
            activity.handler.sendMessage(coolTimesMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        try {
            // When the cool-down is not over, no scan runs and the task only waits 2500 ms before
            // refreshUi. Any exception in either branch is swallowed, and the task still ends
            // normally.
            if (!this.activity.isCoolDownOver()) {
                Thread.sleep(2500l);
            } else {
                if (activity.scanCommand != null) {
                    // The cancelled flag is reset first, so a command that cancelScan stopped
                    // earlier can be started again.
                    activity.scanCommand.setCancelled(false);
                    activity.scanCommand.setListener(this);
                    activity.scanCommand.start();
                }
            }
        } catch (Exception ex) {
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        try {
            activity.scanAnimLayout.startScan();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFinished(Context ctx, ScanTask task, long totalItems,
                           long totalSize) {
    }

    @Override
    public void onItemFound(ScanResult result) {
        if (result != null && result.getPayload() != null) {
            CpuUsageSample sample = new CpuUsageSample(this.activity,
                    (RunningAppInfo) result.getPayload());

            // Packages that ChannelUtils reports as ignored, looked up by the sample's label, are
            // dropped before they reach the handler.
            if (ChannelUtils.isIgnoredPackage(activity.getAppContext(),
                    sample.getLabel())) {
                return;
            }

            Message msg = activity.handler
                    .obtainMessage(1);
            // The sample goes to the activity's handler as message 1 rather than into the adapter
            // here.
            msg.obj = sample;
            activity.handler.sendMessage(msg);
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        this.refreshUi();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        this.refreshUi();
    }

    @Override
    public void onProgress(Context ctx, ScanTask task, long progress, long total) {

    }

    @Override
    public void onItemUpdated(ScanResult result) {

    }

    /**
     * Only sets the flag on the shared command. doInBackground clears it again before the next
     * start.
     */
    public void cancelScan() {
        activity.scanCommand.setCancelled(true);
    }
}
