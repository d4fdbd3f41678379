/*
 * Walks a directory tree breadth-first, reporting each file and non-ignored subdirectory to a
 * FileFoundListener and adding the lengths it sees to scannedBytes. Directories on the
 * IgnoreListDatabase list are neither entered nor reported. Cancellation is cooperative:
 * setCancelled flips a volatile flag and drops the listener. The loop checks that flag before each
 * queue entry and each child, and a cancelled walk leaves finished false. finished turns true only
 * when the queue drains.
 */
package com.fentarex.cacheclear.scan;

import android.content.Context;
import android.text.TextUtils;

import base.util.storage.StorageStats;

import com.fentarex.cacheclear.whitelist.IgnoreListDatabase;

import java.io.File;
import java.util.List;
import java.util.Vector;

public class FileScanner {

    private static final String TAG = "a";
    /**
     * These fields are volatile because setCancelled and isFinished may be called from another
     * thread while scan runs.
     */
    private volatile FileFoundListener listener = null;
    private volatile boolean cancelled = false;
    private volatile boolean finished = false;
    public long totalBytes; /* total bytes of the source */
    public long scannedBytes;     /* total bytes of found files */
    private Context context = null;
    /**
     * Loaded once per scanner on the first scan call, and matched by exact path string.
     */
    private List<String> whitelist;

    public FileScanner(Context context) {
        this.context = context;
    }

    /**
     * Count the .apk files under the specified directory.
     *
     * @param directory the directory to traverse
     * @return the total number of .apk files under the specified directory
     */
    public int countApks(File directory) {
        // Recurses into every subdirectory. listFiles returns null for unreadable ones, which
        // count as zero.
        int count = 0;
        File[] files = directory.listFiles();
        if (files != null) {
            for (int index = 0, size = files.length; index < size; index++) {
                if (files[index].isDirectory()) {
                    count += countApks(files[index]);
                } else {
                    // Lower-casing makes the match case-insensitive, so "Game.APK" counts.
                    String filename = files[index].getName().toLowerCase();
                    if (filename.endsWith(".apk")) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Set the callback, would get called each time a file is found.
     */
    public FileScanner setListener(FileFoundListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Scan the specified directory tree, and its sub-folders, invoke the callback passed in each time a file is found.
     */
    public void scan(String path) {
        // Each early return leaves finished false, so CacheCleaner treats the scan as unfinished
        // and rescans next time.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (whitelist == null) {
            whitelist = IgnoreListDatabase.getInstance(getContext()).getIgnoreDirs();
        }
        // Only an exact match on the path string skips the root; a different spelling of the same
        // directory is still scanned.
        if (whitelist.contains(path)) {
            return;
        }
        File rootFile = new File(path);
        if (!rootFile.exists()) {
            return;
        }
        // Takes the third value StorageStats.queryStats returns for the path.
        totalBytes = StorageStats.queryStats(path)[2];
        // FIFO queue of directories still to visit; taking from the front gives breadth-first
        // order.
        Vector<File> pathQueue = new Vector<File>();
        pathQueue.addElement(rootFile);
        while (pathQueue.size() > 0) {
            if (isCancelled()) {
                return;
            }
            File currentFile = pathQueue.firstElement();
            // This removes the head, since removeElement drops the first equal element.
            pathQueue.removeElement(currentFile);
            if (currentFile != null) {
                scannedBytes += currentFile.length();
                // Anything dequeued that isn't a readable directory, such as a root that is a
                // file, is reported in the else branch. A readable root directory is never
                // reported itself.
                if (currentFile.isDirectory() && currentFile.canRead()) {
                    File[] fileArray = currentFile.listFiles();
                    if (fileArray == null) {
                        // A null listing, from an I/O error or a permission problem, skips this
                        // directory.
                        continue;
                    }
                    for (int i = 0, c = fileArray.length; i < c; i++) {
                        if (isCancelled()) {
                            return;
                        }
                        final File subFile = fileArray[i];
                        if (subFile != null) {
                            scannedBytes += subFile.length();
                            // A subdirectory is reported when it is queued, before any of its
                            // contents.
                            if (subFile.isDirectory()) {
                                String subPath = subFile.getAbsolutePath();
                                if (!whitelist.contains(subPath)) {
                                    pathQueue.addElement(subFile);
                                    report(subFile);
                                }
                            } else {
                                report(subFile);
                            }
                        }
                    }
                } else {
                    report(currentFile);
                }
            }
        }
        // The loop exits normally only with an empty queue, so reaching this point marks a
        // completed walk.
        if (pathQueue.size() == 0) {
            setFinished(true);
        }
        pathQueue.removeAllElements();
    }

    /**
     * Dropping the listener as well makes report stop even before the loop notices the flag.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
        listener = null;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }

    public Context getContext() {
        return context;
    }

    private void report(File file) {
        // Copying the volatile field to a local means a concurrent setCancelled can't null it
        // between the check and the call.
        FileFoundListener current = listener;
        if (current != null && !isCancelled()) {
            current.onFileFound(file);
        }
    }

}
