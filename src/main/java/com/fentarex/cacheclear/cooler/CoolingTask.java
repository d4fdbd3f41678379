/*
 * Takes a fresh reading from every sample in the activity's list on a background thread, then
 * updates the screen. A non-empty list is sorted and shown through setupList. For an empty list,
 * showCooledResult runs after a short delay through ScanDoneRunnable. In both cases the content
 * and scan animation layouts are hidden.
 */
package com.fentarex.cacheclear.cooler;

import android.view.View;

import lanbetra.android.os.ModernAsyncTask;

class CoolingTask extends ModernAsyncTask<Void, Void, Void> {
    final CpuCoolerActivity activity;

    CoolingTask(CpuCoolerActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // The count is read again on every pass, so the loop follows the adapter's size at
            // each step. An exception stops the remaining samples but still reaches onPostExecute.
            for (int i = 0; i < activity.appListAdapter.getCount(); i++) {
                CpuUsageSample sample = activity.appListAdapter.getItemAt(i);
                sample.sample();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Both branches hide the same two layouts and stop the animation. They differ only in
        // sorting and showing the list versus scheduling the result screen.
        if(activity.appListAdapter.getCount() != 0)
        {
            activity.appListAdapter.sortItems();
            this.activity.setupList();
            activity.contentLayout.setVisibility(View.GONE);
            activity.scanAnimLayout.setVisibility(View.GONE);
            activity.scanAnimLayout.stopScan();
        }
        else {
            activity.contentLayout.setVisibility(View.GONE);
            activity.scanAnimLayout.setVisibility(View.GONE);
            activity.scanAnimLayout.stopScan();
            // Posted on contentLayout with a 550 ms delay, so the result screen opens after the
            // layouts have been hidden.
            activity.contentLayout.postDelayed(new ScanDoneRunnable(this), 550l);
        }
    }
}
