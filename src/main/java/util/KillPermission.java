package util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the app holds KILL_BACKGROUND_PROCESSES, which ActivityManager.killBackgroundProcesses
 * needs; without it the boost and cooler commands stop before killing anything.
 */
public class KillPermission {

    private KillPermission() {
    }

    public static boolean isGranted(Context context) {
        // Outside a binder call this checks the app's own grant.
        return context.checkCallingOrSelfPermission(Manifest.permission.KILL_BACKGROUND_PROCESSES)
                == PackageManager.PERMISSION_GRANTED;
    }
}
