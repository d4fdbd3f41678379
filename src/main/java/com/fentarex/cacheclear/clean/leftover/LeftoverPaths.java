/*
 * Constants naming the app's data directory and the filepath.db file inside it.
 */
package com.fentarex.cacheclear.clean.leftover;

import android.os.Environment;

public interface LeftoverPaths {
    String dataDir = Environment.getDataDirectory().getAbsolutePath() + "/data/com.fentarex.cacheclear/";
    String filePathDbPath = dataDir + "filepath.db";
}
