/*
 * Reads and writes app settings through a content provider instead of holding them in memory. Each
 * typed getter builds a content URI from the key and a type code ("1" boolean, "2" int, "3"
 * string, "4" long). It takes the provider's getType answer as the stored text and falls back to a
 * default when that text is null or empty. Each setter turns its value into text and inserts it
 * with the same key and type code. All access goes through the single instance from getInstance,
 * whose two provider calls are synchronized on that instance.
 */
package com.fentarex.cacheclear.helper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

public class ConfigStore {

	/**
	 * Created once by getInstance and kept for the life of the process, together with the Context
	 * it was first given.
	 */
	public static ConfigStore instance = null;
	private ContentResolver resolver = null;
	private Context context = null;
	private static final String KEY_BOPEN = "bOpen";
	private static final String KEY_BISSETOPEN = "bIsSetOpen";
	private static final String KEY_BISALLOW = "isAllow";
	private static final String KEY_PATTERN_SHOW = "pattern_show";
	private static final String KEY_PATTERNP = "patp";
	private static final String KEY_LAST_UNLOCK_PACKAGE_NAME = "lupn";
	private static final String KEY_PINP = "pinp";
	private static final String KEY_EXIT_TIME = "exitTime";
	private static final String KEY_UNLOCK_LIMIT = "UL";
	private static final String KEY_EMAIL = "emailAddress";
	private static final String KEY_THEME_PKGNAME = "theme_pkgname";
	private static final String KEY_DECOR_HIGTH = "decor_higth";// 虚拟按键的高度
	private static final String KEY_BISHAPTIC_FEEBACK = "is_haptic_feeback";// 震动
	private static final String KEY_THIRD_STEP_HOME = "third_step_home";
	private static final String KEY_APP_CHANGE = "app_change";// 应用列表改变的标志
	private static final String KEY_APPLY_THEME = "apply_theme";//当前应用的皮肤
	private static final String KEY_DISGUISE_TYPE = "disguiseType";
	
	private ConfigStore(Context context) {
		super();
		this.context = context;
		if (resolver == null) {
			resolver = this.context.getContentResolver();
		}
	}

	/**
	 * Once the instance exists, later calls ignore their Context argument, so the first caller's
	 * Context is the one kept.
	 */
	public static synchronized ConfigStore getInstance(Context context) {

		if (instance == null) {
			instance = new ConfigStore(context);
		}
		return instance;
	}

	private synchronized String queryType(String key, String type) {

		Uri uri = Uri
				.parse("content://com.fentarex.cacheclear.configprovicer/"
						+ key + "/" + type);
		String s = resolver.getType(uri);
		return s;

	}

	/**
	 * Writes go to the provider's base URI; the key, the value text and the type code travel as
	 * the config_key, config_value and cong_what columns.
	 */
	private synchronized void insertValue(String key, String s, String what) {

		ContentValues values = new ContentValues();
		values.put("config_key", key);
		values.put("config_value", s);
		values.put("cong_what", what);
		Uri uri = Uri
				.parse("content://com.fentarex.cacheclear.configprovicer");
		resolver.insert(uri, values);
	}

	private int getIntValue(String KEY, int init) {
		String text = queryType(KEY, "2");
		// Null or empty text gives the default. Non-numeric text makes parseInt throw
		// NumberFormatException to the caller.
		if (TextUtils.isEmpty(text)) {
			return init;
		} else
			return Integer.parseInt(text);

	}

	private boolean getBooleanValue(String KEY, boolean init) {
		String text = queryType(KEY, "1");

		// parseBoolean gives true only for "true" in any letter case, so any other stored text
		// reads as false.
		if (TextUtils.isEmpty(text)) {
			return init;
		} else
			return Boolean.parseBoolean(text);

	}

	private String getStringValue(String KEY, String init) {
		String text = queryType(KEY, "3");

		if (TextUtils.isEmpty(text)) {
			return init;
		} else {
			return text;
		}
	}

	private long getLongValue(String KEY, long init) {
		String text = queryType(KEY, "4");

		if (TextUtils.isEmpty(text)) {
			return init;
		} else {
			// Non-numeric stored text makes parseLong throw NumberFormatException.
			return Long.parseLong(text);
		}
	}

	private void putIntValue(String KEY, int value) {
		// Concatenating with "" turns the int into decimal text, for example 3 becomes "3", which
		// getIntValue parses back under the same type code "2".
		insertValue(KEY, value + "", "2");

	}

