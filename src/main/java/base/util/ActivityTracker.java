package base.util;

import android.app.Activity;

/**
 * Remembers which activity the user was last shown and when.
 */
public class ActivityTracker {

    private static String lastActivity;

    private static long lastUpdateTime;

    /**
     * Only the class name is stored, so no Activity reference outlives the activity.
     */
    public static void update(Activity activity) {
        lastActivity = activity.getClass().getName();
        lastUpdateTime = System.currentTimeMillis();
    }
}
