/*
 * Finds cache data for installed apps and reports each non-empty folder to the listener as a
 * ScanEntry payload. start first walks every app folder under Android/data that has a cache
 * subfolder, then runs queryDatabaseEntries over the path table of PathDatabase, and only then
 * sends onFinished. Both passes share one FileScanner: before each scan its listener is swapped
 * for a fresh SizeCollector, which gathers the file paths and byte total for that one folder.
 * setCancelled stops the FileScanner as well as the loops, and a cancelled run sends no
 * onFinished.
 */
package com.fentarex.cacheclear.command;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import base.util.ChannelUtils;
import base.util.CloseUtils;
import base.util.FileUtils;
import base.util.Logger;
import base.util.storage.StoragePaths;

import com.fentarex.cacheclear.clean.database.PathDatabase;
import com.fentarex.cacheclear.clean.leftover.LeftoverCleaner;
import com.fentarex.cacheclear.clean.leftover.LeftoverDatabase;
import com.fentarex.cacheclear.recycle.RecycleBin;
import com.fentarex.cacheclear.scan.FileScanner;
import com.fentarex.cacheclear.whitelist.IgnoreListDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AndroidDataScanner extends ScanTask
{

    public static final String TAG = "h";

    private FileScanner fileScanner;

    /**
     * Base folder for app data; extractPackageName strips this prefix from the cache paths that
     * start builds from its children, so the two must agree.
     */
    public static final String androidDataPath =  StoragePaths.ROOT_DIR + "/Android/data";

    /**
     * Set in the constructor; deleteFiles uses it to choose between moving paths to the recycle
     * bin and deleting them.
     */
    private boolean useRecycler;

    public AndroidDataScanner(Context context)
    {
        super(context);
        useRecycler = true;
        fileScanner = new FileScanner(getContext());
    }

    /**
     * Takes the first path segment after the Android/data prefix. Example:
     * <root>/Android/data/com.example.app/cache becomes /com.example.app/cache, which splits into
     * "", "com.example.app" and "cache", and index 1 gives com.example.app. A null or empty path,
     * or one leaving fewer than two parts after the split, gives null.
     */
    private String extractPackageName(String path)
    {
        if(TextUtils.isEmpty(path))
        {
            return null;
        }
        path = path.replace(androidDataPath, "");
        String arr[] = path.split("/");
        if(arr.length <= 1)
        {
            return null;
        }
        return arr[1];
    }

    @Override
    public void start()
    {
        File androidDir = new File(androidDataPath);
        // Unreadable or unlistable storage skips the folder scan; database entries are still scanned.
        File files[] = null;
        if(androidDir.canRead())
        {
            files = androidDir.listFiles();
        }
        if(files == null)
        {
            files = new File[0];
        }
        // isCancelled is checked before each folder, so cancelling ends the walk between folders,
        // while setCancelled stops the FileScanner inside a folder.
        for(int i = 0; !isCancelled() && i < files.length; i++)
        {
            File child = files[i];
            // Plain files directly in Android/data are skipped; only folders can hold a cache
            // subfolder.
            if(child.isFile())
            {
                continue;
            }
            String cache = child.getAbsolutePath() + "/cache";
            File cacheDir = new File(cache);
            if(!cacheDir.exists())
            {
                continue;
            }
            String packageName = extractPackageName(cache);
            // A folder counts only if its name is an installed package, and the contains check
            // confirms the extracted name really appears in the cache path.
            if(packageName != null &&
                    ChannelUtils.isPackageInstalled(getContext(), packageName) && cache.contains(packageName))
            {
                // A new collector per folder keeps each entry's paths and size separate;
                // setListener must come before scan so the found files reach it.
                SizeCollector fileFoundListener = new SizeCollector(this);
                fileScanner.setListener(fileFoundListener);
                fileScanner.scan(cache);
                // Folders whose scan found no regular files are not reported.
                if(fileFoundListener.getPaths().size() > 0)
                {
                    ScanEntry item = new ScanEntry(this);
                    item.path = cache;
                    item.packageName = packageName;
                    // Type 1 marks entries from the Android/data walk; queryDatabaseEntries uses
                    // type 2.
                    item.type = 1;
                    item.size = fileFoundListener.getTotalSize();
                    item.files = fileFoundListener.getPaths();
                    if(getListener() != null)
                    {
                        ScanResult result = new ScanResult(this, this);
                        result.setPayload(item);
                        result.setPath(cache);
                        getListener().onItemFound(result);
                    }
                }
            }
        }

        // The database pass runs after the folder walk even when cancelled; its own loop checks
        // isCancelled and stops at the next row.
        queryDatabaseEntries();

        // Both count and size are sent as -1; the sizes travel only in each ScanEntry.
        if(getListener() != null && !isCancelled())
        {
            getListener().onFinished(getContext(), this, -1L, -1L);
        }
    }

    @Override
    public void setCancelled(boolean canceled)
    {
        super.setCancelled(canceled);
        // Reads isCancelled rather than the argument, so the FileScanner is stopped only when the
        // flag ends up true; clearing the flag leaves it as it is.
        if(isCancelled() && fileScanner != null)
        {
            fileScanner.setCancelled(true);
        }
    }

    @Override
    public void deleteFiles(List... filePaths)
    {
        // Only the first list is used, and each element must be a String path or the cast throws
        // ClassCastException. A call with no lists does nothing.
        if(filePaths.length > 0)
        {
            for(int i = 0; i < filePaths[0].size(); i++)
            {
                String path = (String) filePaths[0].get(i);
                if(useRecycler)
                {
                    RecycleBin.moveToRecycle(path);
                }
                else
                {
                    FileUtils.deleteFile(path);
                }
            }
        }
    }

    /**
     * Walks every row of the filePath table in PathDatabase and, unlike the leftover scan, keeps
     * paths linked to at least one installed package. Each kept path is scanned with a fresh
     * SizeCollector and reported through onItemFound. An error ends the walk and is printed, and
     * the cursor and database are closed in finally either way.
     */
    public List<ScanEntry> queryDatabaseEntries()
    {
        List<ScanEntry> result = new ArrayList<ScanEntry>();
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try
        {
            List<String> ignoreDirs = IgnoreListDatabase.getInstance(getContext()).getIgnoreDirs();
            database = PathDatabase.getInstance(getContext()).openDatabase();
            String sql = String.format("select * from %1s", "filePath");
            cursor = database.rawQuery(sql, null);
            while (cursor.moveToNext() && !isCancelled())
            {
                int id = PathDatabase.getIntByColumn(cursor, "_filePathId");
                String path = PathDatabase.getDecryptedString(cursor, "_filePath");
                // Stored paths are decrypted and then resolved to a full path by LeftoverCleaner
                // before the existence check.
                String fullPath = LeftoverCleaner.getFullPath(path);
                Logger.log(TAG, "DB3::traverseDatabase " + id + ", " + path + " ==========");
                if(TextUtils.isEmpty(path) || !FileUtils.exists(fullPath))
                {
                    continue;
                }
                // The ignore list is matched by exact string, so only the listed folder itself is
                // skipped, not folders inside it.
                if(ignoreDirs.contains(fullPath))
                {
                    continue;
                }
                List<String> pkgNames = PathDatabase.getPkgNamesByFilePathId(database, id);
                if(pkgNames.size() > 0 && LeftoverCleaner.hasInstalledPackage(getContext(), pkgNames))
                {
                    SizeCollector fileFoundListener = new SizeCollector(this);
                    fileScanner.setListener(fileFoundListener);
                    fileScanner.scan(fullPath);
                    if(fileFoundListener.getPaths().size() > 0)
                    {
                        ScanEntry item = new ScanEntry(this);
                        item.path = fullPath;
                        // When a path is linked to several packages, the first one names the
                        // entry.
                        item.packageName = pkgNames.get(0);
                        item.type = 2;
                        item.description = LeftoverDatabase.getStringByColumn(cursor, "_filePathDesc");
                        item.size = fileFoundListener.getTotalSize();
                        item.files = fileFoundListener.getPaths();
                        if(getListener() != null)
                        {
                            ScanResult res = new ScanResult(this, this);
                            res.setPayload(item);
                            res.setPath(fullPath);
                            getListener().onItemFound(res);
                        }
                    }
                }
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        finally {
            CloseUtils.closeQuietly(cursor);
            CloseUtils.closeQuietly(database);
        }
        return result;
    }
}
