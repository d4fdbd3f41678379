/*
 * Confirmation dialog for deleting the selected recycled files; building it shows the dialog, and
 * OK starts DeleteSelectedTask.
 */
package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

class RestoreCountCallback extends MaterialDialog.ButtonCallback {

	final PhotoRestoreActivity activity;

	RestoreCountCallback(PhotoRestoreActivity activity, int count) {
		this.activity = activity;
		String fmt = activity.getResources().getString(R.string.main_home_delete_selected_msg);
		// The selected count fills the message format; this object is the dialog's button
		// callback.
		new MaterialDialog.Builder(activity.getHostActivity()).title(R.string.main_home_delete_selected).content(String.format(fmt, count)).positiveText(R.string.dialog_ok).negativeText(R.string.dialog_cancel).callback(this).show();
	}//end constructor

	@Override
	public void onPositive(MaterialDialog dialog) {
		// Deletion runs in the background; cancel does nothing here.
		new DeleteSelectedTask(activity).execute();
	}//end method

}//end class
