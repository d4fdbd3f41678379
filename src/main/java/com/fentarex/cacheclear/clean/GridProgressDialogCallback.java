/*
 * Handles the delete confirmation buttons. Positive replaces the activity's progressDialog with a
 * non-cancelable indeterminate progress dialog, shows it and starts a JunkDeleteThread. Negative
 * restores canClick so the activity accepts clicks again.
 */
package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

class GridProgressDialogCallback extends MaterialDialog.ButtonCallback {
	final GridItemActivity activity;

	GridProgressDialogCallback(GridItemActivity gridItemActivity) {
		activity = gridItemActivity;
	}

	@Override
	public void onPositive(MaterialDialog materialDialog) {
		activity.progressDialog = new MaterialDialog.Builder(activity)
				.content(activity.getString(R.string.whatsapp_deleting))
				.progress(true, 0)
				.progressIndeterminateStyle(false)
				.cancelable(false)
				.build();
        // The dialog is shown before the thread starts, so it is already on screen while deletions
        // run.
        activity.progressDialog.show();
		new JunkDeleteThread(this).start();
	}

	@Override
	public void onNegative(MaterialDialog materialDialog) {
		super.onNegative(materialDialog);
		activity.canClick = true;
	}
}
