package com.fentarex.cacheclear.yeahutil;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

/**
 * Device fields for the bid request, read from the platform.
 */
public class DevicesInfo {

    /**
     * OpenRTB device type: 5 for a tablet (smallest width of 600 dp or more), else 4 for a phone.
     */
    public static int getDeviceType() {
        // Uses the system resources rather than an activity's, so it needs no Context. The width
        // is in dp.
        Configuration configuration = Resources.getSystem().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600 ? 5 : 4;
    }

    /**
     * Screen height in pixels.
     */
    public static int getHight(Context context) {
        // Follows the current orientation, so height and width swap on rotation.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Screen width in pixels.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The system's HTTP user agent, or "" when it is not set.
     */
    public static String getUserAgent() {
        // Null when the http.agent property was never set.
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getMobileMake() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
