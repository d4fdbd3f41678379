/*
 * Callbacks the scanner calls from its scanning thread, once for each group found and once at the
 * end.
 */
package com.fentarex.cacheclear.clean;

public interface PhotoScanListener {
    void onGroupFound(PhotoGroup g);
    void onScanFinished();
}
