/*
 * Bridges FileScanner to CacheCleaner. Each found file is classified by CacheFileClassifier, its
 * absolute path is appended to the owning cleaner's list for that tag, and the file is passed to
 * the current callback. It runs on whichever thread runs the scan.
 */
package com.fentarex.cacheclear.scan;

import com.fentarex.cacheclear.clean.CacheFileClassifier;

import java.io.File;

class ScanResultCollector implements FileFoundListener {
    final CacheCleaner manager;

    ScanResultCollector(CacheCleaner mgr) {
        manager = mgr;
    }

    @Override
    public void onFileFound(File file) {
        //1.classify the file
        int tag = CacheFileClassifier.classifyFile(file);
        //2.save the category information
        switch (tag) {
            case 5:
                manager.apkFiles.add(file.getAbsolutePath());

                // Only apks add to totalSize and only thumbnails add to scannedSize.
                manager.totalSize += file.length();

                break;
            case 0:
            case 3:
            case 2:

                manager.cacheFiles.add(file.getAbsolutePath());
                break;

            case 1:
                manager.thumbnailFiles.add(file.getAbsolutePath());
                manager.scannedSize += file.length();

                break;
            case 4:
                manager.emptyDirs.add(file.getAbsolutePath());

                break;
            case 6:
                manager.otherFiles.add(file.getAbsolutePath());

                break;
        }
        //3.if need report to UI
        if (manager.getCallback() != null) {
            // A tag with no case here is stored in no list but is still forwarded.
            manager.getCallback().onCategorizedFile(tag, file);
        }
    }
}
