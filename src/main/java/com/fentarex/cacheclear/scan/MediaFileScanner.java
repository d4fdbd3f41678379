/*
 * Finds cleanup candidates by querying MediaStore's external files and thumbnails tables rather
 * than walking the disk. Each scan method builds a SqlClause of LIKE and NOT LIKE tests on the
 * _data path. queryWithWhitelist ANDs on NOT LIKE tests for the ignore-list directories, and
 * queryWithFilter puts the primary-storage test in front. queryFilesWithColumns runs the result
 * through the ContentResolver and reports each readable row's file to the callback with the scan's
 * tag. rowCount, foundCount and scanCompleted describe only the most recent query, and the next
 * query overwrites them. The instance is a lazily built singleton that keeps the first Context.
 */
package com.fentarex.cacheclear.scan;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import base.util.CloseUtils;
import base.util.Logger;
import base.util.storage.StoragePaths;

import com.fentarex.cacheclear.appmanager.BackupHelper;
import com.fentarex.cacheclear.uninstall.ASlimUninstall;
import com.fentarex.cacheclear.whitelist.IgnoreListDatabase;

import java.io.File;

public class MediaFileScanner extends SqlHelper {
    private static final String TAG = "f";
    /**
     * Rows reported by the latest query; this count also decides what queryFilesWithColumns
     * returns.
     */
    private int foundCount;

    public Context getContext() {
        return context;
    }

    private Context context;


    /**
     * Row count of the latest cursor.
     */
    private int rowCount;
    private boolean finished;
    private static final Uri filesUri = MediaStore.Files.getContentUri("external");
    private static final Uri thumbnailsUri = MediaStore.Images.Thumbnails.getContentUri("external");

    /**
     * Every filtered query also requires the path to lie on the primary storage.
     */
    private static final String[] appNameFilters = new String[]{"%" + StoragePaths.ROOT_DIR + "%"};

    /**
     * These are ORed together: a path matches when it contains cache, tmp, temp or log next to a
     * /, . or - on either side. For example, "/sdcard/app/cache/a.dat" matches "%/cache%". The
     * "%/log" and "%.log" entries lack a trailing %, so they match only paths ending that way.
     */
    private static final String[] cacheDirFilters = {"%/cache%", "%cache/%", "%.cache%", "%cache.%", "%-cache%", "%cache-%",
            "%/tmp%", "%tmp/%", "%.tmp%", "%tmp.%", "%-tmp%", "%tmp-%",
            "%/temp%", "%temp/%", "%.temp%", "%temp.%", "%-temp%", "%temp-%",
            "%/log", "%log/%", "%.log", "%log.%", "%-log%", "%log-%",
    };

    /**
     * Image-cache folders, excluded from the cache scan but required by the thumbnail scan.
     */
    private static final String[] tempDirFilters = {"%thumbnails%", "%iconcache%",
            "%imgcache%", "%imagecache%",};

    /**
     * Matches paths ending in .apk.
     */
    private static final String[] apkFilters = {"%.apk",};

    /**
     * Paths containing ASlimUninstall.BACKUP_PATH, which the residual scan excludes.
     */
    private static final String[] uninstallFilters = {"%" + ASlimUninstall.BACKUP_PATH + "%",};

    /**
     * The single argument for the size=? test in the empty-dir scan.
     */
    private static final String[] zeroSizeArgs = {"0",};

    private static final String[] thumbnailDirFilters = {"%/DCIM/.thumbnails%"};

    /**
     * Only the path column is fetched.
     */
    private static final String[] dataColumn = {DATA};


    private static MediaFileScanner instance = null;

    private MediaFileScanner(Context context) {
        this.context = context;
    }

    public static MediaFileScanner getInstance(Context context) {
        if (instance == null) {
            instance = new MediaFileScanner(context);
        }
        return instance;
    }

    /**
     * True while the row being handled is the cursor's last. It is set before that row's callback,
     * so a listener that calls isScanCompleted from the final onCategorizedFile sees true.
     */
    private boolean scanCompleted;

    private void setScanCompleted(boolean completed) {

        this.scanCompleted = completed;

    }

    private boolean queryFiles(Uri uri, SqlClause clause, String sortOrder, int tag, CategoryListener listener) {

        return queryFilesWithColumns(uri, dataColumn, clause, sortOrder, tag, listener);
    }

    private boolean queryFilesWithColumns(Uri uri, String[] columns, SqlClause clause, String sortOrder, int tag, CategoryListener listener) {

        // Selection and argument order must line up; the clause builders keep each clause's args
        // in the same order as its ? marks. A null cursor returns false without touching the
        // counters.
        Cursor cursor = getContext().getContentResolver().query(uri, columns, clause.selection, clause.args, sortOrder);
        if (cursor == null) {
            return false;
        }
        int column = cursor.getColumnIndex(DATA);
        rowCount = cursor.getCount();
        foundCount = 0;
        int index = 0;
        try {
            // The loop also stops early once isFinished returns true.
            while (cursor.moveToNext() && !isFinished()) {

                // Example: with 3 rows, rows 0 and 1 set scanCompleted false and row 2 sets it
                // true. An empty cursor leaves the previous value.
                if (index == rowCount - 1) {
                    setScanCompleted(true);
                } else {
                    setScanCompleted(false);
                }

                File file = new File(cursor.getString(column));
                // the empty-dirs scan (tag 4) only reports directories without entries
                if (file.canRead() && (tag != 4 || isEmptyDirectory(file)) && listener != null) {

                    foundCount++;

                    listener.onCategorizedFile(tag, file);
                }
                index++;
            }
        } catch (Throwable tr) {
            // any cursor error ends the scan
        } finally {
            // Closing in finally releases the cursor whether the loop ends, stops early or throws.
            CloseUtils.closeQuietly(cursor);
        }
        return foundCount > 0;

    }

