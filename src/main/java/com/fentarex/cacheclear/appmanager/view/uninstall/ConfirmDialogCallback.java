package com.fentarex.cacheclear.appmanager.view.uninstall;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.i;
import com.afollestad.materialdialogs.j;
import com.fentarex.cacheclear.R;

import base.util.ui.listview.ListPosition;

/**
 * Builds and shows the delete confirmation from its constructor. The count is prefixed to the
 * message text.
 */
class ConfirmDialogCallback extends j
{
    final AppsFragment fragment;

    ConfirmDialogCallback(AppsFragment paramAppsFragment, int paramInt)
    {
        this.fragment = paramAppsFragment;
        new i(this.fragment.getActivity()).a(R.string.delete_dialog_title).b(paramInt + this.fragment.getString(R.string.delete_dialog_message)).d(R.string.action_delete).g(R.string.action_cancel).a(this).f();
    }

    /**
     * On the positive action, starts ClearCacheTask with an empty position array.
     */
    @Override
    public void a(MaterialDialog paramMaterialDialog)
    {
        new ClearCacheTask(this.fragment).execute(new ListPosition[0]);
    }
}
