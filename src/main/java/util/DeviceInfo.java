package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import base.android.app.BaseApplication;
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

    /**
     * From Android 8 an app sees other apps' sizes only with usage access and their memory use
     * not at all, so the screens show counts where they would show sizes, hide the per-app
     * figures and drop sorting by size. The names below are the ones the screens ask by; they
     * all mean this.
     */
    public static boolean isLiteMode() {
        return isOreoOrLater();
    }

    public static boolean isLowEnd() {
        return isLiteMode();
    }

    public static boolean isPro() {
        return isLiteMode();
    }

    public static boolean isLimited() {
        return isLiteMode();
    }

    public static boolean isRestricted() {
        return isLiteMode();
    }

    public static boolean hasPermission() {
        return isLiteMode();
    }

    /**
     * Accessibility services can read and click other apps' windows from Android 4.1.
     */
    public static boolean isAccessibilitySupported() {
        return isJellyBeanOrLater();
    }

    /**
     * Devices on which apps are force-stopped by clicking through their settings screens with
     * the accessibility service: it needs the accessibility API and a Settings app that opens an
     * app's details screen, where Force stop is pressed.
     */
    public static boolean isSupportedDevice() {
        Context context = BaseApplication.getContext();
        if (!isAccessibilitySupported() || context == null) {
            return false;
        }
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        return details.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * AccessibilityNodeInfo.findAccessibilityNodeInfosByViewId came with Android 4.3.
     */
    public static boolean supportsViewIdLookup() {
        return isJellyBeanMr2OrLater();
    }

    /**
     * Used and total size of the internal storage (the data partition): "20.1 GB / 64.0 GB".
     */
    public static String getMemoryInfo(Context context) {
        return LockStateChecker.getUsedAndTotal(context, Environment.getDataDirectory());
    }

    /**
     * Battery charge in percent, from the sticky battery broadcast; -1 when there is none.
     */
    public static int getLevel(Context context) {
        Intent battery = context.getApplicationContext().registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        if (level < 0 || scale <= 0) {
            return -1;
        }
        return level * 100 / scale;
    }

    /**
     * Maker and model of the phone: "Google Pixel 7".
     */
    public static String getPhoneVersion(Context context) {
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        if (maker.length() == 0 || model.toLowerCase().startsWith(maker.toLowerCase())) {
            return model.length() == 0 ? context.getString(R.string.unknown) : model;
        }
        return Character.toUpperCase(maker.charAt(0)) + maker.substring(1) + " " + model;
    }
}
