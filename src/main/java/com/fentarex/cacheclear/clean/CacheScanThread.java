/*
 * Runs the scanner's refresh off the main thread under its shared lock, then calls the listener's
 * onScanFinished if one is set.
 */
package com.fentarex.cacheclear.clean;

class CacheScanThread extends Thread {

    final WhatsappCacheScanner owner;

    CacheScanThread(WhatsappCacheScanner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (WhatsappCacheScanner.LOCK){
            owner.refresh();
            if(owner.listener != null){
                owner.listener.onScanFinished();
            }
        }
    }
}
