package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Builds and shows the restore confirmation dialog itself; OK starts the restore.
 */
class ConfirmRestoreCallback extends MaterialDialog.ButtonCallback {

	final PhotoRestoreActivity activity;

	ConfirmRestoreCallback(PhotoRestoreActivity activity, int selectedSize) {
		this.activity = activity;
		// The message shows the selected size passed in by the caller.
		new MaterialDialog.Builder(activity.getHostActivity()).a(R.string.title_restore).b(activity.getString(R.string.restore_msg, new Object[] {
		        selectedSize
		})).d(R.string.dialog_ok).g(R.string.dialog_cancel).a(this).f();
	}//end constructor

	@Override
	public void a(MaterialDialog dialog) {
		// Runs only when the positive button is pressed.
		new RestoreFilesTask(activity).c(new Void[0]);
	}//end method

}//end class
