package com.common.storage.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Folders of the app on shared storage.
 */
public class StorageDirs {

    /**
     * The app's own folder under Android/data on the primary shared storage (it need not exist).
     */
    public static File getAppDir(Context context) {
        // Only a path is built here. Nothing on disk is created or checked.
        return new File(Environment.getExternalStorageDirectory(),
                "Android/data/" + context.getPackageName());
    }
}
