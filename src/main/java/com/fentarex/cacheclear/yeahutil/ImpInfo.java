/*
 * Constant impression settings behind static getters, with null for the native, video, banner, pmp
 * and ext parts. YeahBidRequest does not call these getters and sets its impression fields itself.
 */
package com.fentarex.cacheclear.yeahutil;

public class ImpInfo {
    public static String getId() {
        return "1";
    }

    public static Object getNative() {
        return null;
    }

    public static String getDisplayName() {
        return "";
    }

    public static int getSecure() {
        return 1;
    }



    public static String getTagid() {
        return "";
    }

    /**
     * Returns a floor of 0, while YeahBidRequest sends 0.05 for its own impression.
     */
    public static float bidfloor() {
        return  0;
    }

    public static String getBidfloorcur() {
        return "USD";
    }



    public static Object getVideo() {
        return null;
    }


    public static Object getBanner() {
        return null;
    }


    public static Object getPmp() {
        return null;
    }

    /**
     * Each call returns a new one-element array, not an empty one.
     */
    public static String[] getIfram() {
        return new String[]{""};
    }


    public static Object getExt() {
        return null;
    }

    public static int getInstl() {
        return 0;
    }


}
