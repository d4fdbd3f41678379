/*
 * Fixed app-level values that YeahBidRequest copies into the app part of its bid request. Only
 * ver() reads anything at run time: it turns the version code from ChannelUtils into text.
 */
package com.fentarex.cacheclear.yeahutil;

import android.content.Context;

import base.util.ChannelUtils;

public class AppInfo {

    public static String aid() {
        return "YOUR_APP_ID";
    }

    public static String bundle() {
        return "clean.booster.phone";
    }

    public static String name() {
        return "cleanboost";
    }

    public static String storeurl() {
        return "https://play.google.com/store/apps/details?id=clean.booster.phone";
    }

    /**
     * Returned as an int flag that YeahBidRequest passes to setPrivacypolicy; paid() works the
     * same way with 0.
     */
    public static int privacypolicy() {
        return 1;
    }

    public static int paid() {
        return 0;
    }

    /**
     * Each category getter builds a new one-element array on every call, so callers may change it
     * freely.
     */
    public static String[] cat() {
        return new String[]{"IAB3-4"};
    }

    public static String[] sectioncat() {
        return new String[]{"IAB3-4"};
    }

    public static String[] pagecat() {
        return new String[]{"IAB3-4"};
    }

    /**
     * getExt and getContent return null; Gson drops null fields when it serializes by default.
     */
    public static Object getExt() {
        return null;
    }

    /**
     * Adding an empty string turns the numeric version code into text.
     */
    public static String ver(Context context) {
        return ChannelUtils.getVersionCode(context) + "" ;
    }

    public static String keywords(){
        return "cleanphone,clean,Optimization system,speed up";
    }

    public static Object getContent() {
        return null;
    }


}
