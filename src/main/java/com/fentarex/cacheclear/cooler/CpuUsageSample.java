/*
 * Tracks one running app's share of CPU time between calls to sample. The constructor records the
 * process CPU time and the total CPU time as a baseline. Each sample computes the percentage of
 * total time the process used since the previous call, then moves the baseline forward.
 */
package com.fentarex.cacheclear.cooler;

import com.fentarex.cacheclear.boost.RunningAppInfo;

import util.os.hardware.CpuInfo;

class CpuUsageSample {
	float progress;
	long startTime;
	long startValue;
	RunningAppInfo source;

	CpuUsageSample(CpuCoolerActivity activity, RunningAppInfo globaltask) {
		this.activity = activity;
	    this.source=globaltask;
		this.startValue = CpuInfo.getProcessCpuTime(globaltask.pid);
		this.startTime = CpuInfo.getTotalCpuTime();
	}

	float getProgress() {
		return this.progress;
	}

	float sample() {
		try {
			long cur_value = -1L;
			long cur_total = 0L;
			if (this.startValue != -1L) {
				  cur_value = CpuInfo.getProcessCpuTime(this.source.pid);
				  cur_total = CpuInfo.getTotalCpuTime();
			}
			 
			// Works out to 100 × process delta ÷ total delta, capped at 100; for example, deltas
			// of 50 and 1000 give 5.0. A baseline of -1 gives 0 and keeps the baseline at -1.
			if ((cur_value >= 0L) && (this.startValue >= 0L) && (cur_value - this.startValue >= 0L) &&  (cur_total -this.startTime> 0L))
		        this.progress = (100.0F * (100L * (cur_value - this.startValue)) / (cur_total - this.startTime) * 1.0F / 100.0F);
			else
		        this.progress = 0.0F;
			 
			this.startValue = cur_value;
			this.startTime = cur_total;
			if (this.progress > 100.0F)
		        this.progress = 100.0F;
		} catch (Exception localException) {
		}
		return this.progress;
	}

	String getLabel() {
		return this.source.packageName;
	}

	String getSummary() {
		return this.source.packageUri;
	}

	String getPackageName() {
		return this.source.label;
	}

	  final CpuCoolerActivity activity;

}
