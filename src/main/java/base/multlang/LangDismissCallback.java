/*
 * Positive button for dialogs that only acknowledge: it reports completion to the manager's
 * listener, if one is set, and then dismisses the dialog.
 */
package base.multlang;

import com.afollestad.materialdialogs.MaterialDialog;

class LangDismissCallback extends MaterialDialog.ButtonCallback {
	final LanguageManager langManager;

	LangDismissCallback(LanguageManager manager) {
		this.langManager = manager;
	}

	@Override
	public void onPositive(MaterialDialog dialog) {
		if (langManager.listener != null)
			langManager.listener.onDone();
		dialog.dismiss();
	}
}
