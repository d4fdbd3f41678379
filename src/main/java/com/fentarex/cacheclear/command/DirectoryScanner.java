/*
 * Finds empty directories and reports each found directory through the listener. start hands this
 * object as the CategoryListener to CacheCleaner below API 16 or to MediaFileScanner otherwise,
 * each scanner calls onCategorizedFile back, and onFinished follows once the scan call returns.
 * getContext returns null until setContext is called, and start passes that value to the scanners.
 */
package com.fentarex.cacheclear.command;

import base.util.FileUtils;
import base.util.Logger;
import base.util.storage.StoragePaths;

import com.fentarex.cacheclear.clean.CleanFileItem;
import com.fentarex.cacheclear.scan.CacheCleaner;
import com.fentarex.cacheclear.scan.CategoryListener;
import com.fentarex.cacheclear.scan.MediaFileScanner;

import java.io.File;
import java.util.List;

public class DirectoryScanner extends ScanTask implements CategoryListener
{
    public static final String TAG = "m";

    /**
     * totalCount is copied into each result as its total; index counts the directories reported so
     * far and becomes each result's position.
     */
    int totalCount;
    int index;

    protected DirectoryScanner()
    {
        super(null);
    }

    @Override
    public void start()
    {
        try
        {
            if(!CacheCleaner.isApi16OrLater())
            {
                String rootDir = StoragePaths.ROOT_DIR;
                CacheCleaner.getInstance(getContext()).scanEmptyDirs(rootDir, this);
            }
            else
            {
                MediaFileScanner.getInstance(getContext()).scanEmptyDirs(this);
            }
            // An exception in either scan is logged and skips onFinished.
            if(getListener() != null)
            {
                getListener().onFinished(getContext(), this, -1, -1);
            }
        }
        catch (Exception e)
        {
            Logger.log(TAG, e);
        }
    }

    @Override
    public void onCategorizedFile(int type, File file)
    {
        if(isCancelled())
        {
            return;
        }
        // Plain files are dropped; only directories are reported.
        if(!file.isDirectory())
        {
            return;
        }
        ScanResult result = new ScanResult(this, this);
        result.setPath(file.getAbsolutePath());
        result.setPosition(index++);
        result.setTotal(totalCount);
        // type 4 marks an empty directory
        if(type == 4)
        {
            // The display name is the parent folder plus the folder itself, e.g.
            // /storage/Download/old gives Download/old; callbacks of other types are reported with
            // no payload.
            String name = file.getParentFile().getName() + "/" + file.getName();
            CleanFileItem cleanFileItem = new CleanFileItem(file.getAbsolutePath(), name, file.length());
            result.setPayload(cleanFileItem);
        }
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
            // Cancels CacheCleaner's scan; onCategorizedFile also ignores callbacks once the flag
            // is set.
            CacheCleaner.getInstance(getContext()).cancel();
        }
    }

    @Override
    public void deleteFiles(List... filePaths)
    {
        if(filePaths.length > 0)
        {
            for(int i = 0; i < filePaths[0].size(); i++)
            {
                // Each path is deleted and then dropped from CacheCleaner's empty-directory record
                // through removeEmptyDir; only the first list is used.
                FileUtils.deleteFile((String) filePaths[0].get(i));
                CacheCleaner.getInstance(getContext()).removeEmptyDir((String) filePaths[0].get(i));
            }
        }
    }

}
