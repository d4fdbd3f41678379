/*
 * Maps a fixed set of package names to string resource ids, and returns a list of those same
 * package names. The two public arrays are parallel: entry i of packageNames pairs with entry i of
 * packageIds. initIdMap copies those pairs into a static map the first time getIdForPackage finds
 * the map empty. getKnownPackageNames does not use the map; it builds its list from its own
 * '#'-separated text.
 */
package com.fentarex.cacheclear.helper;

import android.content.Context;
import android.os.Build;

import com.fentarex.cacheclear.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppLists {

	/**
	 * Filled lazily from the parallel arrays; an empty map is the signal that initialization has
	 * not run yet.
	 */
	private static Map<String, Integer> idMap = new HashMap<String, Integer>();
	/**
	 * Must stay the same length as packageIds (21 entries each) because initIdMap indexes both
	 * arrays with one counter; a shorter packageIds would throw ArrayIndexOutOfBoundsException.
	 */
	public static String[] packageNames={
		"com.jb.gosms", "com.qzone", "com.qvod.player", "com.viber.voip", "kik.android",
        "com.tencent.mm", "com.whatsapp", "com.tencent.mtt", "com.tencent.mobileqq", "jp.naver.line.android",
        "com.instagram.android", "com.facebook.orca","com.facebook.katana", "com.android.mms",
        "com.android.settings","com.android.vending", "com.sec.android.gallery3d", "com.android.gallery3d",
        "com.android.contacts", "com.cooliris.media", "com.android.phone"
	};
	public static int[] packageIds={
        R.string.com_jb_gosms, R.string.com_qzone, R.string.com_qvod_player,
        R.string.com_viber_voip, R.string.kik_android, R.string.com_tencent_mm,
        R.string.com_whatsapp, R.string.com_tencent_mtt, R.string.com_tencent_mobileqq,
        R.string.jp_naver_line_android, R.string.com_instagram_android, R.string.com_facebook_orca,
        R.string.com_facebook_katana, R.string.com_android_mms, R.string.com_android_settings,
        R.string.com_android_vending, R.string.com_sec_android_gallery3d, R.string.com_android_gallery3d,
        R.string.com_android_contacts, R.string.com_cooliris_media, R.string.com_android_phone
	};
	
	
	public static int getIdForPackage(String packageName) {
		if (idMap.size() == 0) {
			initIdMap();
		}

		// Unknown names, null included, give -1 instead of a resource id; for example
		// "com.whatsapp" gives R.string.com_whatsapp.
		if (idMap.containsKey(packageName)) {
			return idMap.get(packageName);
		}
		return -1;
	}

	public static List<String> getKnownPackageNames(final Context context) {
		List<String> result = new ArrayList<String>();
		if (Build.VERSION.SDK_INT >= 21) {
			String arrays = "com.jb.gosms#com.instagram.android#com.facebook.orca#com.viber.voip#kik.android#com.sec.android.gallery3d#com.facebook.katana" +
	                "#jp.naver.line.android#com.whatsapp#com.tencent.mobileqq#com.android.mms#com.android.settings#com.tencent.mm#com.android.gallery3d" +
	                "#com.android.vending#com.android.contacts#com.qzone" +
	                "#com.cooliris.media#com.android.phone#com.qvod.player#com.tencent.mtt";
			// Splitting on '#' yields the same 21 names as packageNames in another order, in a new
			// list on every call, so callers may change it.
			for (String s : arrays.split("#")) {
				result.add(s);
			}
		}else{
			String arrays = "com.jb.gosms#com.instagram.android#com.facebook.orca#com.viber.voip#kik.android#com.sec.android.gallery3d#com.facebook.katana" +
	                "#jp.naver.line.android#com.whatsapp#com.tencent.mobileqq#com.android.mms#com.android.settings#com.tencent.mm#com.android.gallery3d" +
	                "#com.android.vending#com.android.contacts#com.qzone" +
	                "#com.cooliris.media#com.android.phone#com.qvod.player#com.tencent.mtt";
			for (String s : arrays.split("#")) {
				result.add(s);
			}
		}
		return result;
	}

	/**
	 * Calling this again only overwrites the same keys with the same ids.
	 */
	public static void initIdMap() {
		int size = packageNames.length;
		for(int i=0; i<size; i++) {
			idMap.put(packageNames[i], packageIds[i]);
		}
	}
	
}
