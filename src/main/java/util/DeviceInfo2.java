/*
 * Reads device facts for display and for device checks: screen size and brightness through an
 * Activity, call state, SIM state and operator name from the telephony service, and
 * brand-and-model tests for particular Meizu handsets. Each call queries the system afresh, and
 * nothing is cached or shared between calls.
 */
package util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import base.util.Logger;

import com.fentarex.cacheclear.R;

public class DeviceInfo2 {
    private final static String TAG = "t";

    public static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Returns only the screen size in pixels, width first, as "1080 x 1920"; no network data is
     * read.
     */
    public static String getNetworkAndResolution(Activity activity) {
        return getScreenWidth(activity) + " x "
                + getScreenHeight(activity);
    }

    public static boolean isMeizuM351Or353() {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        // Both fields must be non-empty, and both are lower-cased before comparing, so "MEIZU"
        // with "M353" also matches.
        return !TextUtils.isEmpty(brand)
                && !TextUtils.isEmpty(model)
                && brand.toLowerCase().equals("meizu")
                && (model.toLowerCase().equals("m351") || model.toLowerCase()
                .equals("m353"));
    }

    public static int getScreenWidth(final Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // Fills a fresh DisplayMetrics with the default display's metrics, taken through this
        // Activity's window manager.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        return width;
    }

    public static boolean isMeizuM040() {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        return !TextUtils.isEmpty(brand)
                && !TextUtils.isEmpty(model)
                && brand.toLowerCase().equals("meizu")
                && model.toLowerCase().equals("m040");
    }

    public static int getScreenHeight(final Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        return height;
    }

    public static boolean isCallIdle(final Context context) {

        TelephonyManager m = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // True only for CALL_STATE_IDLE; ringing or off-hook both give false.
        if (m.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
            return true;
        } else {
            return false;
        }
    }

    public static int getBrightnessPercent(final Activity activity) {
        // Maps the 0–255 brightness setting to a percentage with integer division: 128 gives 12800
        // / 255 = 50.
        return getScreenBrightness(activity) * 100 / 255;
    }

    public static String getOperatorName(Context context) {
        String result = "";

        // A null or empty operator name falls back to the localized unknown-network string.
        if (getTelephonyManager(context).getNetworkOperatorName() == null
                || getTelephonyManager(context).getNetworkOperatorName().equals(
                "")) {
            result = context.getString(R.string.network_unknow);
        } else {
            result = getTelephonyManager(context).getNetworkOperatorName();
        }
        return result;

    }

    public static int getSimState2(Context context) {
        TelephonyManager telmgr = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Returns the TelephonyManager SIM_STATE_ constant as it comes.
        return telmgr.getSimState();
    }

    public static int getScreenBrightness(Activity activity) {
        int value = 0;
        ContentResolver cr = activity.getContentResolver();
        try {
            // If the setting cannot be read, the exception is logged and 0 is returned, which
            // getBrightnessPercent shows as 0%.
            value = Settings.System
                    .getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            Logger.log(TAG, e);
        }
        return value;
    }
}
