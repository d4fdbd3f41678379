package util.app.pkg.size;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * The size of an installed package's APK files.
 */
public class ApkInfoHelper {

    private ApkInfoHelper() {
    }

    /**
     * Base APK plus split APKs, in bytes; 0 when the package is not installed.
     */
    public static long getApkSize(Context context, String packageName) {
        ApplicationInfo info;
        try {
            info = context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
        long size = fileSize(info.sourceDir);
        // A package without splits has a null array.
        if (Build.VERSION.SDK_INT >= 21 && info.splitSourceDirs != null) {
            for (String split : info.splitSourceDirs) {
                size += fileSize(split);
            }
        }
        return size;
    }

    private static long fileSize(String path) {
        // File.length gives 0 for a missing or unreadable file, so such a path adds nothing.
        return path == null ? 0 : new File(path).length();
    }
}
