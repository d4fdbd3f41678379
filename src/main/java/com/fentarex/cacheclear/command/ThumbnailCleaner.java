/*
 * Measures and clears files in two fixed folders on external storage, the DCIM thumbnail folder
 * and LOST.DIR, counting only what CacheFileClassifier accepts. start scans both folders with
 * FileSizeCounter and reports the file count and byte total. deleteFiles rescans them with
 * FileDeleter and reports the bytes removed. Both listeners write totalSize and fileCount on this
 * object.
 */
package com.fentarex.cacheclear.command;

import android.content.Context;
import android.os.Environment;

import com.fentarex.cacheclear.scan.FileScanner;

import java.util.List;

public class ThumbnailCleaner extends ScanTask {

    public static final String TAG = "v";

    /**
     * The paths are resolved once, when the class loads.
     */
    private static String storageRoot = Environment.getExternalStorageDirectory().toString();
    private static String thumbnailDir = storageRoot + "/DCIM/.thumbnails";
    private static String lostDirPath = storageRoot + "/LOST.DIR";

    /**
     * Package-private so that FileSizeCounter and FileDeleter can add to them directly.
     */
    long totalSize, fileCount;
    private FileScanner scanner;

    public ThumbnailCleaner(Context context) {
        super(context);
    }

    @Override
    public void start() {
        totalSize = 0;
        fileCount = 0;
        scanner = new FileScanner(getContext());
        scanner.setListener(new FileSizeCounter(this));
        scanner.scan(thumbnailDir);
        scanner.scan(lostDirPath);
        notifyFinished(getContext(), fileCount, totalSize);

    }

    @Override
    public void deleteFiles(List... list) {
        // Acts only when called with no lists; any argument makes this method do nothing.
        if (list.length == 0) {

            totalSize = 0;
            scanner = new FileScanner(getContext());
            scanner.setListener(new FileDeleter(this));
            scanner.scan(thumbnailDir);
            scanner.scan(lostDirPath);
            // Reports -1 in place of a count, with the bytes deleted as the total.
            notifyProgress(getContext(), -1, totalSize);
        }
    }
}