    /**
     * True only for a readable directory with no entries. list returns null for a non-directory,
     * so a plain file gives false.
     */
    private boolean isEmptyDirectory(File file) {
        if (file != null && file.canRead()) {
            String[] list = file.list();
            if (list != null && list.length == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * ANDs the primary storage filter in front of the given clause, so its argument comes first in
     * order.
     */
    private boolean queryWithFilter(Uri uri, SqlClause clause, String sortOrder, int tag, CategoryListener listener) {
        SqlClause appClause = new SqlClause(parenthesize(dataLike()), appNameFilters);
        // Example: a clause "A" with args [a] becomes "(_data like ?) and A" with args [root
        // pattern, a].
        return queryFiles(uri, new SqlClause(appClause, clause), sortOrder, tag, listener);
    }

    private boolean queryWithWhitelist(Uri uri, SqlClause clause, String sortOrder, int tag, CategoryListener callback) {

        // Each ignore-list directory becomes a %dir% pattern, so any path containing it is
        // excluded, subfolders included.
        String[] whitelist = likePatterns(IgnoreListDatabase.getInstance(getContext()).getIgnoreDirs());
        SqlClause dirClause = new SqlClause(notLikePlaceholdersFor(whitelist), whitelist);
        // Final shape: the root test, then the scan's clause, then the ignore-list tests, with the
        // args in that same order.
        return queryWithFilter(uri, new SqlClause(clause, dirClause), sortOrder, tag, callback);
    }

    public void scanCacheFiles(CategoryListener callback) {
        // Selects paths that match any cache pattern, lie in none of the image-cache folders and
        // don't end in .apk, reported as tag 0.
        SqlClause cacheClause = new SqlClause(placeholdersFor(cacheDirFilters), cacheDirFilters);
        SqlClause dirClause = new SqlClause(notLikePlaceholdersFor(tempDirFilters), tempDirFilters);
        SqlClause apkClause = new SqlClause(notLikePlaceholdersFor(apkFilters), apkFilters);
        SqlClause whereClause = new SqlClause(cacheClause, dirClause, apkClause);
       queryWithWhitelist(filesUri, whereClause, null, 0, callback);
    }


    public boolean isFinished() {
        return finished;
    }

    public long getRowCount() {
        return instance != null ? instance.rowCount : -1;
    }

    public void scanThumbnailFiles(CategoryListener callback) {

        // Thumbnail paths are those in an image-cache folder and not ending in .apk, reported as
        // tag 1.
        SqlClause dirClause = new SqlClause(placeholdersFor(tempDirFilters), tempDirFilters);
        SqlClause apkClause = new SqlClause(notLikePlaceholdersFor(apkFilters), apkFilters);
        // Used only in the second files-table query below.
        SqlClause mediaClause = new SqlClause(notLikePlaceholdersFor(thumbnailDirFilters), thumbnailDirFilters);
        SqlClause whereClause = new SqlClause(dirClause, apkClause);

        // The thumbnails query returns true only if it reported a readable file, so an unreadable
        // table also falls through to the files-table query.
        if (!queryWithWhitelist(thumbnailsUri, whereClause, null, 1, callback)) {
            // nothing in the thumbnails table: query the files table instead
            queryWithWhitelist(filesUri, whereClause, null, 1, callback);
        } else {
            // also query the files table, leaving out the DCIM thumbnails folder
            SqlClause dcimClause = new SqlClause(dirClause, apkClause, mediaClause);
            queryWithWhitelist(filesUri, dcimClause, null, 1, callback);
        }
    }

    public long getFoundCount() {

        return instance != null ? instance.foundCount : -1;
    }

    public void scanApkFiles(CategoryListener callback) {
        // Every .apk path on primary storage outside the ignore list, reported as tag 5.
        SqlClause apkClause = new SqlClause(placeholdersFor(apkFilters), apkFilters);
        queryWithWhitelist(filesUri, apkClause, null, 5, callback);
    }

    public void scanResiduals(CategoryListener callback) {

        // Matches .apk files and files ending in BackupHelper.backupSuffix.
        String[] backups = {"%.apk", "%" + BackupHelper.backupSuffix};
        SqlClause uninstallClause = new SqlClause(notLikePlaceholdersFor(uninstallFilters), uninstallFilters);
        SqlClause backupClause = new SqlClause(placeholdersFor(backups), backups);
        SqlClause whereClause = new SqlClause(backupClause, uninstallClause);
        // Runs without the primary-storage and ignore-list filters, so it covers every indexed
        // path outside the backup folder. Results are reported with tag 5, like apks.
        queryFiles(filesUri, whereClause, null, 5, callback);

    }

    public void scanEmptyDirs(CategoryListener callback) {

        // Selects rows of size 0 whose _id is no row's parent, that is, entries with nothing
        // indexed beneath them. queryFilesWithColumns then checks on disk that each one is an
        // empty directory.
        String emptyClause = parenthesize(SIZE + "=?" +
                andOperator() + notInSubquery(_ID, PARENT));

        SqlClause emptyDirClause = new SqlClause(emptyClause, zeroSizeArgs);

        queryWithWhitelist(filesUri, emptyDirClause, null, 4, callback);

    }

    public boolean isScanCompleted() {

        Logger.log(TAG, "FC::isCompele = " + scanCompleted);


        return scanCompleted;

    }
}
