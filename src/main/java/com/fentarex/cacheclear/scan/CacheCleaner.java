/*
 * Singleton that scans a directory tree with FileScanner and sorts the found paths into
 * per-category lists, which ScanResultCollector fills as each file is found. Every scan* method
 * either starts a new scan or, when the last scan finished and the time check is false, replays
 * the matching cached list to the callback with a fixed tag. startScan runs the scan on the
 * calling thread, clearing the lists first and recording the time afterward. cancel stops a
 * running scan and detaches the callback, so any replay in progress stops too.
 */
package com.fentarex.cacheclear.scan;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.CoolingTimer;

public class CacheCleaner {
    private static final String TAG = "c";

    private static CacheCleaner instance = null;

    /**
     * One collector bound to this instance is reused by every scan, routing found files into the
     * lists below.
     */
    private FileFoundListener fileListener = new ScanResultCollector(this);

    private CategoryListener callback;

    /**
     * ScanResultCollector adds to these: scannedSize grows by thumbnail lengths and totalSize by
     * apk lengths. clearLists leaves both alone, so they accumulate across scans.
     */
    public long scannedSize;
    public long totalSize;

    private FileScanner scanner;

    /**
     * Absolute paths per category, filled during a scan and read back by the report methods.
     * cacheFiles holds tags 0, 2 and 3.
     */
    List<String> cacheFiles;
    List<String> apkFiles;
    List<String> thumbnailFiles;
    List<String> emptyDirs;
    List<String> otherFiles;

    private Context context;

    private CacheCleaner(Context context) {
        this.context = context;
        cacheFiles = new ArrayList<String>();
        apkFiles = new ArrayList<String>();
        thumbnailFiles = new ArrayList<String>();
        emptyDirs = new ArrayList<String>();
        otherFiles = new ArrayList<String>();
    }

    /**
     * The Context from the first call is kept for the singleton's life; contexts passed in later
     * calls are ignored.
     */
    public static CacheCleaner getInstance(Context context) {
        if (instance == null) {
            instance = new CacheCleaner(context);
        }
        return instance;
    }


    /**
     * Replays every cached cache path as tag 0, whatever tag (0, 2 or 3) it was found with. The
     * loop rechecks the callback on each pass, so cancel stops it mid-list.
     */
    private void reportCacheFiles(CategoryListener callback) {
        setCallback(callback);
        for (int index = 0, size = cacheFiles.size(); index < size && getCallback() != null; index++) {
            File file = new File(cacheFiles.get(index));
            getCallback().onCategorizedFile(0, file);
        }
    }

    /**
     * Same replay for apk paths, reported as tag 5.
     */
    private void reportApkFiles(CategoryListener callback) {
        setCallback(callback);
        for (int index = 0, size = apkFiles.size(); index < size && getCallback() != null; index++) {
            File file = new File(apkFiles.get(index));
            getCallback().onCategorizedFile(5, file);
        }

    }

    /**
     * Same replay for thumbnail paths, reported as tag 1.
     */
    private void reportThumbnailFiles(CategoryListener callback) {
        setCallback(callback);
        for (int index = 0, size = thumbnailFiles.size(); index < size && getCallback() != null; index++) {
            File file = new File(thumbnailFiles.get(index));
            getCallback().onCategorizedFile(1, file);
        }
    }

    /**
     * Same replay for empty directories, reported as tag 4.
     */
    private void reportEmptyDirs(CategoryListener callback) {
        setCallback(callback);
        for (int index = 0, size = emptyDirs.size(); index < size && getCallback() != null; index++) {
            File file = new File(emptyDirs.get(index));
            getCallback().onCategorizedFile(4, file);
        }

    }

    /**
     * True on Jelly Bean (API 16) and later.
     */
    public static boolean isApi16OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    private void clearLists() {

        cacheFiles.clear();

        apkFiles.clear();

        thumbnailFiles.clear();

        emptyDirs.clear();

        otherFiles.clear();
    }

    /**
     * Returns CoolingTimer.isTimeExpired for the "time_limit" key with a 120000 ms (two minute)
     * span. startScan saves the current time under that key after each scan returns.
     */
    private boolean isWithinTimeLimit() {

        return CoolingTimer.isTimeExpired(context, "time_limit",120000L);
    }

    /**
     * Setting the scanner cancelled also drops its listener, and clearing the callback ends any
     * replay loop at its next check.
     */
    public void cancel() {
        if (scanner != null) {
            scanner.setCancelled(true);
        }
        setCallback(null);
    }

    public void setCallback(CategoryListener callback) {
        this.callback = callback;
    }

    /**
     * A new scan runs when the time check is true or the last scan is unfinished. isFinished is
     * false before any scan and after a cancelled or early-returning scan, so the first call
     * always scans.
     */
    public void scanCache(String path, CategoryListener callback) {
        if (isWithinTimeLimit() || !isFinished()) {
            startScan(path, callback);
        } else {
            reportCacheFiles(callback);
        }
    }

    /**
     * Each remove method drops the first matching path so later replays skip it, and returns false
     * if the path wasn't listed.
     */
    public boolean removeApkFile(String path) {
        return apkFiles.remove(path);
    }

    public boolean removeCacheFile(String path) {
        return cacheFiles.remove(path);
    }

    public boolean removeEmptyDir(String path) {

        return emptyDirs.remove(path);
    }

    public boolean isFinished() {
        if (scanner != null) {
            return scanner.isFinished();
        } else {
            return false;
        }
    }

    public CategoryListener getCallback() {
        return callback;
    }

    public void scanApk(String path, CategoryListener callback) {
        if (isWithinTimeLimit() || !isFinished()) {
            startScan(path, callback);
        } else {
            reportApkFiles(callback);
        }
    }

    public void scanThumbnails(String path, CategoryListener callback) {
        if (isWithinTimeLimit() || !isFinished()) {
            startScan(path, callback);
        } else {
            reportThumbnailFiles(callback);
        }
    }

    /**
     * Comes from the scanner's totalBytes, not from the totalSize field; it is -1 before any scan.
     */
    public long getTotalSize() {
        return scanner != null ? scanner.totalBytes : -1;
    }

    public void scanEmptyDirs(String path, CategoryListener callback) {
        if (isWithinTimeLimit() || !isFinished()) {
            startScan(path, callback);
        } else {
            reportEmptyDirs(callback);
        }
    }

    /*
     * get the processed size, ie, scannedSize
     * @return
	 */
    public long getScannedSize() {
        // Gives -1 until the first scan creates a scanner.
        return scanner != null ? scanner.scannedBytes : -1;
    }

    /**
     * start to scan files under the specified directory
     */
    public void startScan(String path, CategoryListener callback) {
        // Clearing first means a later replay holds only this scan's results.
        clearLists();
        setCallback(callback);
        scanner = new FileScanner(context);
        scanner.setListener(fileListener);
        // Blocks until the traversal ends or is cancelled; files reach the callback through the
        // collector as they are found.
        scanner.scan(path);
        // The time is saved even when the scan was cancelled or returned early.
        CoolingTimer.saveTime(context, "time_limit", System.currentTimeMillis());
    }

}
