package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The positive action shows a non-cancelable progress dialog and then deletes the files off the UI
 * thread. The negative action re-enables clicks.
 */
class GridProgressDialogCallback extends com.afollestad.materialdialogs.j {
	final GridItemActivity activity;

	GridProgressDialogCallback(GridItemActivity gridItemActivity) {
		activity = gridItemActivity;
	}

	@Override
	public void a(MaterialDialog materialDialog) {
		activity.progressDialog = new com.afollestad.materialdialogs.i(activity)
				.b(activity.getString(2131559742))
				.a(true, 0)
				.a(false)
				.b(false)
				.e();
        activity.progressDialog.show();
		new JunkDeleteThread(this).start();
	}

	@Override
	public void b(MaterialDialog materialDialog) {
		super.b(materialDialog);
		activity.canClick = true;
	}
}
