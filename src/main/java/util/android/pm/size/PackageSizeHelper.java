package util.android.pm.size;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import util.app.pkg.size.ApkInfoHelper;

/**
 * Sizes of an installed package. From Android 8 they come from StorageStatsManager, which needs
 * usage access for other apps; before that from the package manager's getPackageSizeInfo, which
 * answers on a binder thread. Both wait for the answer, so call them off the main thread.
 */
public class PackageSizeHelper {

    /**
     * Upper bound on waiting for the observer. After it the call returns whatever has arrived,
     * possibly null.
     */
    private static final long TIMEOUT_MS = 5000;

    private PackageSizeHelper() {
    }

    /**
     * Code, data and cache of the package together, on internal and external storage, in bytes.
     * When the system does not give the sizes (no usage access), the size of its APK files.
     */
    public static long getPackageSize(Context context, String packageName) {
        PackageStats stats = getPackageStats(context, packageName);
        if (stats == null) {
            // Without sizes from the system only the APK files count, so data and cache are left
            // out of this figure.
            return ApkInfoHelper.getApkSize(context, packageName);
        }
        // On Android 8 and later only code, data and cache are set, so the external fields add
        // nothing there.
        return stats.codeSize + stats.dataSize + stats.cacheSize
                + stats.externalCodeSize + stats.externalDataSize + stats.externalCacheSize
                + stats.externalObbSize;
    }

    /**
     * The package's sizes, or null when the package is not installed or the system refuses them.
     * From Android 8 the data size leaves the cache out, as it did before, and the cache holds
     * the external cache too.
     */
    public static PackageStats getPackageStats(Context context, String packageName) {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                StorageStatsManager manager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
                // storageUuid picks the volume the app is installed on, and myUserHandle limits
                // the figures to the current user.
                StorageStats storageStats = manager.queryStatsForPackage(info.storageUuid, packageName, Process.myUserHandle());
                PackageStats stats = new PackageStats(packageName);
                stats.codeSize = storageStats.getAppBytes();
                stats.cacheSize = storageStats.getCacheBytes();
                // getDataBytes includes the cache, so it is taken off to keep code + data + cache
                // from counting the cache twice. For example, 50 MB of data bytes with 20 MB of
                // cache gives 30 MB. max keeps the result from going negative.
                stats.dataSize = Math.max(0, storageStats.getDataBytes() - storageStats.getCacheBytes());
                return stats;
            } catch (Exception e) {
                // NameNotFoundException, IOException, or SecurityException without usage access
                return null;
            }
        }
        return queryPackageSizeInfo(context.getPackageManager(), packageName);
    }

    /**
     * Calls the hidden PackageManager.getPackageSizeInfo and waits for its observer.
     */
    private static PackageStats queryPackageSizeInfo(PackageManager pm, String packageName) {
        final CountDownLatch latch = new CountDownLatch(1);
        // An array so the observer, called on a binder thread, can hand its result back to the
        // waiting thread.
        final PackageStats[] result = new PackageStats[1];
        IPackageStatsObserver.Stub observer = new IPackageStatsObserver.Stub() {
            @Override
            public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
                if (succeeded) {
                    result[0] = stats;
                }
                // Counted down on failure too, so the caller does not sit out the whole timeout.
                latch.countDown();
            }
        };
        try {
            Method method = pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            method.invoke(pm, packageName, observer);
            // The await result is not checked. After a timeout result[0] is null unless the
            // observer has already run.
            latch.await(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Keeps the interrupt for the caller and returns what has arrived, usually null.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            return null;
        }
        return result[0];
    }
}
