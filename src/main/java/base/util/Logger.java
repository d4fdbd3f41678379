package base.util;

import android.util.Log;

/**
 * The app's log helper. Debug and trace lines are written only while debugEnabled is set (the
 * settings screen turns it on from the debug preference); errors are always written.
 */
public class Logger {

    public static boolean debugEnabled = false;

    public static void log(String tag, String msg) {
        if (debugEnabled) {
            Log.i(tag, msg);
        }
    }

    public static void log(String tag, Throwable e) {
        // Throwables go through error, so they are written even with debug off.
        error(tag, e);
    }

    public static void debug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (debugEnabled) {
            Log.v(tag, msg);
        }
    }

    public static void error(String tag, Throwable e) {
        // String.valueOf turns a null throwable into "null" instead of throwing.
        Log.e(tag, String.valueOf(e), e);
    }
}
