/*
 * Downloads the language archive on a background thread, with the manager as FileDownloader
 * listener; code "de" fetches baseUrl + "lang_de.zip" into the manager's data directory.
 */
package base.multlang;

class DownloadLangThread extends Thread {
	final DownloadLangCallback owner;

	DownloadLangThread(DownloadLangCallback callback) {
		super();
		this.owner = callback;
	}

	public void run() {
		FileDownloader fd = new FileDownloader();
		fd.setListener(owner.langManager);
		fd.download(LanguageManager.baseUrl + String.format("lang_%s.zip", owner.langCode),
				owner.langManager.dataDir + "/");
	}
}
