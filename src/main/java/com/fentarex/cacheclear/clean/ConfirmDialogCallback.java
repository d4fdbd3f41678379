/*
 * Asks for confirmation before flipping the selection of a whole group. show builds a dialog with
 * this object as its button callback. A positive answer runs onConfirm, which toggles every child,
 * redraws the list and recomputes the activity's selected junk size.
 */
package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

class ConfirmDialogCallback extends MaterialDialog.ButtonCallback {
    final JunkCleanActivity activity;
	private MaterialDialog.Builder dialog;
	private CleanGroupList group;

    ConfirmDialogCallback(JunkCleanActivity junkCleanActivity, CleanGroupList group) {
		super();
		this.activity = junkCleanActivity;
		this.group = group;
	}

	public void show() {
        dialog = new MaterialDialog.Builder(activity);
        dialog.title(R.string.app_manager_name);
        dialog.content(R.string.ok);
        dialog.positiveText(R.string.btn_scan_text);
        dialog.negativeText(R.string.cancel);
        dialog.callback(this);
        dialog.build().show();
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
    	onConfirm();
    }

    public void onConfirm() {
        group.toggleAll();
        activity.groupAdapter.notifyDataSetChanged();
        activity.junkSize = activity.updateSelectedSize();
    }
}
