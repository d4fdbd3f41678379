/*
 * Shows a menu of actions for one row of the apps list and carries out the one the user picks. The
 * constructor marks the row as selected. It builds three labels for an archived app or four for
 * any other app, and attaches a dismiss listener that clears the mark again. onSelection turns the
 * picked index into one of four ChannelUtils or BackupService calls: opening app details, queuing
 * a backup job, uninstalling, or launching. It reads the same archived flag as the constructor to
 * know which label layout the index belongs to.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.core.app.JobIntentService;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.view.BackupService;

import base.util.ChannelUtils;

class AppActionDialog
    implements MaterialDialog.ListCallback
{
    AppItem selectedApp;
    /**
     * The four fixed list indexes used to place labels. Info is always index 0, and the
     * constructor assigns the other three.
     */
    private final int optionInfo = 0;
    private final int optionOpen;
    private final int optionUninstall;
    private final int optionClear;
    final AppsFragment fragment;

    AppActionDialog(AppsFragment paramAppsFragment, int groupPosition, int childPosition)
    {
        this.fragment = paramAppsFragment;

        // Both layouts share these constants, so the labels do not follow the field names. In the
        // archived layout, index 1 holds the open label and index 2 holds the uninstall label.
        this.optionClear = 1;
        this.optionOpen = 2;
        this.optionUninstall = 3;
        this.selectedApp = ((AppItem)this.fragment.adapter.getChildAt(groupPosition, childPosition));
        // The row stays marked while the menu is open. Whichever dismiss listener is attached
        // below resets the mark and redraws the list.
        this.selectedApp.selected = true;
        this.fragment.adapter.notifyDataSetChanged();
        MaterialDialog.Builder localI;
        DialogInterface.OnDismissListener localListener;
        // The archived flag decides the menu size. onSelection must see the same value to read an
        // index correctly.
        if (this.selectedApp.archived)
        {
            String[] localOptions = new String[3];
            localOptions[this.optionInfo] = this.fragment.getString(R.string.action_info);
            localOptions[this.optionClear] = this.fragment.getString(R.string.action_open);
            localOptions[this.optionOpen] = this.fragment.getString(R.string.action_uninstall);
            localI = new MaterialDialog.Builder(this.fragment.getActivity()).title(this.selectedApp.appName).items(localOptions).itemsCallback(this);
            localListener = new ArchivedDismissListener(this, fragment);
        }
        else
        {
            String[] localOptions = new String[4];
            localOptions[this.optionInfo] = this.fragment.getString(R.string.action_info);
            localOptions[this.optionClear] = this.fragment.getString(R.string.action_share);
            localOptions[this.optionOpen] = this.fragment.getString(R.string.action_open);
            localOptions[this.optionUninstall] = this.fragment.getString(R.string.action_uninstall);
            localI = new MaterialDialog.Builder(this.fragment.getActivity()).title(this.selectedApp.appName).items(localOptions).itemsCallback(this);
            localListener = new UnarchivedDismissListener(this, this.fragment);
        }
        // The dismiss listener is attached before show, so dismissal always unmarks the row, even
        // when no item was picked.
        localI.dismissListener(localListener).show();
    }

    /**
     * The index is interpreted against whichever label layout was built. Case 1 for unarchived
     * apps backs up this app in BackupService.
     */
    @Override
    public void onSelection(MaterialDialog paramMaterialDialog, View paramView, int paramInt, CharSequence paramCharSequence)
    {
        // Trace: archived app, index 1 (open) breaks out of the switch and launches the app.
        // Unarchived app, index 2 (open) also breaks and launches. Index 3 exists only in the
        // unarchived layout and uninstalls.
        switch (paramInt)
        {
            default:
                return;
            case 0:
                ChannelUtils.openAppDetails(fragment.getContext(), this.selectedApp.packageName);
                return;
            case 1:
                if (!this.selectedApp.archived)
                {
                    // The dismiss listener clears the row's selection, so this app is handed to the
                    // service by name rather than through the selection.
                    Intent intent = new Intent(fragment.getContext(), BackupService.class);
                    intent.putExtra("extra_package", this.selectedApp.packageName);
                    // The package name travels in the "extra_package" extra, so BackupService
                    // works on this one app without reading list state.
                    JobIntentService.enqueueWork(fragment.getContext(), BackupService.class, BackupService.JOB_ID, intent);
                    return;
                }
                break;
            case 2:
                if (this.selectedApp.archived)
                {
                    ChannelUtils.uninstallApp(fragment.getContext(), this.selectedApp.packageName);
                    return;
                }
                break;
            case 3:
                ChannelUtils.uninstallApp(fragment.getContext(), this.selectedApp.packageName);
                return;
        }
        // the remaining choices open the app
        ChannelUtils.launchApp(fragment.getContext(), this.selectedApp.packageName);
    }
}
