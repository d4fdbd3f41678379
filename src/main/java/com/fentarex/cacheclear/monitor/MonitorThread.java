/*
 * Polls the monitor: calls check, sleeps mSleepTime, and repeats while mIsRunning is set.
 * Interruptions are printed and the loop continues.
 */
package com.fentarex.cacheclear.monitor;

class MonitorThread extends Thread {
	final MonitorImpl monitor;

	@Override
	public void run() {

		super.run();
		while (monitor.mIsRunning) {
			monitor.check();
			try {
				Thread.sleep(monitor.mSleepTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	}

	MonitorThread(MonitorImpl monitor) {
		super();
		this.monitor = monitor;
	}
}
