/*
 * Reads and writes app settings through static helpers inherited from SharedPrefs. Most keys come
 * from string resources, so callers never handle raw key strings. Numeric getters read a stored
 * string and parse it; on any failure they log through Logger and fall back to a fixed default.
 * checkRootAccess ties the settings to libsuperuser's Shell.SU probe and records the result under
 * the root key.
 */
package base.util;

import android.content.Context;

import base.util.storage.StoragePaths;

import com.fentarex.cacheclear.R;

import eu.chainfire.libsuperuser.Shell;

public class AppSettings extends SharedPrefs {
    private static final String logTag = "s";

    //===========================
    //getter
    //===============================

    public static boolean isDisabled(Context context) {
        return false;
    }

    public static boolean isDebug(Context context){
        // Only this getter checks for a null context, returning false; the try/catch getters turn
        // the resulting exception into their default instead.
        if (context == null)
            return false;
        return getBoolean(context, context.getString(R.string.sp_key_debug), false);
    }

    public static int getProcessRemindThreshold(Context context) {
        try {
            // The value is stored as a string. A missing key yields "75", while a non-numeric
            // value throws, is caught, and also gives 75.
            int valMb = Integer.valueOf(getString(context, context.getString(R.string.sp_key_process_remind), String.valueOf(75)));
            return valMb;
        } catch (Exception ex) {
            Logger.error(logTag, ex);
            return 75;
        }
    }

    public static boolean isCpuRemindEnabled(Context context) {
        try {
            // A null context makes context.getString throw, and the catch turns that into true.
            boolean enable  = getBoolean(context, context.getString(R.string.sp_key_cpu_remind), true);
            return enable;
        } catch (Exception ex) {
            Logger.error(logTag, ex);
            return true;
        }
    }

    public static float getFloatValue(Context context,String key, float defValue){
        return getFloat(context,key,defValue);
    }

    public static int getTrashRemindThreshold(Context context) {
        try {
            // Follows the same store-as-string-then-parse pattern as the process threshold, with 1
            // as both the stored default and the fallback.
            int valMb = Integer.valueOf(getString(context, context.getString(R.string.sp_key_trash_remind), String.valueOf(1)));
            return valMb;
        } catch (Exception ex) {
            Logger.error(logTag, ex);
            return 1;
        }
    }

    public static boolean isRoot(Context ctx){
        return getBoolean(ctx, ctx.getString(R.string.sp_key_root), false);
    }

    public static String getLanguage(Context ctx) {
    String ret =  "default";
        try {
            ret = getString(ctx, ctx.getString(R.string.sp_key_languages), String.valueOf(ret));
        } catch (Exception ex) {
            Logger.error(logTag, ex);
        }
        return ret;
    }

    public static int getNotifierBackground(Context ctx){
        int ret =  0 ;
        try {
            ret = Integer.valueOf(getString(ctx, ctx.getString(R.string.sp_key_notifier_bg), String.valueOf(ret)));
        } catch (Exception ex) {
            Logger.error(logTag, ex);
        }
        return ret;
    }

    public static int getTempUnitType(Context ctx){
        // Uses a literal key rather than a resource key, so setTempUnitType has to write the same
        // literal for the two to match.
        return getInt(ctx, "key_temp_unit_type", 0);
    }

    public static int getOrientation(Context ctx) {
        // A non-zero orientation_value dimension marks the device as a tablet, and only tablets
        // consult the stored orientation.
        boolean isTablet = ctx.getResources().getDimensionPixelOffset(R.dimen.orientation_value) != 0;
        int ret = 1; // ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (isTablet) {
            try {
                // A stored value such as "abc" fails to parse and leaves ret at 1, so non-tablets
                // and unparsable data both resolve to 1.
                ret = Integer.parseInt(getString(ctx, ctx.getString(R.string.sp_key_orientation), "0"));
            } catch (Exception ex) {
                Logger.error(logTag, ex);
            }
        }

        return ret;
    }

  public static  boolean isPortrait(Context ctx){
      // True for every non-tablet device, because getOrientation returns 1 for them without
      // reading the setting.
      return getOrientation(ctx) ==  1;
  }

    public static String getSdcardPath(Context ctx) {
        return getString(ctx, ctx.getString(R.string.sp_key_sdcard_path), StoragePaths.defaultSdcardPath);
    }

    public static boolean isFirstUseJunkRecord(Context ctx){
        return getBoolean(ctx, ctx.getString(R.string.first_use_junk_recortd), true);
    }
    //===========================
    //Setter
    //===============================

    public static void setFloatValue(Context ctx, String key, float value) {
        setFloat(ctx, key, value);
    }



    public static void setTempUnitType(Context ctx,int  unitType){
        setInt(ctx, "key_temp_unit_type", unitType);
    }


    public static void setRoot(Context ctx, boolean root) {
        setBoolean(ctx, ctx.getString(R.string.sp_key_root), root);
    }


    public static void checkRootAccess(Context ctx) {
        // 已记录root权限后不再重新检测
        if(!isRoot(ctx)){
             // Runs only while no true is stored, so a device without root repeats this su probe
             // on every call.
             setRoot(ctx, Shell.SU.available());
        }
    }

    public static String setLanguage(Context ctx, String lang) {

        try {
            // String.valueOf turns a null lang into the text "null", and that text is what gets
            // stored.
            setString(ctx, ctx.getString(R.string.sp_key_languages), String.valueOf(lang));
        } catch (Exception ex) {
            Logger.error(logTag, ex);
        }

        // Returns the argument unchanged, whether or not the write succeeded.
        return lang;
    }

}
