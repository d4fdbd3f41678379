package com.fentarex.cacheclear.clean;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.clean.leftover.LeftoverCleaner;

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
        dialog.title(2131558700);
        // The message is a format string filled with a type label derived from the item's count.
        dialog.content(String.format(activity.getString(2131559008), new Object[]{LeftoverCleaner.getTypeLabel(activity.getActivityContext(), item.categoryId)}));
        dialog.positiveText(2131559009);
        dialog.callback(this);
        dialog.negativeText(2131558764);
        dialog.build().show();
    }

    /**
     * Positive-button callback: toggles the item, then recomputes the selected size because the
     * toggle changed it.
     */
    @Override
    public void onPositive(MaterialDialog materialDialog) {
        delete();
        activity.junkSize = activity.updateSelectedSize();
    }

    /**
     * Toggles the item, lets its group recompute its check state, then redraws the list.
     */
    public void delete() {
        item.toggle();
        group.updateRatio();
        activity.groupAdapter.notifyDataSetChanged();
    }
}
