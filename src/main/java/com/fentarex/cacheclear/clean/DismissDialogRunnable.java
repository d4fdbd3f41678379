/*
 * Runnable that closes the photo detail progress dialog if it is showing, then finishes the
 * activity with its result once the pager has no photos left.
 */
package com.fentarex.cacheclear.clean;

class DismissDialogRunnable implements Runnable {

	final PhotoDetailActivity activity;

	DismissDialogRunnable(PhotoDetailActivity activity) {
		this.activity = activity;
	}//end constructor

	public void run() {
		try {
			// Dismissal errors are ignored so the empty-pager check below still runs.
			if (activity.progressDialog != null && activity.progressDialog.isShowing()) activity.progressDialog.dismiss();
		} catch (Exception e) {
		}//end try
		// A count of zero, for example after the last photo is removed, ends the screen.
		if (activity.pagerAdapter.getCount() <= 0) activity.finishWithResult();
	}//end method

}//end class
