/*
 * Wraps Android intents and PackageManager lookups for sharing text or email through a chooser,
 * reading version data and opening an app's store page. openStorePage checks isGooglePlayReady,
 * which relies on isPackageInstalled and getSafePackageInfo. It then tries openInPlayStore and
 * falls back to a web URL. Lookups that fail return false, null or 0 instead of throwing.
 */
package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import base.util.ToastUtil;

import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.R;

import java.util.HashMap;

public class AppUtils{
	public static void shareText(Context ctx,String title,String text){
	Intent shareIntent = new Intent();
	shareIntent.setAction(Intent.ACTION_SEND);
	shareIntent.setType("text/plain");
	shareIntent.putExtra(Intent.EXTRA_SUBJECT,title);

	shareIntent.putExtra(Intent.EXTRA_TEXT,text);

	// NEW_TASK lets a non-Activity context, such as the application context, start the chooser.
	shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	try{
		// ActivityNotFoundException is swallowed, so with no handler the share just does nothing.
		ctx.startActivity(Intent.createChooser(shareIntent,title));
	}catch(ActivityNotFoundException e){}
	}

	/**
	 * The array fills the recipient field and title fills the subject; no body text is set.
	 */
	public static void shareEmail(Context ctx,String[]emails ,String title,String chooserTitle){
	Intent email = new Intent(Intent.ACTION_SEND);
	email.setType("plain/text");

	email.putExtra(android.content.Intent.EXTRA_EMAIL, emails);
	email.putExtra(android.content.Intent.EXTRA_SUBJECT, title);

	try{
		ctx.startActivity(Intent.createChooser(email,chooserTitle));
	}catch(ActivityNotFoundException e){
	}
	}


	/**
	 * True only when the Play Store package is installed and both Google Services Framework
	 * packages exist with the system flag set; any failed check returns false early.
	 */
	public static boolean isGooglePlayReady(Context context ) {
        // 1.是否存在 com.android.vending
        if ( !isPackageInstalled("com.android.vending") ){
            return false;
        }
        // 2.是否存在 com.google.android.gsf (Google Service Framework)
        // 3.是否存在 com.google.android.gsf.login
        PackageInfo nPackageInfo =  getSafePackageInfo(context,"com.google.android.gsf");
        // A user-installed copy lacks FLAG_SYSTEM and counts as not ready.
        if ( nPackageInfo == null  ||  ((nPackageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) ) {
            return false;
        }
		nPackageInfo = getSafePackageInfo(context,"com.google.android.gsf.login");
        if ( nPackageInfo == null || ((nPackageInfo.applicationInfo.flags &ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) ) {
            return false;
        }
        return true;
    }


	public static boolean openInPlayStore(Context context , String pkgName ) {
        // Reusing the Play Store's own launch intent keeps the market link targeted at that app;
        // null means it is not installed.
        Intent nIntent =   context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
        if ( nIntent == null ) {
            return false;
        }
        String nUrl = "market://details?id="+ pkgName;
        Uri nUri = Uri.parse(nUrl);
        nIntent.setAction(Intent.ACTION_VIEW);
        nIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        nIntent.setData(nUri);
        // Resolving first lets the method return false instead of throwing when nothing handles
        // the market link.
        ActivityInfo  nResolve = nIntent.resolveActivityInfo(context.getPackageManager(), 0);
        if (nResolve == null ) {
            return false;
        }
        context.startActivity(nIntent);
        return true;
    }

	private static HashMap<String,Integer> cache = new HashMap<String,Integer>();

	private static int maxLength = 32;

	/**
	 * Uses the application context from App rather than a passed one; getPackageGids throws for
	 * unknown packages, and that exception is the not-installed signal.
	 */
	public static boolean isPackageInstalled(String packageName){
		if ( TextUtils.isEmpty(packageName) ) {
            return false;
        }
		boolean ret = false;
		try{
			App.getContext().getPackageManager().getPackageGids(packageName);
			ret = true;
		}catch(Exception e){
		}
		return ret;
	}


	public static PackageInfo getSafePackageInfo(Context context,String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageInfo nTarget = null;
        try {
            // Any exception, including NameNotFoundException for an absent package, leaves null as
            // the result.
            nTarget = context.getPackageManager().getPackageInfo(packageName,
                PackageManager.GET_GIDS);
        } catch (Exception ex) {
        //因为调用到此处基本是判定是否安装了package,如果有err，不做处理。
        }
        return nTarget;
    }

	/**
	 * 获取 versionName
	 */
	public static String getVersionName(Context context) {
		PackageInfo info = null;
		String packName = context.getPackageName();
		String version = null;
		try {
			info = context.getPackageManager().getPackageInfo(packName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (info != null) {
			version = info.versionName;
		}
		return version;
	}

	/**
	 * 获取 versionCode
	 */
	public static int getVersionCode(Context context,String packageName) {
		// Stays 0 when the package is not found.
		int memoryValueCode = 0;
		PackageInfo info = null;
		try {
			info = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (info != null) {
			memoryValueCode = info.versionCode;
		}
		return memoryValueCode;
	}


	/**
	 * The Play Store app attempt uses a fixed package name; applicationId is used only in the web
	 * URL fallback.
	 */
	public static void openStorePage(Context context,String applicationId) {
			if (isGooglePlayReady(context.getApplicationContext())) {
				if (AppUtils.openInPlayStore(context.getApplicationContext(), "com.fentarex.cacheclear")) {
					return;
				}
			}


		Intent i;
		try {
			// Reached when Play services are not ready or openInPlayStore returns false; if no
			// activity opens the URL, an error toast is shown.
			i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + applicationId));
			context.startActivity(i);
		} catch (Exception e) {
			ToastUtil.showStringRes(context,R.string.err,Toast.LENGTH_LONG);
		}
	}




}
