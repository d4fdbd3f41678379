package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Builds and shows the delete confirmation with the selected count; OK starts the deletion.
 */
class RestoreCountCallback extends MaterialDialog.ButtonCallback {

	final PhotoRestoreActivity activity;

	RestoreCountCallback(PhotoRestoreActivity activity, int count) {
		this.activity = activity;
		String fmt = activity.getResources().getString(R.string.main_home_delete_selected_msg);
		new MaterialDialog.Builder(activity.getHostActivity()).a(R.string.main_home_delete_selected).b(String.format(fmt, count)).d(R.string.dialog_ok).g(R.string.dialog_cancel).a(this).f();
	}//end constructor

	@Override
	public void a(MaterialDialog dialog) {
		// Deletes the selected files in the background.
		new DeleteSelectedTask(activity).c(new Void[0]);
	}//end method

}//end class
