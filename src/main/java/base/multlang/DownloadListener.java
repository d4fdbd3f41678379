package base.multlang;

/**
 * Callbacks for a download: onStart first, then onProgress repeatedly, then exactly one of
 * onSuccess or onFailure.
 */
public interface DownloadListener {

	void onStart();

	/**
	 * 下载进度;
	 *
	 * @param curSize  当前下载的进度；
	 * @param totalSize 总共需要下载多少;
	 */
	void onProgress(long curSize, long totalSize);

	void onSuccess();

	void onFailure();
}
