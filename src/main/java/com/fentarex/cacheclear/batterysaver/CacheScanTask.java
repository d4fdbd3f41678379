/*
 * Scans running apps and feeds the results to the activity through its UI handler. onPreExecute
 * picks a mode. On the first launch, or when the saved state is not up to date, the background
 * step starts commandRunner with this task as listener, and each app it finds is posted as message
 * 1 unless it is whitelisted or is com.google.android.gms. Otherwise the background step walks the
 * rows already in appAdapter, posting progress as message 5 and the index of each whitelisted row
 * as message 2. On completion or cancellation, updateResultUi hides the scan views and selects
 * every row, or posts message 13 if the list is empty.
 */
package com.fentarex.cacheclear.batterysaver;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.RunningAppInfo;
import com.fentarex.cacheclear.command.ProcessCleaner;
import com.fentarex.cacheclear.command.ScanListener;
import com.fentarex.cacheclear.command.ScanResult;
import com.fentarex.cacheclear.command.ScanTask;
import com.fentarex.cacheclear.whitelist.WhitelistDatabase;

import lanbetra.android.os.ModernAsyncTask;

import java.util.List;

/**
 * Scans running apps in a background task and posts them to the activity's handler
 */
class CacheScanTask extends ModernAsyncTask<Void, ScanResult, Void> implements ScanListener {

    /**
     * True when existing rows are walked, false when a commandRunner scan is started; set only in
     * onPreExecute.
     */
    private boolean fullScan;
    List<String> whitelist;
    final BatterySaverActivity activity;

    CacheScanTask(BatterySaverActivity activity) {
        this.activity = activity;
        // Loaded once at construction, so packages whitelisted after that are not filtered by this
        // task.
        whitelist = WhitelistDatabase.getInstance(activity.getAppContext()).getPackageNames();
    }

    private void updateResultUi() {
        if (this.activity == null || activity.isFinishing()) {
            return;
        }
        // In runner mode the scan views are hidden and stopped at once; in the walk mode they stay
        // until the list is known to be non-empty.
        if (!fullScan) {
            activity.cpuScanLayout.setVisibility(View.GONE);
            activity.progressLayout.setVisibility(View.GONE);
            activity.cpuScanLayout.stopScan();
        }

        activity.selectAllBox.setChecked(true);
        if (activity.appAdapter.getCount() <= 0) {
            // With an empty list nothing is selected and message 13 is sent after 2000 ms in the
            // walk mode or 500 ms in runner mode.
            activity.uiHandler.sendEmptyMessageDelayed(13, fullScan ? 2000 : 500);
            return;
        }

        activity.cpuScanLayout.setVisibility(View.GONE);
        activity.progressLayout.setVisibility(View.GONE);
        activity.cpuScanLayout.stopScan();
        int count = activity.appAdapter.getCount();
        // Selection is written straight to each item's field, matching the checked select-all box.
        for (int i = 0; i < count; ++i) {
            activity.appAdapter.getItemAt(i).selected = true;
        }
        activity.onScanFinished();
        if (activity.commandRunner != null && activity.commandRunner.getFinished()) {
            BatterySaverState.getInstance(activity.getAppContext()).resetUpdateTimer();
        }
        activity.updateTotalSize();
    }

    protected Void runScan(Void... unused) {
        try {
            // Runner results arrive later through onItemFound; this branch returns right after
            // start.
            if (!fullScan) {
                if (activity.commandRunner != null) {
                    activity.commandRunner.setCancelled(false);
                    activity.commandRunner.setListener(this); // Picks up results
                    activity.commandRunner.start();
                }
                return null;
            }
            // Walks from the last index down while arg1 counts up: with 4 rows, i=3 reports 1 of 4
            // and i=0 reports 4 of 4. The 20 ms sleep paces the messages.
            for (int i = activity.appAdapter.getCount() - 1; i >= 0; --i) {
                RunningAppInfo item = activity.appAdapter.getItemAt(i);
                Thread.sleep(20);
                Message msg = activity.uiHandler.obtainMessage(5);
                String label = activity.getString(R.string.app_clearing);
                msg.obj = label + ": " + item.label;
                msg.arg1 = activity.appAdapter.getCount() - i;
                msg.arg2 = activity.appAdapter.getCount();
                activity.uiHandler.sendMessage(msg);
                if (whitelist.contains(item.getPackageName())) {
                    Message message = activity.uiHandler.obtainMessage(2);
                    message.arg1 = i;
                    activity.uiHandler.sendMessage(message);
                }
            }
        } catch (Throwable t) {
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        try {
            // A launch count of exactly 1 forces runner mode without checking isUpToDate; in the
            // other case, message 3 is posted when the state is not up to date.
            if (BatterySaverState.getInstance(activity.getAppContext()).getLaunchCount() == 1) {
                fullScan = false;
            } else {
                fullScan = BatterySaverState.getInstance(activity.getAppContext()).isUpToDate();
                if (!fullScan) {
                    Message msg = activity.uiHandler.obtainMessage(3);
                    activity.uiHandler.sendMessage(msg);
                }
            }

            activity.summaryText.setVisibility(View.VISIBLE);
            activity.cpuScanLayout.stopScan();
            activity.cpuScanLayout.setVisibility(View.VISIBLE);
            activity.progressLayout.setVisibility(View.VISIBLE);
            activity.cpuScanLayout.startScan();
        } catch (Throwable t) {
        }
    }

    @Override
    public void onItemFound(ScanResult result) {
        // Results without a payload are skipped.
        if (result == null || result.getPayload() == null) {
            return;
        }

        RunningAppInfo item = (RunningAppInfo) result.getPayload();
        if (whitelist.contains(item.getPackageName()) || "com.google.android.gms".equals(item.packageName)) {
            return;
        }
        Message msg = activity.uiHandler.obtainMessage(1);
        // The item goes to the handler's thread as message 1 instead of being added from the
        // thread that calls this listener.
        msg.obj = result.getPayload();
        activity.uiHandler.sendMessage(msg);
    }

    @Override
    public void onProgress(Context context, ScanTask task, long position, long total) {
    }

    @Override
    public void onFinished(Context context, ScanTask task, long result, long count) {
        if (task instanceof ProcessCleaner) {
            ProcessCleaner cleaner = (ProcessCleaner) task;
        }
    }

    @Override
    public void onItemUpdated(ScanResult result) {
    }

    @Override
    protected void onPostExecute(Void result) {
        onScanFinished(result);
    }

    protected void onScanFinished(Void unused) {
        try {
            updateResultUi();
        } catch (Throwable t) {
        }
    }

    @Override
    protected Void doInBackground(Void... unused) {
        return runScan(unused);
    }

    @Override
    protected void onCancelled() {
        // Cancellation gets the same UI cleanup as normal completion.
        try {
            updateResultUi();
        } catch (Throwable t) {
        }
    }
}
