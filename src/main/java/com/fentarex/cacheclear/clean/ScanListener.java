/*
 * Callback that CacheScanThread invokes, while still holding the scanner lock, once a scan
 * finishes.
 */
package com.fentarex.cacheclear.clean;

public interface ScanListener {
    void onScanFinished();
}
