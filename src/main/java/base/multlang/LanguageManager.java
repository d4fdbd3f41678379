/*
 * Decides whether to offer, update or switch the app's downloadable language pack, and drives the
 * related dialogs. checkLanguage picks a language and loads the pack list from the bundled
 * lang_config.json. It then looks for a local lang_<code>.zip in the private data directory and
 * shows a download, update or switch dialog, or switches at once when called from settings.
 * Prompts already shown are remembered in the "lang_version" preferences under code_updateTime
 * keys. As a DownloadListener it moves the progress bar and forwards success and failure to its
 * handler as codes 2 and 1. One shared instance is kept.
 */
package base.multlang;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.SharedPrefs;
import base.util.SwipePrefs;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class LanguageManager implements DownloadListener {

	static final String TAG = "d";

	private static LanguageManager instance;
	/**
	 * Zero-length array used only as the monitor for getInstance.
	 */
	private static final byte[] LOCK = new byte[0];

	/**
	 * Base address for language packs; the constructor appends the channel segment and a slash.
	 */
	static String baseUrl = "https://cdn.example/plugin/lang_pack/";
	/**
	 * Display name of the offered language; it keeps its earlier value when the language is at
	 * index 0 of language_values.
	 */
	String languageName = "";
	/**
	 * Absolute path of the app-private "mult_lang" directory, where language zips are looked for.
	 */
	String dataDir;
	Context appContext;
	Activity activity;
	/**
	 * Gets onDone when the language prompt is cancelled through DialogCancelListener.
	 */
	LangCompletionListener listener;
	MaterialDialog progressDialog;
	/**
	 * Receives code 1 from onFailure, code 2 from onSuccess, and code 4 from the direct switch in
	 * checkLanguage.
	 */
	Handler handler = new LangUpdateHandler(this);
	/**
	 * Set by showDownloadingDialog; onStart and onProgress use it, so that dialog must be shown
	 * before a download starts reporting.
	 */
	private ProgressBar progressBar;
	private HashMap<String, LanguageInfo> languageInfos;
	/**
	 * Entry for the language last checked. It is null when the config has no entry or failed to
	 * load, and then checkLanguage shows no dialog and does not switch.
	 */
	LanguageInfo currentInfo;

	public LanguageManager(Activity activity) {
		// The application context, not the activity, is used for preferences, the data directory
		// and resources.
		appContext = activity.getApplicationContext();
		this.activity = activity;
		dataDir = appContext.getDir("mult_lang", Context.MODE_PRIVATE).getAbsolutePath();
		languageInfos = new HashMap<>();

		baseUrl += ChannelUtils.getChannel(appContext) + "/";

	}

	/**
	 * 下载彻底失败;
	 */
	final void showDownloadFailDialog(Activity activity) {
		// Does nothing when there is no activity or it is finishing.
		if (activity == null || activity.isFinishing()) {
			return;
		}

		MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
		builder.content(R.string.lang_download_fail);
		builder.title(R.string.lang_download_fail_title);
		builder.positiveText(R.string.dialog_ok);
		// Auto-dismiss and cancelling are off, so closing depends on the callback given below.
		builder.autoDismiss(false);
		builder.cancelable(false);
		builder.cancelListener(new LangCancelListener(this));
		builder.callback(new LangDismissCallback(this));
		MaterialDialog dialog = builder.build();
		dialog.show();
	}

	/**
	 * 下载完成；
	 *
	 * @param activityContext   activity 上下文;
	 * @param language   下载的语言;
	 */
	final void showSwitchDialog(Activity activityContext, final String language, String languageName) {
		lanbetra.android.log.LogUtil.debug(TAG, "showSwitchDlg");
		Activity activity = activityContext;
		if (activity == null || activity.isFinishing()) {
			return;
		}

		final Context context = appContext;
		MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
		builder.title(R.string.lang_switch_title);
		builder.content(activity.getString(R.string.download_finish, languageName));
		builder.positiveText(R.string.dialog_switch);
		builder.autoDismiss(false);
		builder.cancelable(false);
		builder.canceledOnTouchOutside(false);
		// ApplyLangCallback gets the application context and the language code, not the activity.
		builder.callback(new ApplyLangCallback(this, context, language));
		MaterialDialog dialog = builder.build();
		dialog.show();
	}

	/**
	 * 显示下载相关的弹框;
	 *
	 * @param acvitity     acvitity 上下文;
	 * @param language     下载的语言;
	 * @param isUpdate     是不是更新，更新提示语相关赋值；
	 * @param fromSettings 从设置界面过来的，不一样的弹框提示;
	 */
	private void showLanguageDialog(Activity acvitity, String language, boolean isUpdate, boolean fromSettings) {
		Activity activity = acvitity;
		if (activity == null || activity.isFinishing()) {
			return;
		}

		// 记录该版本已提示过；
		SharedPreferences preferences = appContext.getSharedPreferences("lang_version", Context.MODE_PRIVATE);
		// Marks this language and update time as prompted (key "fr_" plus the update time for
		// French), so automatic checks do not prompt again for the same version.
		if (currentInfo != null) {
			String key;
			key = currentInfo.getLang() + '_' + currentInfo.getUpdateTime();
			preferences.edit().putBoolean(key, true).commit();
		}

		MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
		String[] values = activity.getResources().getStringArray(R.array.language_values);
		String[] entries = activity.getResources().getStringArray(R.array.language_entries);
		int index = Arrays.asList(values).indexOf(language);
		// Index 0 of language_values is the default entry; there, languageName keeps its earlier
		// value.
		if (index != 0) { // default is the first.
			languageName = entries[index];
		}
		int contentId;
		int titleId;
		// Picks one of four texts: settings or automatic check, each with download or update
		// wording; the update variants also use the update title.
		if (fromSettings) {
			if (!isUpdate) {
				contentId = R.string.setting_lang_download_content;
				builder.content(activity.getString(contentId, languageName));
				titleId = R.string.lang_switch_title;
			} else {
				contentId = R.string.setting_lang_update_content;
				builder.content(activity.getString(contentId, languageName));
				titleId = R.string.lang_update_title;
			}
		} else {
			if (!isUpdate) {
				contentId = R.string.lang_download_content;
				builder.content(activity.getString(contentId, languageName));
				titleId = R.string.lang_switch_title;
			} else {
				contentId = R.string.lang_update_content;
				builder.content(activity.getString(contentId, languageName));
				titleId = R.string.lang_update_title;
			}
		}

		builder.title(titleId);
		builder.positiveText(R.string.dialog_ok);
		builder.negativeText(R.string.dialog_cancle);
		builder.autoDismiss(false);
		builder.cancelable(false);
		builder.canceledOnTouchOutside(false);
		DialogInterface.OnCancelListener onCancel = new DialogCancelListener(this);
		builder.cancelListener(onCancel);

		// DownloadLangCallback gets the language code and its display name to carry on with the
		// download.
		builder.callback(new DownloadLangCallback(this, activity, language, languageName));
		MaterialDialog dialog = builder.build();
		dialog.show();
	}

	final void showDownloadingDialog(Activity activity, String language, String languageName) {
		if (activity == null || activity.isFinishing()) {
			return;
		}

		final Context context = appContext;
		MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
		View content = LayoutInflater.from(context).inflate(R.layout.dialog_downing_layout, null);
		// INVISIBLE hides the finished label but keeps its space in the layout.
		content.findViewById(R.id.tv_download_finished).setVisibility(View.INVISIBLE);
		// Kept so the download callbacks can update it; a later call replaces it with the newly
		// built bar.
		progressBar = (ProgressBar) content.findViewById(R.id.download_progress);
		builder.title(R.string.lang_switch_title);
		builder.positiveText(R.string.dialog_switch);
		builder.autoDismiss(false);
		builder.cancelable(false);
		builder.canceledOnTouchOutside(false);
		builder.customView(content, false);
		progressDialog = builder.build();
		progressDialog.show();
	}

	// 开始下载
	@Override
	public void onStart() {
		// Shows 1% at once so the bar moves before the first chunk arrives.
		progressBar.setProgress(1);
	}

	// 当前下载的进度；
	@Override
	public void onProgress(long curSize, long totalSize) {
		// Zero sizes are ignored, which also avoids dividing by zero.
		if (totalSize == 0 || curSize == 0) {
			return;
		}
		// For example, 512 of 2048 bytes gives 25; any value above 100 is capped.
		int percent = (int) ((double) curSize * 100.0 / (double) totalSize);
		if (percent > 100) {
			percent = 100;
		}
		progressBar.setProgress(percent);
	}

	// 下载完成后;
	@Override
	public void onSuccess() {
		lanbetra.android.log.LogUtil.debug(TAG, "onDownloadSuccess");
		// Success and failure are only relayed to the handler as message codes; no dialog is built
		// here.
		handler.sendEmptyMessage(2);
	}

	public void setListener(LangCompletionListener listener) {
		this.listener = listener;
	}

	// 下载失败回调方法
	@Override
	public void onFailure() {
		handler.sendEmptyMessage(1);
	}

	public static LanguageManager getInstance(Activity activity) {
		// LOCK ensures concurrent first calls create only one instance. Later calls ignore their
		// activity argument, so setActivity is the way to change it.
		synchronized (LOCK) {
			if (instance == null) {
				instance = new LanguageManager(activity);
			}
			return instance;
		}
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 默认是显示下载相关;
	 *
	 * @param activityContext activity 上下文；
	 */
	public void checkLanguage(Activity activityContext, boolean fromSettings) {
		Activity activity = activityContext;
		if (activity == null || activity.isFinishing()) {
			return;
		}

		Context context = appContext;
		String language = AppSettings.getLanguage(context);
		Log.d(TAG, language);
		// On automatic checks, a stored "default" is replaced by the device locale's language
		// code; from settings the stored value is checked as is.
		if (!fromSettings && language.equals("default")) {
			Resources resources = context.getResources();
			Configuration config = resources.getConfiguration();
			language = config.locale.getLanguage();
		}

		// Only codes listed in server_language_values have downloadable packs.
		if (!isServerLanguage(context, language)) {
			return;
		}

		// Reloaded on every check, so currentInfo follows the bundled config.
		loadLanguageConfig(context);
		currentInfo = languageInfos.get(language);

		SharedPreferences remindVer = appContext.getSharedPreferences("lang_version", Context.MODE_PRIVATE);

		boolean show = false;
		String key = "";
		if (currentInfo != null) {
			key = language + '_' + currentInfo.getUpdateTime();
			lanbetra.android.log.LogUtil.debug(TAG, key);
			// From settings a prompt is always allowed; otherwise only if this language and update
			// time have not been marked in lang_version.
			if (fromSettings || !remindVer.getBoolean(key, false)) {
				show = true;
			}
		}

		// For example, language "fr" looks for dataDir/lang_fr.zip.
		String fileName = String.format("lang_%s.zip", language);
		File localFile = new File(dataDir + "/" + fileName);
		if (!localFile.exists()) {
			// No local pack, so a download is offered, with settings or automatic wording.
			if (show) {
				showLanguageDialog(activity, language, false, fromSettings);
			}
		} else {
			// The installed version is stored under the bare language code. A string that sorts
			// lexicographically before the config's update time leads to an update offer.
			String localVer = remindVer.getString(language, "");
			String needVer;
			if (currentInfo != null) {
				needVer = currentInfo.getUpdateTime();
				lanbetra.android.log.LogUtil.debug("App", localVer + "," + needVer);

				if (localVer.compareTo(needVer) < 0) {
					if (show) {
						showLanguageDialog(activity, language, true, fromSettings);
					}
				} else {
					// The pack is current and the call came from settings: mark the prompt, save
					// the choice, relaunch through the launch intent, and send code 4 after one
					// second.
					if (fromSettings) {
						//直接切换语言
						remindVer.edit().putBoolean(key, true).commit();

						SharedPreferences preferences = SharedPrefs.getPrefs(appContext);
						preferences.edit().putBoolean("is_lang_switch" + language, true).commit();
						AppSettings.setLanguage(context, language);
						SwipePrefs.saveLanguage(context, language);

						PackageManager pm = context.getPackageManager();
						Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
						if (intent != null) {
							// If the launcher activity is already in the task, CLEAR_TOP removes
							// the activities above it instead of stacking a new copy.
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);
						}
						// 延迟1秒发送消息
						handler.sendEmptyMessageDelayed(4, 1000);
					} else {
						// Automatic check with a current pack: offer the switch once per version,
						// then mark it as prompted.
						if (show) {
							String[] values = activity.getResources().getStringArray(R.array.language_values);
							String[] entries = activity.getResources().getStringArray(R.array.language_entries);
							String name = "";
							int index = Arrays.asList(values).indexOf(language);
							// Index 0 is the default entry, so the name stays empty there.
							if (index != 0) { // default is the first.
								name = entries[index];
							}
							showSwitchDialog(activity, currentInfo.getLang(), name);
							if (currentInfo != null) {
								remindVer.edit().putBoolean(key, true).commit();
							}
						}
					}
				}
			}
		}
	}

	private void loadLanguageConfig(Context context) {
		try {
			// Expects {"langArray":[{"lang","size","update_time"},...]}. Entries are keyed by
			// lang, so a repeated code keeps the last one. Clearing first means a failed read
			// leaves no entries from an earlier load.
			languageInfos.clear();
			InputStream in = context.getAssets().open("lang_config.json");
			//获取文件的字节数
			int lenght = in.available();
			//创建byte数组
			byte[] buffer = new byte[lenght];
			//将文件中的数据读到byte数组中
			in.read(buffer);
			in.close();
			String result = new String(buffer);
			JSONObject object = new JSONObject(result);
			JSONArray lang_array = object.getJSONArray("langArray");
			if (lang_array != null) {
				for (int i = 0; i < lang_array.length(); i++) {
					LanguageInfo languageInfo = new LanguageInfo();
					JSONObject item = lang_array.getJSONObject(i);
					languageInfo.setLang(item.getString("lang"));
					languageInfo.setSize(item.getLong("size"));
					languageInfo.setUpdateTime(item.getString("update_time"));
					languageInfos.put(item.getString("lang"), languageInfo);
				}
			}
		} catch (Exception ex) {
			// Errors are swallowed: entries added before the failure stay in the map, and later
			// ones are missing.
			ex.toString();
		}
	}

	/**
	 * Static, so it works without an instance; it applies the stored language and orientation to
	 * this context's resources.
	 */
	public static void applyLocale(Context context) {
		String lang = AppSettings.getLanguage(context);
		Resources res = context.getResources();
		Configuration config = res.getConfiguration();

		// For "default", the saved "spdefaultlanague" value is used, falling back to the device
		// language.
		if ("default".equals(lang)) {
			String appLanguage = AppSettings.getString(context,
					"spdefaultlanague", Locale.getDefault().getLanguage());
			config.locale = new Locale(appLanguage);
		} else if ("zh".equals(lang)) {
			// "zh" and "tw" map to simplified and traditional Chinese; any other code is used as a
			// bare language.
			config.locale = Locale.SIMPLIFIED_CHINESE;
		} else if ("tw".equals(lang)) {
			config.locale = Locale.TRADITIONAL_CHINESE;
		} else {
			config.locale = new Locale(lang);
		}

		int orientation = AppSettings.getOrientation(context);
		// A stored orientation of 0 means landscape; any other value means portrait.
		boolean decide = orientation == 0;
		config.orientation = decide
				? Configuration.ORIENTATION_LANDSCAPE
				: Configuration.ORIENTATION_PORTRAIT;
		res.updateConfiguration(config, res.getDisplayMetrics());
	}

	/**
	 * True only for codes that appear in server_language_values; the match is exact and
	 * case-sensitive.
	 */
	public static boolean isServerLanguage(Context context, String language) {
		String[] serverLangs =
				context.getResources().getStringArray(R.array.server_language_values);
		return Arrays.asList(serverLangs).contains(language);
	}
}
