package lanbetra.android.log;

import android.util.Log;

import base.util.Logger;

/**
 * Trace logging of the lanbetra modules. Debug lines follow the app's debug switch
 * (Logger.debugEnabled); info lines are always written.
 */
public class LogUtil {

    public static void debug(String tag, Object msg) {
        if (Logger.debugEnabled) {
            // String.valueOf turns a null msg into "null" instead of throwing.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
