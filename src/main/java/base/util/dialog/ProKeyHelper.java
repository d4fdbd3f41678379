/*
 * Helpers around a separate companion key app. They check whether its package is installed, launch
 * its main activity by explicit package and class name, and show a dialog describing it. The
 * dialog is built from string resources, and any exception while building or showing it is logged
 * rather than thrown.
 */
package base.util.dialog;

import android.app.Activity;

import base.util.ChannelUtils;
import base.util.Logger;
import base.util.launcher.AppLauncher;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

public class ProKeyHelper {

    protected static final String TAG = "a";

    public static void openProKey(Activity activity) {
        AppLauncher.launch(activity, "com.fentarex.cacheclear.prokey",
                "com.fentarex.cacheclear.prokey.MainActivity");

    }

    public static void showProKeyDialog(Activity activity) {
        try {
            // A dialog cannot be shown on a null or finishing activity, so the method returns
            // silently instead.
            if ((activity == null) || (activity.isFinishing())) {
                return;
            }
            MaterialDialog.Builder activityProKeyDialog = new MaterialDialog.Builder(activity);
            activityProKeyDialog.title(activity.getString(R.string.prokey));
            activityProKeyDialog.content(activity.getString(R.string.plugin_prokey_detail));
            activityProKeyDialog.positiveText(activity.getString(R.string.battery_button_detail));
            activityProKeyDialog.negativeText(activity.getString(R.string.disableall_cancel));
            activityProKeyDialog.callback(new EmptyDialogCallback());
            activityProKeyDialog.build().show();


        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * True only when the companion key package is present on the device.
     */
    public static boolean isInstalled(Activity activity) {
        return ChannelUtils.isPackageInstalled(activity, "com.fentarex.cacheclear.prokey");
    }
}
