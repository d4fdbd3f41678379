/*
 * Confirms a language switch: the positive button saves the chosen code to AppSettings and
 * SwipePrefs and sets a per-language switch flag, such as "is_lang_switchfr" for code "fr", before
 * posting message 3; the negative button keeps the base behavior.
 */
package base.multlang;

import android.content.Context;

import base.util.AppSettings;
import base.util.SharedPrefs;
import base.util.SwipePrefs;

import com.afollestad.materialdialogs.MaterialDialog;

// 许开启之后立即刷新.
class ApplyLangCallback extends MaterialDialog.ButtonCallback {
	final LanguageManager langManager;
	final Context context;
	final String langCode;

	ApplyLangCallback(LanguageManager manager, Context context, String langCode) {
		super();

		this.langManager = manager;
		this.context = context;
		this.langCode = langCode;
	}

	@Override
	public void onPositive(MaterialDialog dialog) {
		AppSettings.setLanguage(context, langCode);
		SwipePrefs.saveLanguage(context, langCode);

		// 设置升级标记.
		SharedPrefs.getPrefs(langManager.appContext).edit().putBoolean("is_lang_switch" + langCode, true).commit();

		// Posted after the synchronous commit, so the values are saved before code 3 in
		// LangUpdateHandler relaunches the app and ends the process.
		langManager.handler.sendEmptyMessage(3);

		dialog.dismiss();
	}

	@Override
	public void onNegative(MaterialDialog dialog) {
		super.onNegative(dialog);
	}
}
