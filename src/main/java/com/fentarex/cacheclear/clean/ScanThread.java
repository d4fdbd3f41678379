package com.fentarex.cacheclear.clean;

import lanbetra.android.log.DebugLog;

/**
 * Holding the class-wide lock makes full scans run one after another instead of overlapping.
 */
class ScanThread extends Thread {

    final PhotoScanner owner;

    ScanThread(PhotoScanner owner) {
        this.owner = owner;
    }

    public void run() {

        synchronized (PhotoScanner.lock) {

            DebugLog.log(PhotoScanner.TAG, "start initData");
            // The flag is set inside the lock, after any earlier scan has released it.
            owner.scanning = true;
            owner.scanImages();

            if (owner.listener != null) {
                DebugLog.log(PhotoScanner.TAG, "onScanFinished");
                owner.listener.onScanFinished();
            }
        }
    }
}
