/*
 * Receives each raw file or directory a FileScanner reports.
 */
package com.fentarex.cacheclear.scan;

import java.io.File;

public interface FileFoundListener {
    public void onFileFound(File file);
}
