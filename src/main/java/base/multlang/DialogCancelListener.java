/*
 * Cancel handler for the language prompt: it calls the manager's completion listener, if one is
 * set, through onDone and then dismisses the dialog.
 */
package base.multlang;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
	
	DialogCancelListener(LanguageManager manager) {
		this.manager = manager;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		lanbetra.android.log.LogUtil.debug(LanguageManager.TAG, "onCancel");
		if (manager.listener != null) {
			manager.listener.onDone();
		}
		dialog.dismiss();
	}
	
	final LanguageManager manager;
}
