/*
 * Advances the activity's progress bar by a shrinking step (offset 50000 of maxSize 100000 adds
 * 500), stops growing at 90000, and reposts itself every 100 ms while uiHandler2 exists.
 */
package com.fentarex.cacheclear.clean;

class ProgressRunnable implements Runnable {
	final JunkCleanActivity activity;
	
	ProgressRunnable(JunkCleanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if(activity.scrollOffset < 90000){
			activity.minDelay = 1000 - activity.scrollOffset*1000/activity.maxSize;				
			activity.scrollOffset += activity.minDelay;
			activity.progressBar.setProgress( activity.scrollOffset );
		}
		
		if(activity.uiHandler2 != null) {
			activity.uiHandler2.postDelayed(this, 100);	//10fps
		}
	}
}
