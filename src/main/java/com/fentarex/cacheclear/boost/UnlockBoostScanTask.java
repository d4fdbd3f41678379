/*
 * Tallies the running processes that ProcessCleaner reports during a background scan. The count
 * and memory total are published in App's sessionCount and firstStartTime, which UnlockHandler
 * reads for its result text. onPreExecute zeroes both, onItemFound updates them after each item,
 * and cancellation is passed on to the scanner.
 */
package com.fentarex.cacheclear.boost;

import android.content.Context;

import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.command.ProcessCleaner;
import com.fentarex.cacheclear.command.ScanListener;
import com.fentarex.cacheclear.command.ScanResult;
import com.fentarex.cacheclear.command.ScanTask;

import lanbetra.android.os.ModernAsyncTask;

import java.util.List;

/**
 * Same scan as AutoBoostScanTask without a receiver. The context is taken from the App instance
 * before ProcessCleaner is created.
 */
class UnlockBoostScanTask extends ModernAsyncTask<Void, RunningAppInfo, Void> implements ScanListener {

	ProcessCleaner scanner;
	private Context context;
	private long totalSize;
	private int count;

	protected Void scanInBackground(Void... paramVarArgs) {
		try {
			// Assigned inside the try, so any failure from here on is printed and the task ends
			// without scanning.
			this.context = (App) App.getInstance();
			this.scanner = new ProcessCleaner(this.context);
			this.scanner.setListener(this);
			this.scanner.setMode(3);
			this.scanner.start();
			// Runs once start returns, with an empty array as the varargs argument.
			this.scanner.deleteFiles(new List[0]);
			return null;
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return null;
	}

	protected Void doInBackground(Void... paramVarArgs) {
		return scanInBackground(paramVarArgs);
	}

	protected void onPreExecute() {
		super.onPreExecute();
		// Runs on the UI thread before the scan, so the App fields read 0 until the first item
		// arrives.
		this.count = 0;
		this.totalSize = 0L;
		((App) App.getInstance()).sessionCount = 0;
		((App) App.getInstance()).firstStartTime = 0L;
	}

	public void onFinished(Context paramContext, ScanTask paramScanTask, long paramLong1, long paramLong2) {
	}

	public void onItemFound(ScanResult paramScanResult) {
		// Results without a payload are skipped; a payload of any other type would throw
		// ClassCastException.
		if ((paramScanResult != null) && (paramScanResult.getPayload() != null)) {
			RunningAppInfo localRunningAppInfo = (RunningAppInfo) paramScanResult.getPayload();
			// Three items of 10,000 each leave count at 3 and totalSize at 30,000, and both are
			// copied to App after every item.
			this.totalSize += localRunningAppInfo.getMemory();// 总量加
			this.count += 1;// 数量加
			((App) App.getInstance()).sessionCount = this.count;// 计数增加
			((App) App.getInstance()).firstStartTime = this.totalSize;
		}
	}

	protected void onPostExecute(Void paramVoid) {
		super.onPostExecute(paramVoid);
	}

	protected void onCancelled() {
		super.onCancelled();
		try {
			// scanner is still null if cancellation comes before scanInBackground has assigned it;
			// the catch absorbs that case.
			this.scanner.setCancelled(true);
			return;
		} catch (Exception localException) {
		}
	}

	public void onProgress(Context paramContext, ScanTask paramScanTask, long paramLong1, long paramLong2) {
	}

	public void onItemUpdated(ScanResult paramScanResult) {
	}
}
