package util.storage.app.cache;

import android.content.Context;
import android.content.pm.PackageStats;

import util.android.pm.size.PackageSizeHelper;

/**
 * The cache an installed package holds.
 */
public class CacheSizeUtil {

    private CacheSizeUtil() {
    }

    /**
     * Internal and external cache of the package, in bytes; 0 when the system does not give the
     * sizes. Waits for the system, so call it off the main thread.
     */
    public static long getCacheSize(Context context, String packageName) {
        PackageStats stats = PackageSizeHelper.getPackageStats(context, packageName);
        if (stats == null) {
            // Here 0 cannot be told apart from an empty cache.
            return 0;
        }
        // On Android 8 and later getPackageStats leaves externalCacheSize unset and cacheSize
        // already covers it, so nothing is counted twice.
        return stats.cacheSize + stats.externalCacheSize;
    }
}
