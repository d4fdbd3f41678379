/*
 * Finishes the manager's last window if it is still running, then drops the reference, so a second
 * run finds null and does nothing.
 */
package com.fentarex.cacheclear.window.library;

class XWindowFinishRunnable implements Runnable {

	public void run() {
		if (manager.mLastWindow != null) {
			if (!manager.mLastWindow.isFinish()) {
				manager.mLastWindow.finish();
			}
			manager.mLastWindow = null;
		}
	}
	
	final XWindowManagerImpl manager;
	
	XWindowFinishRunnable(XWindowManagerImpl manager) {
		this.manager = manager;
	}

}
