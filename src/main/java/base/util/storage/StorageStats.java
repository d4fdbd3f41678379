/*
 * Reports free, total and used bytes from StatFs block counts, for the root storage directory,
 * /data or any given directory. Each public getter calls queryStats and picks one slot of the
 * returned three-element array.
 */
package base.util.storage;

import android.content.Context;
import android.os.StatFs;

public class StorageStats {

	public static long getTotalBytes(Context context) {
		return getStorageStats(context)[1];
	}

	public static long getFreeBytes(Context context) {
		return getStorageStats(context)[0];
	}

	public static long getTotalDataBytes() {
		return getDataStats()[1];
	}

	public static long getFreeDataBytes() {
		return getDataStats()[0];
	}

	public static long getTotalBytesAt(String dir) {
		return getStatsAt(dir)[1];
	}


	// 0-Free 1-Total 2-Used
	public static long[] getStorageStats(Context context) {
		return queryStats(StoragePaths.ROOT_DIR);
	}

	public static long[] getDataStats() {
		return queryStats("/data");
	}

	public static long[] getStatsAt(String dir) {
		return queryStats(dir);
	}

	/**
	 * Free space counts only available blocks, the ones usable by apps. If StatFs throws, for
	 * instance on a missing path, all three values stay zero.
	 */
	public static long[] queryStats(String path) {
		long[] stats = {0L, 0L, 0L};
		try {
			StatFs stat = new StatFs(path);
			long blockSize = stat.getBlockSize();
			long freeBlocks = stat.getAvailableBlocks();
			long totalBlocks = stat.getBlockCount();
			stats[0] = blockSize * freeBlocks;
			stats[1] = blockSize * totalBlocks;
			stats[2] = stats[1] - stats[0];
		} catch (Throwable e) {
		}
		return stats;
	}

}
