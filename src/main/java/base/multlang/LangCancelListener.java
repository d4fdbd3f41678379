/*
 * When a language dialog is cancelled, tells the manager's completion listener, if set, so callers
 * still learn that the flow has ended.
 */
package base.multlang;

import android.content.DialogInterface;

class LangCancelListener implements DialogInterface.OnCancelListener {
	final LanguageManager langManager;

	LangCancelListener(LanguageManager manager) {
		this.langManager = manager;
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {
		if (langManager.listener != null)
			langManager.listener.onDone();
	}
}
