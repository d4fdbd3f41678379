/*
 * Counts files during a scan without deleting anything: for each file the cache classifier accepts
 * (result other than -1), adds its length and one to the owning ThumbnailCleaner's totals.
 */
package com.fentarex.cacheclear.command;

import com.fentarex.cacheclear.clean.CacheFileClassifier;
import com.fentarex.cacheclear.scan.FileFoundListener;

import java.io.File;

class FileSizeCounter implements FileFoundListener {

     final ThumbnailCleaner owner;

    FileSizeCounter(ThumbnailCleaner owner){
        this.owner=owner;
    }

    @Override
    public void onFileFound(File file) {
        if (CacheFileClassifier.classifyFile(file) != -1) {
            owner.totalSize += file.length();
            owner.fileCount += 1;
        }
    }
}
