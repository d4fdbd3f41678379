/*
 * Runs one full similar-photo scan in the background: while holding the shared lock it raises the
 * scanning flag, runs scanImages, then tells the listener the scan is finished, all on this
 * thread.
 */
package com.fentarex.cacheclear.clean;

import lanbetra.android.log.LogUtil;

class ScanThread extends Thread {

    final PhotoScanner owner;

    ScanThread(PhotoScanner owner) {
        this.owner = owner;
    }

    public void run() {

        // Holding lock for the whole pass stops a second ScanThread from clearing results in the
        // middle of a scan.
        synchronized (PhotoScanner.lock) {

            LogUtil.debug(PhotoScanner.TAG, "start initData");
            owner.scanning = true;
            owner.scanImages();

            if (owner.listener != null) {
                LogUtil.debug(PhotoScanner.TAG, "onScanFinished");
                owner.listener.onScanFinished();
            }
        }
    }
}
