package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import base.file.MimeTypeRegistry;
import base.util.FileUtils;
import base.util.Logger;

import com.fentarex.cacheclear.R;

import java.io.File;
import java.util.List;

public class DeviceInfo {
    private final static String TAG = "w";

    /**
     * Static helpers only; the class is not instantiated.
     */
    private DeviceInfo() {
    }

    /**
     * Asks open system dialogs to close. Failures are only logged.
     */
    public static void sendCloseSystemDialogs(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                context.sendBroadcast(new Intent(
                        Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            }
        } catch (final Exception e) {
            Logger.log(TAG, e);
        }
    }

    public static void openFile(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Required when context is not an Activity; without it, startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = FileUtils.getUri(file);
        MimeTypeRegistry mimeTypeRegistry = MimeTypeRegistry.getInstance(context);
        String type = mimeTypeRegistry.getMimeType(file.getName());
        if ("*/*".equals(type)) {
            type = "*/*";
        }
        intent.setDataAndType(uri, type);
        try {
            // Checked first so that an unhandled type shows a toast instead of throwing.
            List<ResolveInfo> appList = context.getPackageManager().queryIntentActivities(intent,
                    PackageManager.GET_ACTIVITIES);
            // only this app itself can open it: treat as no handler
            if (appList.size() == 0 || (appList.size() == 1 && context.getApplicationInfo().packageName
                    .equals(appList.get(0).activityInfo.packageName))) {
                Toast.makeText(context, R.string.not_find_open,
                        Toast.LENGTH_SHORT).show();
            } else {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context.getApplicationContext(), R.string.not_find_open,
                    Toast.LENGTH_SHORT).show();
        } catch (SecurityException e) {
            Toast.makeText(context.getApplicationContext(), R.string.not_find_open,
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any other failure is dropped silently.
            e.getMessage();
        }

    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAndroidOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isJellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isJellyBeanMr2OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
