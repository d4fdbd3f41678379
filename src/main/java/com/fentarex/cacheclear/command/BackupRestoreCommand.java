package com.fentarex.cacheclear.command;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;

import base.util.Logger;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * System cache of every installed app (below API 23): sizes come from the hidden
 * PackageManager.getPackageSizeInfo, one PackageStatsObserver callback per package, and cleaning
 * asks the system to free all app caches at once.
 */
public class BackupRestoreCommand extends ScanTask
{
    public static final String TAG = "b";

    long itemCount;
    long totalSize;
    int totalCount;
    CountDownLatch latch;

    public BackupRestoreCommand(Context context)
    {
        super(context);
    }

    @Override
    public void start()
    {
        // totalCount is not reset here; it is set from the app list below.
        itemCount = 0;
        totalSize = 0;
        PackageStatsObserver observer = new PackageStatsObserver(this);
        try
        {
            PackageManager pm = getContext().getPackageManager();
            List<ApplicationInfo> apps = pm.getInstalledApplications(0);
            totalCount = apps.size();
            // The latch counts every installed app; packages skipped by a cancel are never
            // queried, so the wait then runs its full 30 seconds.
            latch = new CountDownLatch(totalCount);
            // A hidden method found by reflection; if it is absent, the catch logs it and the
            // result below still goes out.
            Method getSizeInfo = pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            for(ApplicationInfo app : apps)
            {
                if(isCancelled())
                {
                    break;
                }
                getSizeInfo.invoke(pm, app.packageName, observer);
            }
            // Every callback counts the latch down; a package that never answers is given up
            // after the wait.
            latch.await(30, TimeUnit.SECONDS);
        }
        catch (Throwable e)
        {
            Logger.log(TAG, e);
        }
        // Runs even after a failure above, with whatever the observer has collected.
        if(!isCancelled() && getListener() != null)
        {
            // The whole sorted list goes out as one result; the per-package results carry no
            // payload.
            ScanResult result = new ScanResult(this, this);
            result.setPayload(observer.sortItems().getItems());
            getListener().onItemFound(result);
        }
        // Sent whether or not the scan failed, with the counters as they stand.
        notifyFinished(getContext(), itemCount, totalSize);
    }

    /**
     * Called with no lists: asks the system to trim every app cache by requesting more free space
     * than the device has.
     */
    @Override
    public void deleteFiles(List... filePaths)
    {
        // Only the call with no lists cleans; any list passed means nothing is done.
        if(filePaths.length != 0)
        {
            return;
        }
        try
        {
            PackageManager pm = getContext().getPackageManager();
            Method freeStorage = pm.getClass().getMethod("freeStorageAndNotify", long.class, IPackageDataObserver.class);
            // With a null observer no completion is reported, so progress is sent right after the
            // call, not when the system finishes.
            freeStorage.invoke(pm, Long.MAX_VALUE, null);
            notifyProgress(getContext(), itemCount, totalSize);
        }
        catch (Throwable e)
        {
            Logger.log(TAG, e);
        }
    }
}
