/*
 * Measures the background app's CPU use off the main thread, then shows either a kill suggestion
 * or the cooled state. doInBackground takes three samples one second apart and stores the highest
 * in the activity's cpuUsage. showResult runs on the main thread through onPostExecute and
 * compares that value with 30 percent. At or above it, two entries go into the background adapter
 * and the list is shown; below it, the scan views are hidden and the cooled result follows 550 ms
 * later.
 */
package com.fentarex.cacheclear.cooler;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.fentarex.cacheclear.R;

import lanbetra.android.os.ModernAsyncTask;

class CpuTempTask extends ModernAsyncTask {
	protected Void doInBackground(Void... paramArrayOfVoid) {
		// With no pid or no app name, cpuUsage keeps whatever value it had before the task ran.
		if ((this.activity.backgroundPid != 0)
				&& (!TextUtils.isEmpty(this.activity.backgroundAppName))) {
			this.first = CpuCoolerHelper.getInstance().getProcessCpuUsage(
					this.activity.backgroundPid, 200L);

			try {
				// An interrupted sleep is ignored and sampling goes on.
				Thread.sleep(1000L);
			} catch (InterruptedException localInterruptedException) {

			}
			this.second = CpuCoolerHelper.getInstance().getProcessCpuUsage(
					this.activity.backgroundPid, 200L);

			try {
				Thread.sleep(1000L);
			} catch (InterruptedException localInterruptedException) {
			}

			this.third = CpuCoolerHelper.getInstance().getProcessCpuUsage(
					this.activity.backgroundPid, 200L);
			// The nested max gives the largest of the three samples; for example, 12, 35 and 20
			// give 35.
			this.activity.cpuUsage = Math.max(Math.max(this.first, this.second),
					Math.max(this.first, this.third));
		}

		return null;
	}

	/**
	 * Forwards the untyped call to the Void version above.
	 */
	@Override
	protected Object doInBackground(Object[] params) {
		return doInBackground((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object paramResult) {
		showResult((Void) paramResult);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.activity.setListVisibility(4);
	}

	protected void showResult(Void paramVoid) {

		// For example, a cpuUsage of 35 shows the list, while 29.9 goes straight to the cooled
		// result.
		if (this.activity.cpuUsage >=30.0F) {
			this.activity.setupList();
			String stas = String.format(
					"<font color=#03c189>%1$s</font>", this.activity.formatPercent(this.activity.cpuUsage)+"%");
			Spanned Spanned = Html.fromHtml(String.format(this.activity.getString(R.string.cpu_kill_app_desc_some), stas));  
			
			CoolerEntry  localCoolerEntry = new CoolerEntry(this.activity,
					this.activity.backgroundAppName, Spanned,
				this.activity.getString(R.string.kill));
			
			String stasErr = String.format(
					"<font color=#03c189>%1$s</font>",this.activity.getString(R.string.cpu_tips_jump_title));
			Spanned errSpanned = Html.fromHtml(String.format(this.activity.getString(R.string.none_hot_app_description), stasErr));  
			
			CoolerEntry mEntry = new CoolerEntry(this.activity,this.activity.getString(R.string.none_hot_app_title),errSpanned,this.activity.getString(R.string.none_hot_app_title_sub));
			
			 
			// The order matters: CpuItemAdapter draws position 0 as the app row with a kill button
			// and position 1 as the tip row.
			this.activity.backgroundAdapter.addEntry(localCoolerEntry);
			this.activity.backgroundAdapter.addEntry(mEntry);
			
			this.activity.setListVisibility(0);
			this.activity.contentLayout.setVisibility(View.GONE);
			this.activity.scanAnimLayout.setVisibility(View.GONE);
			this.activity.scanAnimLayout.stopScan();
		} else {
			this.activity.scanAnimLayout.setVisibility(View.GONE);
			this.activity.coolButton.setVisibility(View.GONE);
			this.activity.contentLayout.setVisibility(View.GONE);
			this.activity.scanAnimLayout.setVisibility(View.GONE);
			this.activity.scanAnimLayout.stopScan();
			// Posted on the content layout, so showCooledResult runs on the main thread after a
			// 550 ms pause.
			this.activity.contentLayout.postDelayed(new RefreshRunnable(this),
					550L);
		}
	}

	CpuTempTask(CpuCoolerActivity arg1) {
		this.activity = arg1;
	}

	float first;
	float second;
	float third;
	final CpuCoolerActivity activity;
}
