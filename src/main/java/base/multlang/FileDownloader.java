/*
 * Downloads one URL over HTTP GET into a temporary file. The file is renamed to the target only
 * when its byte count matches the length the server declared. Progress, success and failure go
 * through this class's own DownloadListener methods, which forward to an optional listener.
 * download takes the file name from the URL, while downloadFile takes it explicitly.
 */
package base.multlang;

import base.util.CloseUtils;
import base.util.FileUtils;
import base.util.Logger;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader implements DownloadListener {

	private static final String TAG = "a";

	private boolean success;
	private DownloadListener listener;

	@Override
	public void onStart() {
		success = false;
		if (listener != null) {
			listener.onStart();
		}
	}

	@Override
	public void onProgress(long curSize, long totalSize) {
		if (listener != null) {
			listener.onProgress(curSize, totalSize);
		}
	}

	public void setListener(DownloadListener listener) {
		this.listener = listener;
	}

	public void download(String urlAddr, String saveDir) {
		String fileName = FileUtils.getFileName(urlAddr);

		downloadFile(urlAddr, saveDir, fileName);
	}

	/**
	 * 文件下载;
	 *
	 * @param urlAddr 下载路径
	 * @param saveDir 保存路径
	 */
	public void downloadFile(String urlAddr, String saveDir, String fileName) {

		onStart();

		// saveDir is joined to the name with no separator, so it must end with one: "/d/" plus
		// "lang_fr.zip" gives the temp file "/d/lang_fr.zip_tmp".
		String saveFile = saveDir + fileName;
		String tempFile = saveFile + "_tmp";

		HttpURLConnection conn = null;
		RandomAccessFile rndFile = null;
		InputStream input = null;
		try {
			URL url = new URL(urlAddr);
			conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(5 * 1000);
			conn.setReadTimeout(5 * 1000);
			conn.setRequestMethod("GET");
			conn.setUseCaches(false);
			conn.setDoInput(true);
			conn.setDoOutput(false);

			long maxSize = conn.getContentLength();
			// A missing or zero length fails at once, because the final length check depends on
			// it.
			if (maxSize <= 0) {
				onFailure();
				return;
			}

			long curSize = 0;

			FileUtils.ensureDirectory(saveDir);

			// "rwd" mode writes each chunk's content to storage synchronously.
			rndFile = new RandomAccessFile(tempFile, "rwd");
			input = conn.getInputStream();
			byte[] bt = new byte[8192];

			int len;
			while ((len = input.read(bt)) != -1) {
				rndFile.write(bt, 0, len);
				curSize += len;
				onProgress(curSize, maxSize);
			}

			// A transfer that is too short or too long deletes the temp file and leaves any
			// existing target untouched.
			if (maxSize != rndFile.length()) {
				success = false;
				new File(tempFile).delete();
				onFailure();
				return;
			}

			success = true;
			// The old target is deleted first so the rename can take its place.
			new File(saveFile).delete();
			new File(tempFile).renameTo(new File(saveFile));
			onSuccess();

		} catch (Exception ex) {
			// Any error, including a 5-second connect or read timeout, deletes the partial temp
			// file and reports failure.
			Logger.error(TAG, ex);
			new File(tempFile).delete();
			onFailure();
		} finally {
			// Runs on every path, including the early returns.
			CloseUtils.closeQuietly(input);
			CloseUtils.closeQuietly(rndFile);
			CloseUtils.closeQuietly(conn);
		}
	}

	@Override
	public void onSuccess() {
		if (listener != null) {
			listener.onSuccess();
		}
	}

	@Override
	public void onFailure() {
		if (listener != null) {
			listener.onFailure();
		}
	}
}
