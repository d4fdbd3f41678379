/*
 * Callback posted by CoolingTask to open the activity's cooled result screen.
 */
package com.fentarex.cacheclear.cooler;

class ScanDoneRunnable implements Runnable {
	final CoolingTask task;

	ScanDoneRunnable(CoolingTask coolingTask) {
		this.task = coolingTask;
	}

	public void run() {
        this.task.activity.showCooledResult();
    }
}
