package com.fentarex.cacheclear.clean;

/**
 * Called on the scanning thread, not the UI thread.
 */
public interface ScanListener2 {
    void onGroupFound(PhotoGroup g);
    void onScanFinished();
}