	private void putLongValue(String KEY, long value) {
		insertValue(KEY, value + "", "4");

	}

	private void putBooleanValue(String KEY, boolean value) {
		insertValue(KEY, value + "", "1");

	}

	private void putStringValue(String KEY, String value) {
		insertValue(KEY, value, "3");

	}

	public int getUnlockLimit() {
		// Defaults to 1 when nothing is stored.
		return getIntValue(KEY_UNLOCK_LIMIT, 1);
	}

	public void setUnlockLimit(int times) {
		putIntValue(KEY_UNLOCK_LIMIT, times);
	}

	public long getExitTime() {
		return getLongValue(KEY_EXIT_TIME, 0);
	}

	public void setExitTime(long time) {
		putLongValue(KEY_EXIT_TIME, time);
	}

	public String getLastUnlockPackageName() {
		return getStringValue(KEY_LAST_UNLOCK_PACKAGE_NAME, "");
	}

	public boolean isAllowed() {
		return getBooleanValue(KEY_BISALLOW, false);
	}

	public void setAllowed(boolean isAllowed) {
		putBooleanValue(KEY_BISALLOW, isAllowed);
	}

	public void setLastUnlockPackageName(String packageName) {
		// Null or empty names are ignored, so the previously stored package name stays in place.
		if (!TextUtils.isEmpty(packageName)) {
			putStringValue(KEY_LAST_UNLOCK_PACKAGE_NAME, packageName);
		}
	}

	public boolean isOpen() {
		return getBooleanValue(KEY_BOPEN, false);
	}

	public void setOpen(boolean isOpen) {
		putBooleanValue(KEY_BOPEN, isOpen);
	}

	public boolean isSetOpen() {
		return getBooleanValue(KEY_BISSETOPEN, false);
	}

	public void setIsSetOpen(boolean isSetOpen) {
		putBooleanValue(KEY_BISSETOPEN, isSetOpen);
	}

	public String getPattern() {
		return getStringValue(KEY_PATTERNP, "");
	}

	/**
	 * 存取的是图案
	 */
	public void setPattern(String pattern) {
		putStringValue(KEY_PATTERNP, pattern);
	}

	public String getPin() {
		return getStringValue(KEY_PINP, "");
	}

	public void setPin(String pin) {
		putStringValue(KEY_PINP, pin);
	}

	public void setEmailAddress(String email) {
		putStringValue(KEY_EMAIL, email);
	}

	public String getEmailAddress() {
		return getStringValue(KEY_EMAIL, "");
	}

	public boolean isPatternShown() {
		// Unlike the other boolean settings here, this one defaults to true.
		return getBooleanValue(KEY_PATTERN_SHOW, true);
	}

	public void setPatternShown(boolean isPatternShown) {
		putBooleanValue(KEY_PATTERN_SHOW, isPatternShown);
	}

	public void setThemePackageName(String s) {
		putStringValue(KEY_THEME_PKGNAME, s);
	}

	public String getThemePackageName() {
		return getStringValue(KEY_THEME_PKGNAME, "");
	}
	
	public String getApplyTheme() {
		return getStringValue(KEY_APPLY_THEME, "");
	}

	/**
	 * 获取导航栏的高度
	 */
	public int getDecorHeight() {
		return getIntValue(KEY_DECOR_HIGTH, 0);
	}

	/**
	 * 设置导航栏的高度
	 * 
	 * @param height
	 *            导航栏的高度
	 */
	public void setDecorHeight(int height) {
		putIntValue(KEY_DECOR_HIGTH, height);
	}

	/**
	 * 是否震动
	 * 
	 * @param isFeedback
	 *            是否震动
	 */
	public void setHapticFeedback(boolean isFeedback) {
		putBooleanValue(KEY_BISHAPTIC_FEEBACK, isFeedback);
	}

	/**
	 * 是否震动
	 */
	public boolean isHapticFeedback() {
		return getBooleanValue(KEY_BISHAPTIC_FEEBACK, false);
	}

	/**
	 * 避免三步骤两次点击home键
	 */
	public void setThirdStepHome(boolean pressed) {
		putBooleanValue(KEY_THIRD_STEP_HOME, pressed);
	}

	/**
	 * 应用列表是否改变
	 */
	public boolean isAppChanged() {
		return getBooleanValue(KEY_APP_CHANGE, false);
	}
	
	public int getDisguiseType() {
		// Defaults to 300 when no value is stored.
		return getIntValue(KEY_DISGUISE_TYPE, 300);
	}
}
