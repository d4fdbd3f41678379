/*
 * Flips the selection of one leftover item, either at once through delete or after the user
 * confirms a dialog that names the item's category. delete toggles the item, has the group update
 * its ratio and redraws the list. onPositive does the same and then recomputes the activity's
 * selected size.
 */
package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.clean.leftover.LeftoverCleaner;
import com.fentarex.cacheclear.R;

class LeftoverDeleteDialog extends MaterialDialog.ButtonCallback {
    private MaterialDialog.Builder dialog;
    final JunkCleanActivity activity;
    private CleanGroupList group;
    private JunkGroupItem item;

    LeftoverDeleteDialog(JunkCleanActivity act, CleanGroupList cleanGroupList, JunkGroupItem junkGroupItem) {
        activity = act;
        group = cleanGroupList;
        item = junkGroupItem;
    }

    public void showConfirmDialog() {
        dialog = new MaterialDialog.Builder(activity);
        dialog.title(R.string.confirm_title);
        dialog.content(String.format(activity.getString(R.string.leftover_dialogmessage), new Object[]{LeftoverCleaner.getTypeLabel(activity.getActivityContext(), item.categoryId)}));
        dialog.positiveText(R.string.leftover_dialogpositive);
        dialog.callback(this);
        dialog.negativeText(R.string.disableall_cancel);
        dialog.build().show();
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        delete();
        activity.junkSize = activity.updateSelectedSize();
    }

    public void delete() {
        // Toggles first so that updateRatio counts the new selection state.
        item.toggle();
        group.updateRatio();
        activity.groupAdapter.notifyDataSetChanged();
    }
}
