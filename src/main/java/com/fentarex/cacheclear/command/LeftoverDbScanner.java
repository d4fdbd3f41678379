/*
 * Finds leftover folders: paths recorded in LeftoverDatabase whose linked packages are no longer
 * installed. start first loads every matching LeftoverGroup through queryLeftovers, then scans
 * each existing folder with a FileScanner whose listener is this object. currentFile is the state
 * shared between start and onFileFound: it is set before each scan, so every file found during
 * that scan becomes a child of the item for that group. totalSize adds up file lengths over all
 * groups and is sent in onFinished.
 */
package com.fentarex.cacheclear.command;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import base.util.CloseUtils;
import base.util.FileUtils;
import base.util.Logger;

import com.fentarex.cacheclear.clean.leftover.LeftoverCleaner;
import com.fentarex.cacheclear.clean.leftover.LeftoverDatabase;
import com.fentarex.cacheclear.clean.leftover.LeftoverGroup;
import com.fentarex.cacheclear.clean.leftover.LeftoverItem;
import com.fentarex.cacheclear.clean.leftover.LeftoverPaths;
import com.fentarex.cacheclear.recycle.RecycleBin;
import com.fentarex.cacheclear.scan.FileFoundListener;
import com.fentarex.cacheclear.scan.FileScanner;
import com.fentarex.cacheclear.whitelist.IgnoreListDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LeftoverDbScanner extends ScanTask implements LeftoverPaths, FileFoundListener
{
    public static final String TAG = "q";

    private FileScanner fileScanner;

    /**
     * Running byte total of every file found in all groups of the run, passed as the size in
     * onFinished.
     */
    private long totalSize;

    private int itemIndex = 0;

    /**
     * Fixed value sent as each result's total; it is not the number of groups.
     */
    private int maxTotal = 3000;

    /**
     * Item for the group being scanned; it stays null until the first group, and onFileFound
     * ignores files while it is null.
     */
    private LeftoverItem currentFile = null;

    boolean useRecycler;

    public LeftoverDbScanner(Context context)
    {
        super(context);
        useRecycler = true;
    }

    /**
     * Uses the package name as the display name when the database gave no description, e.g. an
     * empty appName with pkg com.example.app becomes com.example.app; any error leaves the group
     * as it is.
     */
    private void fillDescription(LeftoverGroup group, String pkg)
    {
        try
        {
            if(TextUtils.isEmpty(group.appName))
            {
                group.appName = pkg;
            }
        }
        catch (Throwable e) {}
    }

    @Override
    public void start()
    {
        try
        {
            fileScanner = new FileScanner(getContext());
            fileScanner.setListener(this);
            List<LeftoverGroup> groups = queryLeftovers();
            for(LeftoverGroup group : groups)
            {
                Logger.log(TAG, "DB3::examine " + group.title);
                // Once cancelled, the remaining groups are passed over without work, but
                // onFinished is still sent.
                if(isCancelled() || group.title == null)
                {
                    continue;
                }
                ScanResult result = new ScanResult(this, this);
                result.setPath(group.title);
                // Position advances for every group with a title, including folders that no longer
                // exist and are not reported.
                result.setPosition(itemIndex++);
                result.setTotal(maxTotal);
                // Must be set before the scan so onFileFound attaches the files to this group.
                currentFile = new LeftoverItem(new File(group.title));
                currentFile.name = group.appName;
                currentFile.selected = group.isChecked();
                // categoryId and description carry the group's category and package name.
                currentFile.categoryId = group.count;
                currentFile.description = group.pkgName;
                result.setPayload(currentFile);
                if(FileUtils.exists(group.title))
                {
                    fileScanner.scan(group.title);
                    if(currentFile.getChildren() != null)
                    {
                        if(getListener() != null)
                        {
                            getListener().onItemFound(result);
                        }
                    }
                }
            }
            if(getListener() != null)
            {
                // count is -1; the size is the byte total over all groups scanned.
                getListener().onFinished(getContext(), this, -1, totalSize);
            }
        }
        catch (Exception e)
        {
            Logger.log(TAG, e);
        }
    }

    @Override
    public void onFileFound(File file)
    {
        if(isCancelled())
        {
            return;
        }
        if(currentFile == null)
        {
            return;
        }
        // Each found file's length is added to the run total before it is attached to the current
        // group.
        totalSize += file.length();
        LeftoverItem item = new LeftoverItem(file);
        currentFile.addChild(item);
        currentFile.addSize(item.getId());
    }

    @Override
    public void setCancelled(boolean cancelled)
    {
        super.setCancelled(cancelled);
        // Uses the argument directly, so only a true value reaches the FileScanner.
        if(cancelled && fileScanner != null)
        {
            fileScanner.setCancelled(true);
        }
    }

    @Override
    public void deleteFiles(List... filePaths)
    {
        if(filePaths.length > 0)
        {
            for(int i = 0; i < filePaths[0].size(); i++)
            {
                // With the recycler on, each path goes through RecycleBin.deleteRecursively,
                // otherwise FileUtils.deleteFile; only the first list is used and its elements
                // must be Strings.
                if(useRecycler)
                {
                    RecycleBin.deleteRecursively((String) filePaths[0].get(i));
                }
                else
                {
                    FileUtils.deleteFile((String) filePaths[0].get(i));
                }
            }
        }
    }

    /**
     * Reads every row of the filePath table in LeftoverDatabase and returns a LeftoverGroup for
     * each decrypted path that exists, is not on the ignore list and for which
     * LeftoverCleaner.hasInstalledPackage finds none of its linked packages installed. A path with
     * no linked packages is dropped. An error ends the walk with the groups collected so far, and
     * the cursor and database are closed in finally either way.
     */
    public List<LeftoverGroup> queryLeftovers()
    {
        List<LeftoverGroup> result = new ArrayList<LeftoverGroup>();
        Logger.log(TAG, "DB3::traverseDatabase ===================");
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try
        {
            List<String> ignoreDirs = IgnoreListDatabase.getInstance(getContext()).getIgnoreDirs();
            database = LeftoverDatabase.getInstance(getContext()).openDatabase();
            String sql = String.format("select * from %1s", "filePath");
            cursor = database.rawQuery(sql, null);
            // moveToNext runs before the cancel check, so a cancelled walk stops at the next row
            // and returns what it has.
            while (cursor.moveToNext() && !isCancelled())
            {
                final int id = LeftoverDatabase.getIntByColumn(cursor, "_id");
                final String path = LeftoverDatabase.getDecryptedString(cursor, "_filePath");

                String fullPath = LeftoverCleaner.getFullPath(path);
                Logger.log(TAG, "DB3::traverseDatabase " + id + ", " + path + " ==========");
                if (TextUtils.isEmpty(path) || !FileUtils.exists(fullPath))
                {
                    continue;
                }

                // ignore path
                if (ignoreDirs.contains(fullPath))
                {
                    // The match is on the exact string, so folders inside an ignored folder are
                    // still kept.
                    continue;
                }

                // only paths whose packages are no longer installed are leftovers
                List<String> pkgNames = LeftoverDatabase.getPkgNamesByFilePathId(database, id);
                if (pkgNames.size() > 0 && !LeftoverCleaner.hasInstalledPackage(getContext(), pkgNames))
                {
                    LeftoverGroup item = new LeftoverGroup(fullPath);
                    item.count = LeftoverDatabase.getIntByColumn(cursor, "_categoryId");
                    item.appName = LeftoverDatabase.getStringByColumn(cursor, "_filePathDesc");
                    item.pkgName = pkgNames.get(0);
                    fillDescription(item, item.pkgName);
                    // Rows with category 0 start selected; any other category starts unselected.
                    item.setChecked(item.count == 0);
                    result.add(item);
                    Logger.log(TAG, "DB3::traverseDatabase add " + item.appName);
                }
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        finally
        {
            CloseUtils.closeQuietly(cursor);
            CloseUtils.closeQuietly(database);
        }
        return result;
    }
}
