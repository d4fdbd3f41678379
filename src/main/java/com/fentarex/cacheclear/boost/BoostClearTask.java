/*
 * Runs the fragment's command handler off the main thread and turns its scan callbacks into
 * messages on the fragment's handler, so view updates happen on that handler's thread.
 * onPreExecute shows the list and summary before the scan starts. doInBackground then starts the
 * handler with this task as its listener, and each found item is forwarded as a progress message
 * and an item message. onPostExecute and onCancelled share refreshState, which picks a final state
 * depending on whether the adapter gathered any items.
 */
package com.fentarex.cacheclear.boost;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import lanbetra.android.os.ModernAsyncTask;

import com.fentarex.cacheclear.command.ProcessCleaner;
import com.fentarex.cacheclear.command.ScanListener;
import com.fentarex.cacheclear.command.ScanResult;
import com.fentarex.cacheclear.command.ScanTask;

class BoostClearTask extends ModernAsyncTask<Void, Void, Void> implements ScanListener {
    final BoostFragment fragment;

    BoostClearTask(BoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Any Throwable from the handler is swallowed, so a failed scan still reaches
        // onPostExecute and refreshState.
        try {
            if(fragment.commandHandler != null) {
                // The cancelled flag is cleared before start so that a cancel from an earlier run
                // does not stop this one.
                fragment.commandHandler.setCancelled(false);
                fragment.commandHandler.setListener(this);
                fragment.commandHandler.start();
            }
        } catch (Throwable e){
        }
        return null;
    }


    @Override
    protected void onPreExecute() {
        try {
            fragment.listView.setVisibility(View.VISIBLE);
            Message msg = fragment.handler.obtainMessage(3);
            fragment.handler.sendMessage(msg);

            fragment.updateShadowText(0,false);
            fragment.summaryView.setVisibility(View.VISIBLE);
            fragment.summaryView.setGravity(Gravity.START);
        } catch (Throwable e){
        }
    }

    @Override
    public void onProgress(Context context, ScanTask task,
                           long progress, long total) {
    }

    @Override
    public void onFinished(Context context, ScanTask task,
                           long progress, long total) {
        // Only a ProcessCleaner finishing forces progress to 100 of 100; other scan tasks
        // finishing send nothing.
        if(task instanceof ProcessCleaner) {
            Message msg = fragment.handler.obtainMessage(5);
            msg.arg1 = 100;
            msg.arg2 = 100;
            msg.sendToTarget();
        }
    }

    @Override
    public void onItemFound(ScanResult result) {
        Message msg;
        // Results without a payload are dropped before any message is sent, so they move neither
        // the progress nor the list.
        if (result == null || result.getPayload() == null)
            return;

        msg = fragment.handler.obtainMessage(5);
        msg.obj = fragment.titlePrefix + result.getPath();
        msg.arg1 = result.getPosition();
        msg.arg2 = result.getTotal();
        fragment.handler.sendMessage(msg);

        // The cast assumes every payload from this handler is a RunningAppInfo; any other type
        // throws ClassCastException here.
        RunningAppInfo appInfo = (RunningAppInfo) result.getPayload();
        // Below API 26 an app is listed only if it reports memory above zero; from 26 on, memory
        // is not checked, and the Play services package is left out on both paths.
        if (Build.VERSION.SDK_INT < 26) {
            if (!"com.google.android.gms".equals(appInfo.packageName) && appInfo.memory > 0L) {
                msg = fragment.handler.obtainMessage(1);
                msg.obj = result.getPayload();
                fragment.handler.sendMessage(msg);
            }
        } else if(!"com.google.android.gms".equals(appInfo.packageName)) {
            msg = fragment.handler.obtainMessage(1);
            msg.obj = result.getPayload();
            fragment.handler.sendMessage(msg);
        }


    }

    @Override
    public void onItemUpdated(ScanResult result) {
    }


    @Override
    protected void onPostExecute(Void result) {
        try {
            refreshState();
        } catch (Throwable e) {
        }

    }

    @Override
    protected void onCancelled() {
        try {
            refreshState();
        } catch (Throwable e) {
        }
    }

    private void refreshState() {
        Message msg;
        // A fragment that is no longer added is left alone, because its views and context may be
        // gone.
        if (!fragment.isAdded())
            return;

        // With no items, message 6 goes out only after 2000 ms, and only when resultView exists;
        // otherwise nothing changes.
        if (fragment.junkAdapter.getCount() <= 0) {
            if (fragment.resultView != null) {
                fragment.handler.sendEmptyMessageDelayed(6, 2000);
            }


        } else {
            fragment.sendRefreshMessage();
            // UpdateGate is marked only when the handler reports a finished run, so a cancelled
            // scan that still found items does not mark it.
            if(fragment.commandHandler != null && fragment.commandHandler.getFinished())

                UpdateGate.getInstance(fragment.getContext()).markUpdated();
            fragment.updateActionText();
            fragment.updateSizeLabel(false);
            msg = fragment.handler.obtainMessage(5);
            msg.arg1 = 100;
            msg.arg2 = 100;
            msg.sendToTarget();
            fragment.summaryView.setVisibility(View.INVISIBLE);
            fragment.summaryView.setGravity(Gravity.CENTER);
        }

    }


}
