/*
 * Drives the language-update flow from message codes on its looper's thread: 1 reports a failed
 * download, 2 records the downloaded version and offers a switch, and 3 relaunches the app and
 * queues 4, which kills the process. Codes 1 and 2 both end by calling the manager's completion
 * listener, if one is set.
 */
package base.multlang;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

class LangUpdateHandler extends Handler {
	final LanguageManager langManager;

	LangUpdateHandler(LanguageManager manager) {
		this.langManager = manager;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 2:// 记录语言版本并弹出切换窗口。
			SharedPreferences perfs = langManager.appContext.getSharedPreferences("lang_version", 0);
			if (langManager.progressDialog == null || !langManager.progressDialog.isShowing()) {
				// The key joins the language and its update time with an underscore, and it is
				// written false only when no progress dialog is visible.
				String keyName = langManager.currentInfo.getLang() + "_" + langManager.currentInfo.getUpdateTime();
				perfs.edit().putBoolean(keyName, false).commit();
			}

			if (langManager.progressDialog != null && langManager.progressDialog.isShowing()) {
				langManager.progressDialog.dismiss();
				langManager.progressDialog = null;
			}
			if (langManager.currentInfo != null) {
				langManager.showSwitchDialog(langManager.activity, langManager.currentInfo.getLang(), langManager.languageName);
				// The update time is also stored under the bare language key, separate from the
				// combined key written above.
				perfs.edit().putString(langManager.currentInfo.getLang(), langManager.currentInfo.getUpdateTime()).commit();
			}
			if (langManager.listener != null)
				langManager.listener.onDone();
			break;

		case 3: // 重启本应用.
			Intent intent = langManager.appContext.getPackageManager().getLaunchIntentForPackage(langManager.appContext.getPackageName());
			if (intent != null) {
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				langManager.appContext.startActivity(intent);
			}

			// Queued behind startActivity, so the launch request has already been handed off when
			// message 4 ends the process.
			sendEmptyMessage(4);
			break;

		case 4: // 结束本进程.
			removeMessages(4);
			android.os.Process.killProcess(android.os.Process.myPid());
			break;

		case 1: // 下载失败，则提示下载失败的窗口供用户选择重新下载。
			// The failure dialog appears only if a progress dialog was still showing; otherwise
			// only the listener is notified.
			if (langManager.progressDialog != null && langManager.progressDialog.isShowing()) {
				langManager.progressDialog.dismiss();
				langManager.progressDialog = null;
				langManager.showDownloadFailDialog(langManager.activity);
			}

			if (langManager.listener != null)
				langManager.listener.onDone();
			break;
		}
	}
}
