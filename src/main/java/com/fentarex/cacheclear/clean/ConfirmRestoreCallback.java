/*
 * Confirmation dialog for restoring the selected recycled photos; building the callback also shows
 * the dialog, and pressing OK launches RestoreFilesTask.
 */
package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

class ConfirmRestoreCallback extends MaterialDialog.ButtonCallback {

	final PhotoRestoreActivity activity;

	/**
	 * Constructing the object is enough to show the dialog; selectedSize fills the placeholder in
	 * the restore message, and this object is registered as its button callback.
	 */
	ConfirmRestoreCallback(PhotoRestoreActivity activity, int selectedSize) {
		this.activity = activity;
		new MaterialDialog.Builder(activity.getHostActivity()).title(R.string.title_restore).content(activity.getString(R.string.restore_msg, new Object[] {
		        selectedSize
		})).positiveText(R.string.dialog_ok).negativeText(R.string.dialog_cancel).callback(this).show();
	}//end constructor

	@Override
	public void onPositive(MaterialDialog dialog) {
		// Only the positive button acts; cancel falls through to the base callback.
		new RestoreFilesTask(activity).execute();
	}//end method

}//end class
