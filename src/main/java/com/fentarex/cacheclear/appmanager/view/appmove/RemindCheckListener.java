/*
 * Saves the remind dialog's check box state as a boolean setting under
 * fphone_show_remind_dialog_key each time it changes, using the dialog's fragment context.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.widget.CompoundButton;

import base.util.AppSettings;

class RemindCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final RemindDialog dialog;

    RemindCheckListener(RemindDialog dialog2)
    {
        dialog = dialog2;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        AppSettings.setBoolean(dialog.fragment.getContext(), "fphone_show_remind_dialog_key", isChecked);
    }
}
