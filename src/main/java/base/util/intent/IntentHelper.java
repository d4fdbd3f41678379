/*
 * Static helpers for getting system services and starting activities without letting launch
 * failures escape. Activity launches go through startActivitySafely or local try blocks that log
 * exceptions, so callers get no error when nothing handles an intent. Play Store links are first
 * checked by isPlayStoreUrl. Then openInPlayStore resolves the view intent and targets only the
 * Play Store app's activity.
 */
package base.util.intent;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.storage.StorageManager;

import java.util.List;

import base.util.Logger;

public class IntentHelper {
	private static final String TAG = "a";

	/**
	 * Returns null for a null context, so callers must check before use.
	 */
	public static ActivityManager getActivityManager(Context context) {
		if (null != context) {
			return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		}
		return null;
	}

	public static StorageManager getStorageManager(Context context){
		if (context!=null){
			return (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
		}
		return null;
	}

	/**
	 * NEW_TASK lets this start from a non-activity context such as the application context.
	 */
	public static void openUrl(Context context, String url) {
		try {
			final Intent intent = new Intent("android.intent.action.VIEW");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse(url));
			context.startActivity(intent);
		} catch (Exception e) {
			Logger.error(TAG, e);
		}
	}

	public static void startActivitySafely(Context context, Intent intent) {
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			Logger.error(TAG, e);
		}
	}

	public static void startActivity(Context context, Class activity) {
		startActivityWithFlags(context, activity, Intent.FLAG_ACTIVITY_NEW_TASK, null);
	}

	/**
	 * An intentFlag of -1 leaves the intent's flags untouched. Any other value replaces all flags
	 * through setFlags rather than adding to them. Extras are copied in only when non-null.
	 */
	public static void startActivityWithFlags(Context context, Class activity, int intentFlag,
			Bundle extras) {
		try {
			Intent intent = new Intent(context, activity);
			if (intentFlag != -1){
				intent.setFlags(intentFlag);
			}
			if (extras != null) {
				intent.putExtras(extras);
			}
			startActivitySafely(context, intent);
		} catch (Exception e) {
			Logger.error(TAG, e);
		}
	}

	public static void startActivityWithExtras(Context context, Class activity, Bundle extras) {
		startActivityWithFlags(context, activity, Intent.FLAG_ACTIVITY_NEW_TASK, extras);
	}

	public static void openPlayStoreListing(Context context, String packageName) {
		openInPlayStore(context, "https://play.google.com/store/apps/details?id=" + packageName);
	}

	/**
	 * Returns true only when the URL passes isPlayStoreUrl and an activity from the
	 * com.android.vending package resolves and starts. Non-store URLs, a missing store app or any
	 * exception give false.
	 */
	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public static boolean openInPlayStore(Context context, String url) {
		boolean result = false;
		if (isPlayStoreUrl(url)) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			// These flags keep the store screen out of recents and history and open it in its own
			// task without a transition.
			intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			try {
				PackageManager pm = context.getPackageManager();
				List<ResolveInfo> apps = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
				for (ResolveInfo app : apps) {
					String packageName = app.activityInfo.packageName;
					if (packageName.equals("com.android.vending")) {
						intent.setClassName(app.activityInfo.packageName, app.activityInfo.name);
						context.startActivity(intent);
						result = true;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static boolean isPlayStoreUrl(String url) {
		if (url == null) {
			return false;
		}

		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		String host = uri.getHost();

		if ("play.google.com".equals(host) || "market.android.com".equals(host)) {
			return true;
		}

		if ("market".equals(scheme)) {
			return true;
		}

		return false;
	}

}
