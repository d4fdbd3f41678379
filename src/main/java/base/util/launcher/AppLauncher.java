package base.util.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import base.util.intent.IntentHelper;

/**
 * Starts an activity of another installed app by package and class name.
 */
public class AppLauncher {

    /**
     * Does nothing (only logs) when the app or its activity is not there.
     */
    public static void launch(Context context, String packageName, String className) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(packageName, className));
        // NEW_TASK lets this start from a context that is not an activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentHelper.startActivitySafely(context, intent);
    }
}
