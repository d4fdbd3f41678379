/*
 * Deletes each file the cache classifier accepts (any result other than -1) during a file scan,
 * first adding its length and a count of one to the owning ThumbnailCleaner's totals.
 */
package com.fentarex.cacheclear.command;

import com.fentarex.cacheclear.clean.CacheFileClassifier;
import com.fentarex.cacheclear.scan.FileFoundListener;

import base.util.FileUtils;

import java.io.File;

class FileDeleter implements FileFoundListener {

    final ThumbnailCleaner owner;

    FileDeleter(ThumbnailCleaner owner){
        this.owner=owner;
    }

    @Override
    public void onFileFound(File file) {
        if (CacheFileClassifier.classifyFile(file) != -1) {
            // The length is read before the delete because a deleted file reports 0.
            owner.totalSize += file.length();
            owner.fileCount += 1;
            FileUtils.deleteFile(file);
        }
    }
}
