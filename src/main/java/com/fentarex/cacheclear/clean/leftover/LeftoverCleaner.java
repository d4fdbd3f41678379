/*
 * Finds leftover folders of an app that is no longer installed and starts a background scan for
 * them. startScan creates a ScanTask, whose background step calls hasLeftover to look up the
 * package's file path ids in the leftover database and keep the first qualifying path in
 * leftoverGroup; the task then adds file sizes into totalSize. The cancelled, notStarted,
 * leftoverGroup and totalSize fields are shared with ScanTask. cancel stops both the lookup loops
 * and the running task. getLeftoverPaths is a separate synchronous lookup that returns every
 * existing path for a package.
 */
package com.fentarex.cacheclear.clean.leftover;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.CloseUtils;
import base.util.FileUtils;
import base.util.Logger;
import base.util.storage.StoragePaths;

import com.fentarex.ads.core.NativeAdLoader;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.encrypt.EncryptHelper;
import com.fentarex.cacheclear.whitelist.IgnoreListDatabase;

import lanbetra.android.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class LeftoverCleaner implements LeftoverPaths {
    /**
     * Single shared instance; the context passed on the first getInstance call is kept for all
     * later callers.
     */
    private static LeftoverCleaner instance;
    static final String TAG = "d";
    /**
     * Stays true until the first startScan; ScanTask opens the window only once this is false.
     */
    boolean notStarted = true;
    Context context;
    LeftoverGroup leftoverGroup = null;
    long totalSize = 0;
    /**
     * Checked between rows in hasLeftover and by ScanTask; set by cancel and cleared again by each
     * startScan.
     */
    boolean cancelled = false;
    private ScanTask scanTask;

    private LeftoverCleaner(Context context) {
        this.context = context;
    }

    public static LeftoverCleaner getInstance(Context context) {
        if (instance == null) {
            instance = new LeftoverCleaner(context);
        }
        return instance;
    }

    /**
     * Maps category codes 1 to 10 to their string resources; any other code, including 0, gives an
     * empty string.
     */
    public static String getTypeLabel(Context context, int type) {
        switch (type) {
            case 1:
                return context.getString(R.string.trl);
            case 2:
                return context.getString(R.string.trkj);
            case 3:
                return context.getString(R.string.trlk);
            case 4:
                return context.getString(R.string.trlqk);
            case 5:
                return context.getString(R.string.trll);
            case 6:
                return context.getString(R.string.trmmv);
            case 7:
                return context.getString(R.string.trjc);
            case 8:
                return context.getString(R.string.trcs);
            case 9:
                return context.getString(R.string.trdh);
            case 10:
                return context.getString(R.string.trfc);
            default:
                return "";
        }
    }

    /**
     * Returns true when at least one package in the list is installed, and also when the list is
     * empty. The loop stops at the first installed package, so the logged name is that package, or
     * the last one checked when none is installed. Example: for [a, b] with only b installed, the
     * loop passes a, breaks on b and returns true.
     */
    public static boolean hasInstalledPackage(Context context, List<String> pkgList) {
        boolean flag = true;
        boolean result = true;
        String pkg = "";
        int i;
        for (i = 0; i < pkgList.size(); i++) {
            if (ChannelUtils.isPackageInstalled(context, pkgList.get(i))) {
                pkg = pkgList.get(i);
                break;
            }
            pkg = pkgList.get(i);
            flag = false;
        }
        if (i >= pkgList.size()) {
            // None of the packages is installed; only an empty list counts as true
            result = flag;
        }
        Logger.log(TAG, "DB3::hasInstalledPackage " + result + ", " + pkg);
        return result;
    }

    /**
     * Paths in the database are relative to the storage root, so each one is prefixed with
     * StoragePaths.ROOT_DIR before any file check.
     */
    public static String getFullPath(String path) {
        return StoragePaths.ROOT_DIR + path;
    }

    private Context getContext() {
        return this.context;
    }

    /**
     * Runs on the scan task's thread. Walks the file path ids stored for pkgName and returns true
     * at the first row whose path exists on disk, is not in the ignore list, and whose owning
     * packages are all uninstalled; that row is kept in leftoverGroup. Returns false when
     * cancelled, when nothing matches or when any step throws.
     */
    final boolean hasLeftover(final String pkgName) {
        if (!this.cancelled) {
            Logger.log(TAG, "DB3::hasLeftover " + pkgName);
            // Cleared first so that a group from an earlier scan is never reported for this
            // package.
            this.leftoverGroup = null;
            Cursor cursor = null;
            SQLiteDatabase database = null;
            try {
                database = LeftoverDatabase.getInstance(getContext()).openDatabase();
                List<String> dirs = IgnoreListDatabase.getInstance(getContext()).getIgnoreDirs();
                for (Integer id : LeftoverDatabase.getFilePathIds(database, pkgName)) {
                    if (this.cancelled) {
                        break;
                    }
                    int filePathId = id.intValue();
                    // Only one cursor stays open: the previous id's cursor is closed before the
                    // next query.
                    CloseUtils.closeQuietly(cursor);
                    // The id is inlined with a padded %3d, so id 7 gives "... where _id =   7",
                    // which SQLite reads as 7.
                    cursor = database.rawQuery(String.format("select * from %1s where %2s = %3d", new Object[]{"filePath", "_id", Integer.valueOf(filePathId)}), null);
                    while (cursor.moveToNext()) {
                        if (this.cancelled) {
                            break;
                        }
                        String filePath = LeftoverDatabase.getDecryptedString(cursor, "_filePath");
                        String fullPath = getFullPath(filePath);
                        // The ignore list holds full paths, as the detail dialog adds them.
                        if (!(TextUtils.isEmpty(filePath) || !FileUtils.exists(fullPath) || dirs.contains(fullPath))) {
                            // A path can belong to several packages. It counts as a leftover only
                            // if none of them is still installed, and an empty owner list never
                            // counts.
                            List<String> pkgNames = LeftoverDatabase.getPkgNamesByFilePathId(database, filePathId);
                            if (pkgNames.size() > 0 && !hasInstalledPackage(getContext(), pkgNames)) {
                                this.leftoverGroup = new LeftoverGroup(fullPath);
                                this.leftoverGroup.pkgName = pkgName;
                                this.leftoverGroup.appName = LeftoverDatabase.getStringByColumn(cursor, "_filePathDesc");
                                // The category id is stored in count; category 0 starts checked
                                // and any other category starts unchecked.
                                this.leftoverGroup.count = LeftoverDatabase.getIntByColumn(cursor, "_categoryId");
                                if (this.leftoverGroup.count == 0) {
                                    this.leftoverGroup.setChecked(true);
                                } else {
                                    this.leftoverGroup.setChecked(false);
                                }
                                Logger.log(TAG, "DB3::check " + this.leftoverGroup.pkgName);
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.log(TAG, e);
            } finally {
                CloseUtils.closeQuietly(cursor);
                CloseUtils.closeQuietly(database);
            }
        }
        return false;
    }

    /**
     * Sets the flag polled by hasLeftover, interrupts the task and calls onCancelled directly, so
     * the file scanner is told to stop at once.
     */
    public void cancel() {
        this.cancelled = true;
        if (this.scanTask != null) {
            this.scanTask.cancel(true);
            this.scanTask.onCancelled();
        }
    }

    /**
     * Scans only when the leftover-cleaning setting is on (it defaults to on) and the package is
     * no longer installed; otherwise nothing changes. Each call replaces scanTask with a new task.
     */
    public void startScan(String pkgName) {
        if (AppSettings.getBoolean(this.context, this.context.getString(R.string.key_clean_leftover), true) && !ChannelUtils.isPackageInstalled(this.context, pkgName)) {
            NativeAdLoader.getInstance(this.context).requestAd(com.fentarex.cacheclear.AppSettings.getInstance(this.context).getConfig().getNativeUnitId());
            this.cancelled = false;
            // Resets the saved window show time to 0 before a new scan.
            AppSettings.setLong(this.context, "leftover_widows_show_time", 0L);
            this.notStarted = false;
            this.scanTask = new ScanTask(this, pkgName);
            this.scanTask.execute(new Void[0]);
        }
    }

    /**
     * Synchronous lookup of every path stored for packageName that exists on disk, returned as
     * full paths. Unlike hasLeftover, it ignores the ignore list and whether the owners are
     * installed. A null or empty name gives an empty list.
     */
    public ArrayList<String> getLeftoverPaths(String packageName) {
        ArrayList<String> leftoverPaths = new ArrayList<>();
        if (TextUtils.isEmpty(packageName)) {
            return leftoverPaths;
        }
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = LeftoverDatabase.getInstance(getContext()).openDatabase();
            for (Integer id : LeftoverDatabase.getFilePathIds(database, packageName)) {
                int filePathId = id.intValue();
                CloseUtils.closeQuietly(cursor);
                cursor = database.rawQuery(String.format("select * from %1s where %2s = %3d", new Object[]{"filePath", "_id", Integer.valueOf(filePathId)}), null);
                while (cursor.moveToNext()) {
                    String filePath = LeftoverDatabase.getDecryptedString(cursor, "_filePath");
                    String fullPath = getFullPath(EncryptHelper.decrypt(filePath));
                    LogUtil.debug(TAG, "getLeftoverPath:" + filePath);
                    LogUtil.debug(TAG, "getLeftoverPath:" + fullPath);
                    // Rows with an empty stored path, or with no file at the full path, are
                    // skipped.
                    if (!(TextUtils.isEmpty(filePath) || !FileUtils.exists(fullPath))) {
                        leftoverPaths.add(fullPath);
                    }
                }
            }
        } catch (Exception e) {
            // Paths found so far are returned
        } finally {
            CloseUtils.closeQuietly(cursor);
            CloseUtils.closeQuietly(database);
        }
        return leftoverPaths;
    }
}
