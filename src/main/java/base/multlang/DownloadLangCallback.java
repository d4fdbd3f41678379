/*
 * Answers the dialog that offers a language download: confirming shows the manager's downloading
 * dialog and starts a DownloadLangThread, which fetches the archive off the UI thread; declining
 * tells the manager's completion listener, if one is set, that the flow is over.
 */
package base.multlang;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

import lanbetra.android.log.LogUtil;

class DownloadLangCallback extends MaterialDialog.ButtonCallback {
	final LanguageManager langManager;
	final Activity activity;
	final String langCode;
	final String langTitle;

	DownloadLangCallback(LanguageManager langManager, Activity activity, String langCode, String langTitle) {
		super();
		this.langManager = langManager;
		this.activity = activity;
		this.langCode = langCode;
		this.langTitle = langTitle;
	}

	@Override
	public void onPositive(MaterialDialog dialog) {
		langManager.showDownloadingDialog(activity, langCode, langTitle);

		// The thread reads the manager and language code back through this callback, so both must
		// be set before it starts.
		new DownloadLangThread(this).start();

		dialog.dismiss();
	}

	@Override
	public void onNegative(MaterialDialog dialog) {
		super.onNegative(dialog);

		if (langManager.listener != null)
			langManager.listener.onDone();

		LogUtil.debug(LanguageManager.TAG, "onNegative");
		dialog.dismiss();
	}
}
