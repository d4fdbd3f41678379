package com.fentarex.cacheclear.clean;

import android.os.Environment;

import java.util.ArrayList;

/**
 * Warms the fingerprint cache for the whole DCIM folder without grouping.
 */
class DcimScanThread extends Thread {
    final PhotoScanner owner;

    DcimScanThread(PhotoScanner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // collectFiles and cacheMissingFingerprints run only while scanning is true, so the flag
        // is raised here; stop() still cuts the pass short.
        try {
            owner.scanning = true;
            final String dcimPath = Environment.getExternalStorageDirectory() + "/DCIM";
            ArrayList<PhotoItem> files = new ArrayList<PhotoItem>();
            owner.collectFiles(files, dcimPath);
            owner.cacheMissingFingerprints(files);
            // Reached only without an exception; a failed pass lets scanDcimAsync try again.
            owner.scanFinished = true;
        } catch (Exception e) {
        }
    }
}
