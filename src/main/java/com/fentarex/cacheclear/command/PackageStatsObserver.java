/*
 * Receives package size results from PackageManager and turns those with enough cache into
 * CacheItem entries for its owner. Each callback filters the package, adds cache and external
 * cache sizes, and for totals of at least 30 KB raises the owner's itemCount and totalSize, stores
 * the item and reports progress. The owner's latch is counted down in finally for every callback,
 * whether the package was kept, skipped or failed, so its count tracks how many results are still
 * pending.
 */
package com.fentarex.cacheclear.command;

import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.text.TextUtils;

import base.util.Logger;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.CacheItem;
import com.fentarex.cacheclear.clean.JunkCleanActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class PackageStatsObserver extends IPackageStatsObserver.Stub
{
    /**
     * Filled by the callbacks and read through getItems; sortItems orders it in place and returns
     * this for chaining.
     */
    private List<CacheItem> items = new ArrayList<CacheItem>();
    final BackupRestoreCommand owner;

    public PackageStatsObserver(BackupRestoreCommand owner) {
        this.owner = owner;
    }

    public List<CacheItem>  getItems()
    {
        return items;
    }

    public PackageStatsObserver sortItems()
    {
        Collections.sort(items, new CacheItemComparator(this));
        return this;
    }

    @Override
    public void onGetStatsCompleted(PackageStats ps, boolean succeeded) {
        try
        {
            if(!owner.isCancelled()) {
                PackageManager pm = owner.getContext().getPackageManager();
                ApplicationInfo appInfo = pm.getPackageInfo(ps.packageName, 0).applicationInfo;
                String packageName = ps.packageName;

                boolean supportRuntime = JunkCleanActivity.supportsRuntimePermission();
                // The app's own package is skipped when runtime permissions are supported, and one
                // hard-coded package name is always skipped.
                if ((!supportRuntime || !TextUtils.equals(owner.getContext().getPackageName(), packageName))
                        && !TextUtils.equals("com.gameloft.android.ANMP.GloftM5HM", packageName)) {
                    String labelName = appInfo.loadLabel(pm).toString();

                    long totalSize = 0;
                    try
                    {
                        totalSize += ps.cacheSize;
                        totalSize += ps.externalCacheSize;
                    }
                    catch (Throwable e)
                    {
                    }

                    // The threshold is 30 * 1024 = 30720 bytes; a package with 20000 bytes of
                    // cache is left out and sends no result.
                    if (totalSize >= 30 * 1024) {
                        owner.itemCount++;
                        owner.totalSize += totalSize;

                        CacheItem item = new CacheItem(packageName, labelName, totalSize);
                        item.iconUrl = "package://" + packageName;
                        items.add(item);
                        ScanResult result = new ScanResult(owner, owner);
                        result.setPath(owner.getContext().getString(R.string.card_cache));
                        // Position is how many callbacks came before this one; e.g. totalCount 50
                        // with a latch count of 48 gives position 2, since countDown runs only
                        // afterwards.
                        result.setPosition((int)(owner.totalCount - owner.latch.getCount()));
                        result.setTotal(owner.totalCount);
                        if (owner.getListener() != null)
                        {
                            owner.getListener().onItemFound(result);
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {
            Logger.log(BackupRestoreCommand.TAG, e);
        }
        finally
        {
            owner.latch.countDown();
        }
    }
}
