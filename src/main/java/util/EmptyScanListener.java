/*
 * Scan-completion listener that ignores the result; MediaScanner passes it when requesting a scan.
 */
package util;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {}
}
