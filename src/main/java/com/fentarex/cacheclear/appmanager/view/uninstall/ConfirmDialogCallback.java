/*
 * Asks the user to confirm deletion and, on approval, starts a ClearCacheTask. The dialog is shown
 * from the constructor, so creating the object is enough to display it.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import base.util.ui.listview.ListPosition;

class ConfirmDialogCallback extends MaterialDialog.ButtonCallback
{
    final AppsFragment fragment;

    ConfirmDialogCallback(AppsFragment paramAppsFragment, int paramInt)
    {
        this.fragment = paramAppsFragment;
        // The count is placed directly in front of the message text, with no separator added here.
        new MaterialDialog.Builder(this.fragment.getActivity()).title(R.string.delete_dialog_title).content(paramInt + this.fragment.getString(R.string.delete_dialog_message)).positiveText(R.string.action_delete).negativeText(R.string.action_cancel).callback(this).show();
    }

    @Override
    public void onPositive(MaterialDialog paramMaterialDialog)
    {
        // An empty position array is passed, so the task gets a ListPosition array for its cast.
        new ClearCacheTask(this.fragment).execute(new ListPosition[0]);
    }
}
