/*
 * Static helpers that inspect the device: which packages act as home launchers, whether an account
 * of type "com.google" is registered, whether a string has an accepted email shape, and whether
 * usage statistics can be read. The methods keep no state of their own. knownPackages is a fixed
 * list of package names built once in the static initializer and is not read by any method here.
 * hasNoGoogleAccount is the one method that calls another, delegating to getGoogleAccountName.
 */
package com.fentarex.cacheclear.helper;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

	/**
	 * Public and mutable, so any caller can add or remove entries; its order is the insertion
	 * order of the static block below.
	 */
	public static final List<String> knownPackages = new ArrayList<String>();
	static {
		// Runs once when the class is loaded, so the list is complete before any code can read it
		// through the class.
		knownPackages.add("com.google.android.googlequicksearchbox");
		knownPackages.add("com.google.android.katniss");
		knownPackages.add("com.android.chrome");
		knownPackages.add("com.google.android.apps.photos");
		knownPackages.add("com.google.android.apps.docs");
		knownPackages.add("com.google.android.calendar");
		knownPackages.add("com.google.android.apps.plus");
		knownPackages.add("com.google.android.inputmethod.japanese");
		knownPackages.add("com.google.android.apps.translate");
		knownPackages.add("com.google.android.play.games");
		knownPackages.add("com.google.earth");
		knownPackages.add("com.google.android.music");
		knownPackages.add("com.google.android.keep");
		knownPackages.add("com.google.android.launcher");
		knownPackages.add("com.google.android.apps.docs.editors.docs");
		knownPackages.add("com.google.android.street");
		knownPackages.add("com.google.android.apps.docs.editors.sheets");
		knownPackages.add("com.google.android.tts");
		knownPackages.add("com.google.android.apps.genie.geniewidget");
		knownPackages.add("com.google.android.apps.books");
		knownPackages.add("com.google.android.gm");
		knownPackages.add("com.google.android.apps.authenticator2");
		knownPackages.add("com.google.android.inputmethod.latin");
		knownPackages.add("com.google.android.apps.docs.editors.slides");
		knownPackages.add("com.google.android.marvin.talkback");
		knownPackages.add("com.google.android.youtube");
		knownPackages.add("com.google.android.apps.tachyon");
		knownPackages.add("com.google.android.apps.magazines");
		knownPackages.add("com.google.android.inputmethod.pinyin");
		knownPackages.add("com.google.android.apps.fireball");
		knownPackages.add("com.google.android.apps.fitness");
		knownPackages.add("com.google.android.apps.pdfviewer");
		knownPackages.add("com.google.android.apps.paidtasks");
		knownPackages.add("com.google.android.webview");
		knownPackages.add("com.google.android.apps.cultural");
		knownPackages.add("com.google.android.talk");
		knownPackages.add("com.google.android.apps.m4b");
		knownPackages.add("com.google.android.apps.giant");
		knownPackages.add("com.google.android.apps.cloudprint");
		knownPackages.add("com.google.android.apps.enterprise.cpanel");
		knownPackages.add("com.google.android.apps.unveil");
		knownPackages.add("com.google.android.contacts");
		knownPackages.add("com.google.android.apps.travel.onthego");
		knownPackages.add("com.google.android.apps.wallpaper");
		knownPackages.add("com.google.android.apps.enterprise.dmagent");
		knownPackages.add("com.google.android.calculator");
		knownPackages.add("com.google.android.inputmethod.korean");
		knownPackages.add("com.google.android.apps.helprtc");
		knownPackages.add("com.google.android.deskclock");
		knownPackages.add("com.niksoftware.snapseed");
		knownPackages.add("com.google.android.apps.adm");
		knownPackages.add("com.google.android.spotlightstories");
		knownPackages.add("com.google.android.apps.classroom");
		knownPackages.add("com.google.android.apps.inbox");
		knownPackages.add("com.google.android.apps.vega");
		knownPackages.add("com.google.android.apps.messaging");
		knownPackages.add("com.google.android.apps.inputmethod.zhuyin");
		knownPackages.add("com.google.android.apps.ads.publisher");
		knownPackages.add("com.google.chromeremotedesktop");
		knownPackages.add("com.google.android.apps.walletnfcrel");
		knownPackages.add("com.google.android.dialer");
		knownPackages.add("com.google.samples.apps.cardboarddemo");
		knownPackages.add("com.google.android.ims");
		knownPackages.add("com.google.android.apps.inputmethod.cantonese");
		knownPackages.add("com.google.samples.apps.iosched");
		knownPackages.add("com.google.android.apps.inputmethod.hindi");
		knownPackages.add("com.google.android.apps.playconsole");
		knownPackages.add("com.google.android.apps.hangoutsdialer");
		knownPackages.add("com.google.android.projection.gearhead");
		knownPackages.add("com.google.android.apps.youtube.kids");
		knownPackages.add("com.google.enterprise.topaz.mobile.android");
		knownPackages.add("com.google.vr.cyclops");
		knownPackages.add("com.chrome.beta");
		knownPackages.add("com.google.android.wearable.app");
		knownPackages.add("com.google.android.apps.emergencyassist");
		knownPackages.add("com.chrome.canary");
		knownPackages.add("com.google.android.apps.androidify");
		knownPackages.add("com.chrome.dev");
		knownPackages.add("com.google.android.apps.nexuslauncher");
		knownPackages.add("com.google.android.apps.youtube.creator");
		knownPackages.add("com.google.android.apps.village.boond");
		knownPackages.add("com.google.android.apps.adwords");
		knownPackages.add("com.google.android.apps.blogger");
		knownPackages.add("com.google.android.apps.cloudconsole");
		knownPackages.add("com.google.vr.expeditions");
		knownPackages.add("com.google.android.apps.meetings");
		knownPackages.add("com.google.android.tv.remote");
		knownPackages.add("com.google.android.apps.ads.express");
		knownPackages.add("com.google.android.apps.accessibility.voiceaccess");
		knownPackages.add("com.google.android.apps.mediashell");
		knownPackages.add("com.google.vr.museums");
		knownPackages.add("com.google.android.vr.home");
		knownPackages.add("com.google.vr.cardboard.apps.designlab");
		knownPackages.add("com.google.android.apps.work.clouddpc");
		knownPackages.add("com.google.android.apps.jam");
		knownPackages.add("com.google.android.apps.accessibility.auditor");
		knownPackages.add("com.google.android.apps.cultural.culturewear");
		knownPackages.add("com.googlecode.eyesfree.brailleback");
		knownPackages.add("com.google.android.youtube.googletv");
		knownPackages.add("com.google.vr.audiofactory");
		knownPackages.add("com.google.glass.companion");
		knownPackages.add("com.google.android.apps.location.beacon.beacontools");
		knownPackages.add("com.google.android.apps.geo.briim.gnobu");
		knownPackages.add("com.google.vr.jump.preview");
		knownPackages.add("com.google.android.apps.interactiveevents");
		knownPackages.add("com.google.android.apps.audition");
		knownPackages.add("com.google.vr.unity.ddelements");
		knownPackages.add("com.google.android.apps.youtube.vr");
		knownPackages.add("com.google.toontastic");
		knownPackages.add("com.google.android.vr.inputmethod");
		knownPackages.add("com.google.android.marvin.intersectionexplorer");
		knownPackages.add("com.google.android.leanbacklauncher");
		knownPackages.add("com.google.android.youtube.tv");
		knownPackages.add("com.google.android.tv");
		knownPackages.add("com.google.android.backdrop");
		knownPackages.add("com.google.tango.discovery");
		knownPackages.add("com.google.android.apps.edu.nfcprogrammer");
		knownPackages.add("com.google.tango");
		knownPackages.add("com.google.tango.measure");
		knownPackages.add("com.google.android.tv.remote.service");
		knownPackages.add("com.facebook.katana");
		knownPackages.add("com.facebook.orca");
		knownPackages.add("com.facebook.lite");
		knownPackages.add("com.facebook.mlite");
		knownPackages.add("com.facebook.pages.app");
		knownPackages.add("com.facebook.Mentions");
		knownPackages.add("com.facebook.moments");
		knownPackages.add("com.facebook.adsmanager");
		knownPackages.add("com.facebook.work");
		knownPackages.add("com.facebook.workchat");
		knownPackages.add("com.facebook.soundclips");
		knownPackages.add("me.msqrd.android");
		knownPackages.add("com.facebook.f8");
		knownPackages.add("com.facebook.strobe");
		knownPackages.add("com.facebook.selfied");
		knownPackages.add("com.facebook.Origami");
		knownPackages.add("com.facebook.arstudio.player");
		knownPackages.add("com.facebook.shout");
		knownPackages.add("com.twitter.android");
		knownPackages.add("com.instagram.android");
		knownPackages.add("tv.periscope.android");
		knownPackages.add("com.twitter.twittertv.androidtv");
		knownPackages.add("com.instagram.layout");
		knownPackages.add("com.instagram.boomerang");
		knownPackages.add("com.whatsapp");
		knownPackages.add("com.whatsapp.wallpaper");
		knownPackages.add("com.kakao.talk");
		knownPackages.add("com.kakao.cheez");
		knownPackages.add("com.kakao.story");
		knownPackages.add("com.astroframe.seoulbus");
		knownPackages.add("com.kakao.playball");
		knownPackages.add("com.kakao.home");
		knownPackages.add("net.orizinal.subway");
		knownPackages.add("net.daum.realestate");
		knownPackages.add("com.kakao.yellowid");
		knownPackages.add("com.kakao.group");
		knownPackages.add("com.daumkakao.android.brunchapp");
		knownPackages.add("com.kakao.kakaoplace");
		knownPackages.add("com.kakao.channel");
		knownPackages.add("io.agit");
		knownPackages.add("com.daumkakao.traveline");
		knownPackages.add("com.daumkakao.plain");
		knownPackages.add("com.kakao.page.partner");
		knownPackages.add("com.skype.raider");
		knownPackages.add("com.skype.insiders");
		knownPackages.add("com.tencent.mm");
		knownPackages.add("com.viber.voip");
		knownPackages.add("com.imo.android.imoim");
		knownPackages.add("jp.naver.line.android");
		knownPackages.add("com.microsoft.office.excel");
		knownPackages.add("com.microsoft.office.word");
		knownPackages.add("com.microsoft.office.outlook");
		knownPackages.add("com.microsoft.office.powerpoint");
		knownPackages.add("com.microsoft.skydrive");
		knownPackages.add("com.microsoft.office.officelens");
		knownPackages.add("com.microsoft.office.onenote");
		knownPackages.add("com.microsoft.translator");
		knownPackages.add("com.microsoft.xboxone.smartglass");
		knownPackages.add("com.azure.authenticator");
		knownPackages.add("com.fentarex.cacheclear");
		knownPackages.add("com.fentarex.privacysecurity");

	}

	/**
	 * 获取桌面应用包名列表
	 */
	public static List<String> queryHomePackages(final PackageManager pm) {
		// A null PackageManager gives null, not an empty list, so callers must handle both
		// outcomes.
		if (pm == null) return null;
		List<String> packages = new ArrayList<String>();
		// ACTION_MAIN with CATEGORY_HOME matches activities that can serve as the home screen;
		// flags of 0 add no MATCH_DEFAULT_ONLY restriction.
		Intent homeIntent = new Intent(Intent.ACTION_MAIN);
		homeIntent.addCategory(Intent.CATEGORY_HOME);
		List<ResolveInfo>resolveInfos = pm.queryIntentActivities(homeIntent, 0);
		for(ResolveInfo r : resolveInfos) {
			String pname = r.activityInfo.packageName;
			// One package can expose several home activities; the contains check keeps each
			// package once, in the order the resolver returned them.
			if (!packages.contains(pname)) {
				packages.add(pname);
			}
		}
		return packages;
	}
	
	public static boolean hasNoGoogleAccount(Context context) {
        // Short-circuits: below API level 14 the answer is true without any account lookup; from
        // 14 on it is true when getGoogleAccountName returns null or an empty name.
        return Build.VERSION.SDK_INT < 14 ||
                     TextUtils.isEmpty(getGoogleAccountName(context));
    }
	  public static boolean isValidEmail(final String email) {
	        boolean isValid = false;
	        try {
	            String check =
	                    "^[a-z0-9A-Z]([-|_|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
	            // The pattern is compiled again on every call.
	            Pattern regex = Pattern.compile(check);
	            Matcher matcher = regex.matcher(email);
	            // matches() requires the whole string to fit the pattern. A null email makes
	            // matcher throw, and the empty catch turns that into false.
	            isValid = matcher.matches();
	        } catch (Exception e) {
	        }
	        return isValid;
	    }

	    /**
	     * 获取谷歌账户名
	     *
	     * @param context Context
	     * @return 谷歌账户
	     */
	    public static String getGoogleAccountName(final Context context) {
	        // Only the first account of type "com.google" is used. No such account, or any
	        // exception from the account lookup, leaves the result null.
	        String accountName = null;
	        try {
	            AccountManager accountManager = AccountManager.get(context);
	            Account[] accounts = accountManager.getAccountsByType("com.google");
	            if (accounts.length > 0) {
	                accountName = accounts[0].name;
	            }
	        } catch (Exception e) {
	        }
	        return accountName;
	    }

	    @TargetApi(21)
	    public static boolean hasRecentUsageStats(Context context) {
	        UsageStatsManager usageStatsManager =
	                (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
	        // The window is the last two minutes: 1000 * 60 * 2 = 120000 ms, computed as an int
	        // and widened when subtracted from the long time.
	        long time = System.currentTimeMillis();
	        List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
	                                                                   time - 1000 * 60 * 2, time);
	        // A null or empty list gives false; any entry within the window gives true.
	        return ((stats != null && !stats.isEmpty()));
	    }
}
