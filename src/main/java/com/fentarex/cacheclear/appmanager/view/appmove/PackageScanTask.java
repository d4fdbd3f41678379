/*
 * Scans installed packages for Sd2PhoneActivity and reports through its handler. It sends a
 * progress message for each package and an AppItem message for each non-system app that
 * ChannelUtils reports as being on the SD card. onPreExecute hides the list first and
 * doInBackground runs the scan in drop. onPostExecute then requests an update, hides the progress
 * and loading views, shows the list and attaches an empty view.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.content.pm.PackageInfo;
import android.os.Message;
import android.view.View;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.CleanProgressUi;

import base.util.ChannelUtils;

import lanbetra.android.os.ModernAsyncTask;

import util.android.pm.size.PackageSizeHelper;
import util.ui.ViewUtils;

import java.util.List;

class PackageScanTask extends ModernAsyncTask
{
    final Sd2PhoneActivity activity;

    PackageScanTask(Sd2PhoneActivity activity2)
    {
        super();
        activity = activity2;
    }

    private void drop()
    {
        // For every package, the label and package size are computed before the cancel check and
        // the filter, so each package visited costs a size lookup even if it is then skipped.
        List installedPackages = activity.getPkgManager().getInstalledPackages(0);
        for (int i = 0; i < installedPackages.size(); i++)
        {
            PackageInfo packageInfo = (PackageInfo)installedPackages.get(i);
            String str = packageInfo.packageName;

            String str2 = packageInfo.applicationInfo.loadLabel(activity.getPkgManager()).toString();
            // Bit 0 of the application flags is Android's FLAG_SYSTEM, so a value of 1 marks a
            // system app, which is never added.
            int isSystemPackage = packageInfo.applicationInfo.flags & 1;
            long size = PackageSizeHelper.getPackageSize(activity.getAppContext(), str);
            // Progress message 5 carries the index in arg1, the total count in arg2 and the label
            // in obj; the third of 40 packages sends 2 and 40.
            Message message = activity.handler.obtainMessage(5);
            message.arg1 = i;
            message.arg2 = installedPackages.size();
            message.obj = str2;
            activity.handler.sendMessage(message);
            // The scan stops at the first package reached after activity.scanTask is cancelled; a
            // null scanTask lets it run to the end.
            if ((activity.scanTask == null) || (!activity.scanTask.isCancelled()))
            {
                if (isSystemPackage != 1 && ChannelUtils.isOnSdCard(activity.getAppContext(), str))
                {
                    // Matching apps are sent one at a time as message 1, with arg1 set to 0 and
                    // the AppItem in obj, and their rows start collapsed.
                    AppItem appItem = new AppItem(activity.getAppContext(), str, size, str2);
                    appItem.setExpanded(false);
                    Message message2 = activity.handler.obtainMessage(1);
                    message2.arg1 = 0;
                    message2.obj = appItem;
                    activity.handler.sendMessage(message2);
                }
            } else
            {
                return;
            }
        }
    }

    protected Void scanPackages(Void[] voids)
    {
        drop();
        return null;
    }

    @Override
    protected void onPreExecute()
    {
        activity.hideListAndRefresh();
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        showResult((Void)obj);
    }

    protected void showResult(Void voids)
    {
        // Any exception in these UI steps is printed, and the steps after it are skipped.
        try
        {
            activity.requestUpdate();
            CleanProgressUi.setProgressVisible(activity, false);
            activity.loadingLayout.setVisibility(View.GONE);
            activity.listView.setVisibility(View.VISIBLE);
            ViewUtils.addCommonEmptyView(activity.getAppContext(), activity.listView, activity.getAppContext().getString(R.string.has_no_optimize));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object[] f)
    {
        return scanPackages((Void[])f);
    }

    @Override
    protected void onCancelled()
    {
        super.onCancelled();
        cancel(true);
    }
}
