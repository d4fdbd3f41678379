package base.util.dialog;

import android.app.Activity;

import base.util.ChannelUtils;
import base.util.Logger;
import base.util.launcher.AppLauncher;

import com.afollestad.materialdialogs.i;
import com.fentarex.cacheclear.color.StringIds;

public class ProKeyHelper {

    protected static final String TAG = "a";

    public static void openProKey(Activity activity) {
        // Starts the activity by package and class name, so it only works when that separate
        // package is installed.
        AppLauncher.launchComponent(activity, "com.fentarex.cacheclear.prokey",
                "com.fentarex.cacheclear.prokey.MainActivity");

    }

    public static void showProKeyDialog(Activity activity) {
        try {
            // A missing or finishing activity makes the dialog window unusable, so the method
            // returns quietly instead of showing it.
            if ((activity == null) || (activity.isFinishing())) {
                return;
            }
            i activityProKeyDialog = new i(activity);
            activityProKeyDialog.a(activity.getString(StringIds.prokey));
            activityProKeyDialog.b(activity.getString(StringIds.plugin_prokey_detail));
            activityProKeyDialog.c(activity.getString(StringIds.battery_button_detail));
            activityProKeyDialog.e(activity.getString(StringIds.disableall_cancel));
            activityProKeyDialog.a(new EmptyDialogCallback());
            activityProKeyDialog.e().show();


        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    public static boolean isInstalled(Activity activity) {
        return ChannelUtils.isPackageInstalled(activity, "com.fentarex.cacheclear.prokey");
    }
}
