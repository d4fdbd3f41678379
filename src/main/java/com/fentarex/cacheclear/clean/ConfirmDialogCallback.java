package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

/**
 * Confirmation dialog that toggles selection for the whole group.
 */
class ConfirmDialogCallback extends com.afollestad.materialdialogs.j {
    final JunkCleanActivity activity;
	private com.afollestad.materialdialogs.i dialog;
	private CleanGroupList group;

    ConfirmDialogCallback(JunkCleanActivity junkCleanActivity, CleanGroupList group) {
		super();
		this.activity = junkCleanActivity;
		this.group = group;
	}

	public void show3() {
        dialog = new com.afollestad.materialdialogs.i(activity);
        dialog.a(R.string.app_manager_name);
        dialog.c(R.string.ok);
        dialog.d(R.string.cancel);
        dialog.g(R.string.btn_scan_text);
        dialog.a(this);
        dialog.e().show();
    }

    @Override
    public void a(MaterialDialog dialog) {
    	onConfirm();
    }

    /**
     * Toggles every child in the group, redraws the list, and then recomputes the selected size.
     */
    public void onConfirm() {
        group.toggleAll();
        activity.groupAdapter.notifyDataSetChanged();
        activity.junkSize = activity.updateSelectedSize();
    }
}
