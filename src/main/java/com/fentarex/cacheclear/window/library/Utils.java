/*
 * Static helpers for keyguard and lock-screen state: disabling and re-enabling the keyguard
 * through one shared KeyguardLock, reading the status bar height, and checking whether a password,
 * pattern or secure keyguard is set.
 */
package com.fentarex.cacheclear.window.library;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class Utils {
	public static final String PASSWORD_TYPE_KEY = "lockscreen.password_type";
	private static KeyguardManager.KeyguardLock sKeyguardLock;

	/**
	 * Creates the KeyguardLock once, tagged with the package name, and reuses it so that
	 * reenableKeyguard acts on the same lock; failures are ignored.
	 */
	public static void disableKeyguard(Context context) {
		if (sKeyguardLock == null) {
			sKeyguardLock = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).newKeyguardLock(context.getPackageName());
		}
		KeyguardManager.KeyguardLock keyguardLock = sKeyguardLock;
		try {
			keyguardLock.disableKeyguard();
		} catch (Exception e) {
		}
	}

	public static int getSDKVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static int getStatusBarHeight(Context context) {
		int sbar = 0;
		try {
			// Reads the internal status_bar_height dimension by reflection and returns 0 if any
			// step fails.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			sbar = context.getResources().getDimensionPixelSize((Integer) c.getField("status_bar_height").get(c.newInstance()));
		} catch (Exception e) {
		}
		return sbar;
	}

	public static boolean hasPassword(Context context) {
		// An unset setting reads as 0 and gives false; only the three listed values count.
		long mode = Settings.Secure.getLong(context.getContentResolver(), PASSWORD_TYPE_KEY, 0L);
		return mode == 327680L || mode == 131072L || mode == 262144L;
	}

	public static boolean hasPattern(Context context) {
		boolean ret = false;
		try {
			if (Settings.System.getInt(context.getContentResolver(), Settings.System.LOCK_PATTERN_ENABLED) != 0) {
				ret = true;
			}
		} catch (Settings.SettingNotFoundException e) {
		}
		return ret;
	}

	public static boolean hasSecure(Context context) {
		KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		// Below SDK 16, or if the reflective call fails, this reports false.
		if (getSDKVersion() >= 16) {
			try {
				return ((Boolean) km.getClass().getMethod("isKeyguardSecure", new Class[0]).invoke(km, new Object[0])).booleanValue();
			} catch (Exception e) {
				return false;
			}
		}
		return false;
	}

	public static void reenableKeyguard(Context context) {
		KeyguardManager.KeyguardLock keyguardLock = sKeyguardLock;
		// Does nothing if disableKeyguard was never called.
		if (keyguardLock == null) {
			return;
		}
		try {
			keyguardLock.reenableKeyguard();
		} catch (Exception e) {
		}
	}
}
