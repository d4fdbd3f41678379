/*
 * Runs when the action menu for an archived app closes. It clears the row mark set in the
 * AppActionDialog constructor and redraws the list.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.content.DialogInterface;

class ArchivedDismissListener
    implements DialogInterface.OnDismissListener
{
    final AppActionDialog actionDialog;

    ArchivedDismissListener(AppActionDialog paramAppActionDialog, AppsFragment paramAppsFragment)
    {
        this.actionDialog = paramAppActionDialog;

    }

    @Override
    public void onDismiss(DialogInterface paramDialogInterface)
    {
        // This runs on every dismissal, including after a chosen action, so the mark never
        // outlives the menu.
        this.actionDialog.selectedApp.selected = false;
        this.actionDialog.fragment.adapter.notifyDataSetChanged();
    }
}
