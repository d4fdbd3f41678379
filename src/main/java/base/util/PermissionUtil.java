/*
 * Decides whether the app can reach external storage and usage statistics, and shows a dialog
 * asking for storage access. The storage check reads the saved SD card URI and the old-path flag
 * through SharedPrefs. The dialog routes its buttons through ForwardingDialogCallback, so callers
 * may pass a null callback.
 */
package base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

import java.io.File;
import java.util.List;

public class PermissionUtil {
    /**
     * Does nothing when activity is null; otherwise it inflates the explanation layout, picks its
     * text by platform level and needPermBackup, and shows a two-button dialog whose cancel goes
     * to cancelListener.
     */
    public static void showStorageAccessDialog(boolean needPermBackup,
                                               Activity activity, MaterialDialog.ButtonCallback mCallback,
                                               DialogInterface.OnCancelListener cancelListener) {
        if (activity == null) {
            return;
        }
        Log.i("PermissionUtil", "RES::showStorageAccessDialog");

        final MaterialDialog.ButtonCallback callback = mCallback;
        // On API 30 and above the backup flag picks between two messages; below it, one message is
        // used whatever the flag.
        int reasonId = PermissionUtil.isAndroid11OrAbove() ?
                (needPermBackup ? R.string.require_android_11_file_perm_to_backup : R.string.require_android_11_file_perm) 
                : R.string.require_exsd_access_content;
        String reason = activity.getString(reasonId);
        View customView = activity.getLayoutInflater().inflate(R.layout.require_sd_access_layout, null);
        TextView tvContent = (TextView) customView.findViewById(R.id.tv_content);
        tvContent.setText(reason);
        final MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .title(R.string.require_exsd_access_title)
                .customView(customView, false)
                .positiveText(R.string.require_exsd_access_confirm)
                .negativeText(R.string.disableall_cancel)
                .cancelListener(cancelListener)
                .callback(new ForwardingDialogCallback(callback))
                .build();

        // This lookup reaches the same inflated view as tvContent, so recoloring here themes the
        // message after the dialog is built.
        TextView tv_reason = (TextView) dialog.getCustomView().findViewById(R.id.tv_content);
        tv_reason.setTextColor(ThemeManager.getInstance().getColor(R.color.md_content_text_color));
        dialog.show();
    }

    public static boolean isAndroid11OrAbove() {
        boolean av = Build.VERSION.SDK_INT >= 30;
        Log.i("PermissionUtil", "RES::hasSdk30, res = " + av);
        return av;
    }
    /**
     * Returns true on pre-Lollipop devices or when the old-path preference is set; otherwise the
     * first saved URI must map to a writable path.
     */
    public static boolean hasStorageAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !useOldPath(context)) {
            if (SharedPrefs.getExtSdCardUris(context.getApplicationContext()).length == 0) {
                return false;
            }
            String extSdCardPath = FileUtils.getPathFromUri(SharedPrefs.getExtSdCardUris(context)[0], context.getApplicationContext());
            try {
                return FileUtils.isWritable(new File(extSdCardPath), context);
            } catch (Exception e) {
                // Clearing the saved URI makes getExtSdCardUris return an empty array, so later
                // calls return false at the length check without retrying the path.
                SharedPrefs.setExtSdCardUri(context, "");
                return false;
            }
        }
        return true;
    }

    public static boolean useOldPath(Context context) {
        return SharedPrefs.getBoolean(context, "key_use_old_path", false);
    }

    @SuppressLint("NewApi")
    public static boolean hasUsageAccess(Context context) {

        // Any usage stats returned at all means usage access has been granted.

        long time = System.currentTimeMillis();
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // Querying from time zero to now counts any recorded stats; a null result is treated the
        // same as an empty one.
        List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, time);
        return stats != null && !stats.isEmpty();
    }

}
