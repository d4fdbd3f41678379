/*
 * Backs up the APK files of selected apps in the background while a progress dialog counts them.
 * onPreExecute shows the dialog, then doInBackground either archives the first given position or
 * visits each selected child through ItemClickListener. Each archived app sends handler messages
 * so the fragment adds the app under its new group and removes the old row. After every item,
 * progress is published and the buttons are updated. onPostExecute recomputes the group ratios,
 * re-sorts the list, closes the dialog and shows a toast with the backup folder.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.BackupHelper;
import com.fentarex.cacheclear.baseevent.BaseViewEventPoster;

import base.util.ToastUtil;
import base.util.ui.listview.ListPosition;

import lanbetra.android.os.ModernAsyncTask;

import java.io.File;

import util.MediaScanner;

class ArchiveAppsTask extends ModernAsyncTask
{
    private MaterialDialog progressDialog;
    final AppsFragment fragment;

    ArchiveAppsTask(AppsFragment paramAppsFragment)
    {
        this.fragment = paramAppsFragment;
    }

    /**
     * Sets the dialog's maximum, not its current value. The dialog is built with a maximum of 0 in
     * onPreExecute, so this must run before items are counted.
     */
    private void setProgress(int paramInt)
    {
        if (this.progressDialog != null)
            this.progressDialog.setMaxProgress(paramInt);
    }

    /**
     * Copies the app's APK to the backup folder under its backupName. Whether or not a copy
     * happens, it always publishes a progress step and asks the fragment to update its buttons.
     */
    void archiveItem(int groupPosition, int childPosition)
    {
        AppItem localAppItem = (AppItem)this.fragment.adapter.getChildAt(groupPosition, childPosition);
        // An item already archived, or one the fragment's canSelect accepts, is skipped, but it
        // still counts toward progress.
        if (!localAppItem.archived && !this.fragment.canSelect(localAppItem))
        {
            File localFile1 = new File(localAppItem.apkPath);
            String str = BackupHelper.getBackupDir(fragment.getContext()) + localAppItem.backupName;
            File localFile2 = new File(str);
            if (BackupHelper.copyBackupFile(localFile1, localFile2,fragment.getContext()))
            {
                // archived is read back from hasBackup after the copy, so the group key sent below
                // reflects whether a backup is found.
                localAppItem.archived = BackupHelper.hasBackup(fragment.getContext(), localAppItem);
                BackupHelper.deleteBackup(fragment.getContext(), localAppItem.packageName);
                // The list is changed through the fragment's handler, not directly. The add
                // message carries the item and its target group key, and it is sent before the
                // remove message for the old position.
                Message localMessage1 = fragment.handler.obtainMessage(MessageHandler.MSG_ADD_APK);
                Bundle localBundle = new Bundle();
                String groupKey = "GROUP_NOT_ARCHIVED";
                if (localAppItem.archived)
                    groupKey = "GROUP_ARCHIVED";
                localBundle.putString("group_key", groupKey);
                localMessage1.setData(localBundle);
                localMessage1.obj = localAppItem;
                this.fragment.handler.sendMessage(localMessage1);
                Message localMessage2 = this.fragment.handler.obtainMessage(MessageHandler.MSG_REMOVE_APK);
                localMessage2.arg1 = groupPosition;
                localMessage2.arg2 = childPosition;
                this.fragment.handler.sendMessage(localMessage2);
                BaseViewEventPoster.postAddApk(localFile2.getPath());
                MediaScanner.scanMediaFile(fragment.getContext(), localFile2.getPath());
            }
        }
        // The argument is a real String array, which the cast in onProgressUpdate relies on.
        publishProgress(new String[] { localAppItem.appName });
        Message localMessage = this.fragment.handler.obtainMessage(MessageHandler.MSG_UPDATE_BTN);
        this.fragment.handler.sendMessage(localMessage);
    }

    /**
     * When positions are given, only the first one is archived, and its selected flag is cleared
     * first. With no positions, the maximum is set to the selected count, and ItemClickListener
     * archives each selected row.
     */
    protected Void archiveSelected(ListPosition[] positions)
    {
        if ((positions != null) && (positions.length > 0))
        {
            setProgress(positions.length);
            int i = positions[0].group;
            int j = positions[0].child;
            AppItem localAppItem = (AppItem)this.fragment.adapter.getChildAt(i, j);
            localAppItem.selected = false;
            archiveItem(i, j);
        }
        else
        {
            setProgress(this.fragment.adapter.countSelected());
            this.fragment.adapter.forEachChild(new ItemClickListener(this));
        }
        return null;
    }

    @Override
    protected void onPreExecute()
    {
        try
        {
            // progress(false, 0, true) makes a determinate bar with a maximum of 0. setProgress
            // raises it later. The dialog cannot be cancelled, so it stays open until
            // onPostExecute.
            this.progressDialog = new MaterialDialog.Builder(this.fragment.getActivity()).content(this.fragment.getString(R.string.loading_app_backup_message)).title(this.fragment.getString(R.string.loading_app_backup_message)).progress(false, 0, true).cancelable(false).build();
            this.progressDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onPostExecute(Object paramObject)
    {
        finishArchive((Void)paramObject);
    }

    protected void finishArchive(Void paramVoid)
    {
        try
        {
            // Ratios are recomputed because the rows' selected flags were changed during the run
            // without updating their groups.
            for (int i = 0; i < this.fragment.adapter.getGroupCount(); i++)
                ((AppGroup)this.fragment.adapter.getGroupItem(i)).updateSelectedRatio();
            this.fragment.sortItems();
            this.progressDialog.dismiss();
            String str = this.fragment.getString(R.string.backups_success) + BackupHelper.getBackupDir(this.fragment.getContext());
            ToastUtil.makeToast(this.fragment.getContext(), str, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onProgressUpdate(Object[] paramArrayOfObject)
    {
        showProgressMessage((String[])paramArrayOfObject);
    }

    protected void showProgressMessage(String[] paramArrayOfString)
    {
        super.onProgressUpdate(paramArrayOfString);
        try
        {
            // Trace: a 20-character name becomes its first 15 characters plus "...", 18 characters
            // in all. A name of exactly 16 characters is kept whole.
            if (paramArrayOfString[0].length() > 16)
            {
                paramArrayOfString[0] = paramArrayOfString[0].substring(0, 15).concat("...");
            }
            this.progressDialog.setMessage(paramArrayOfString[0]);
            // Each progress update advances the bar by one, and archiveItem publishes exactly one
            // update per item.
            this.progressDialog.incrementProgress(1);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected Object doInBackground(Object[] paramArrayOfObject)
    {
        // The caller must pass a ListPosition array, even an empty one, or this cast fails.
        return archiveSelected((ListPosition[])paramArrayOfObject);
    }
}
