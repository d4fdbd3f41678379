/*
 * Reports APK files one ScanResult at a time: start picks the scanner by API level and passes
 * itself as the CategoryListener, so each categorized file arrives in onCategorizedFile, which
 * numbers it with index and forwards it to the listener. Cancelling also cancels CacheCleaner, and
 * deleteFiles removes the chosen paths from disk and from CacheCleaner.
 */
package com.fentarex.cacheclear.command;

import base.util.FileUtils;
import base.util.Logger;
import base.util.storage.StoragePaths;

import android.content.Context;

import com.fentarex.cacheclear.clean.CleanFileItem;
import com.fentarex.cacheclear.scan.CacheCleaner;
import com.fentarex.cacheclear.scan.CategoryListener;
import com.fentarex.cacheclear.scan.MediaFileScanner;

import java.io.File;
import java.util.List;

/**
 * Finds APK files (category 5), using CacheCleaner before API 16 and
 * MediaFileScanner from API 16 on, and deletes the chosen ones.
 */
public class ApkCommand extends ScanTask implements CategoryListener
{
    public static final String TAG = "g";

    /**
     * Position given to the next reported file; after a scan it equals the number of files
     * reported.
     */
    int index;

    public ApkCommand(Context context)
    {
        super(context);
    }

    @Override
    public void start()
    {
        try
        {
            // Reset so that a repeated start numbers its results from 0 again.
            index = 0;
            if(!CacheCleaner.isApi16OrLater())
            {
                CacheCleaner.getInstance(getContext()).scanApk(StoragePaths.ROOT_DIR, this);
            }
            else
            {
                MediaFileScanner.getInstance(getContext()).scanApkFiles(this);
            }
            // Passes the file count, and -1 where BackupRestoreCommand passes a total size.
            notifyFinished(getContext(), index, -1);
        }
        catch (Exception e)
        {
            Logger.log(TAG, e);
        }
    }

    @Override
    public void onCategorizedFile(int type, File file)
    {
        // Only regular files of the APK category are reported.
        if(isCancelled() || type != 5 || !file.isFile())
        {
            return;
        }
        ScanResult result = new ScanResult(this, this);
        result.setPath(file.getAbsolutePath());
        result.setPosition(index++);
        result.setPayload(new CleanFileItem(file.getAbsolutePath(), file.getName(), file.length()));
        if(getListener() != null)
        {
            getListener().onItemFound(result);
        }
    }

    @Override
    public void setCancelled(boolean cancelled)
    {
        super.setCancelled(cancelled);
        if(isCancelled())
        {
            CacheCleaner.getInstance(getContext()).cancel();
        }
    }

    @Override
    public void deleteFiles(List... filePaths)
    {
        if(filePaths.length > 0)
        {
            // Only the first list is read, and its entries must be String paths or the cast fails.
            for(int i = 0; i < filePaths[0].size(); i++)
            {
                String path = (String) filePaths[0].get(i);
                FileUtils.deleteFile(path);
                CacheCleaner.getInstance(getContext()).removeApkFile(path);
            }
        }
    }
}
