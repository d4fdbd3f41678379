package base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Map;

/**
 * Package helpers: installed packages and APK archives, and the system screens that act on a
 * package (launch, details, uninstall, install).
 */
public class ChannelUtils {

    private static final String TAG = "ChannelUtils";

    /**
     * The distribution channel, from the application's "channel" meta-data; "default" without it.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("channel");
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        return "default";
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName) != null;
    }

    /**
     * The installed package, or null when it is not installed.
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static ApplicationInfo getApplicationInfo(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The package of an APK file, or null when the file is no readable package.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String apkPath) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        if (info != null && info.applicationInfo != null) {
            // Without these the label and icon of the archive cannot be loaded.
            info.applicationInfo.sourceDir = apkPath;
            info.applicationInfo.publicSourceDir = apkPath;
        }
        return info;
    }

    public static ApplicationInfo getArchiveAppInfo(Context context, String apkPath) {
        PackageInfo info = getArchivePackageInfo(context, apkPath);
        return info == null ? null : info.applicationInfo;
    }

    public static String getApkPackageName(Context context, String apkPath) {
        PackageInfo info = getArchivePackageInfo(context, apkPath);
        return info == null ? null : info.packageName;
    }

    /**
     * Whether the package of the APK file is installed.
     */
    public static boolean isApkInstalled(Context context, String apkPath) {
        return isPackageInstalled(context, getApkPackageName(context, apkPath));
    }

    public static boolean isInstalledWithVersion(Context context, String packageName, int versionCode) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info != null && info.versionCode == versionCode;
    }

    /**
     * The label of an installed package; the package name when it has none or is not installed.
     */
    public static String getAppLabel(Context context, String packageName) {
        ApplicationInfo info = getApplicationInfo(context, packageName);
        return info == null ? packageName : getAppLabel(context, info);
    }

    public static String getAppLabel(Context context, ApplicationInfo info) {
        if (info == null) {
            return null;
        }
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? info.packageName : label.toString();
    }

    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? null : info.versionName;
    }

    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The version code of this app.
     */
    public static int getVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    public static String getSourceDir(Context context, String packageName) {
        ApplicationInfo info = getApplicationInfo(context, packageName);
        return info == null ? null : info.sourceDir;
    }

    public static long getLastUpdateTime(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? 0L : info.lastUpdateTime;
    }

    public static boolean isSystemApp(Context context, String packageName) {
        ApplicationInfo info = getApplicationInfo(context, packageName);
        return info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static boolean isOnSdCard(Context context, String packageName) {
        ApplicationInfo info = getApplicationInfo(context, packageName);
        return info != null && (info.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0;
    }

    /**
     * Whether the package may be moved to the SD card: a user app that does not ask to stay in
     * internal storage.
     */
    public static boolean isMovable(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        if (info == null || info.applicationInfo == null
                || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            return false;
        }
        return info.installLocation == PackageInfo.INSTALL_LOCATION_AUTO
                || info.installLocation == PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL;
    }

    /**
     * The app itself is left out of the lists that act on other apps.
     */
    public static boolean isIgnoredPackage(Context context, String packageName) {
        return context.getPackageName().equals(packageName);
    }

    /**
     * Whether a running process belongs to an installed package other than this app.
     */
    public static boolean isTrackable(Context context, String packageName) {
        return !TextUtils.isEmpty(packageName) && !isIgnoredPackage(context, packageName)
                && isPackageInstalled(context, packageName);
    }

    /**
     * Whether an archive's package name is usable: present and not this app.
     */
    public static boolean isValidPackage(Context context, String packageName) {
        return !TextUtils.isEmpty(packageName) && !isIgnoredPackage(context, packageName);
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context)
                .contains(context.getPackageName());
    }

    /**
     * The intent that opens a package's details screen in Settings (where Boost+ presses Force
     * stop), to be started from outside an activity.
     */
    public static Intent getLaunchIntent(String packageName) {
        Intent intent = detailsIntent(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static boolean launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return start(context, intent);
    }

    private static Intent detailsIntent(String packageName) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null));
    }

    /**
     * Opens the system's details screen of the package (force stop, storage, move, disable).
     */
    public static void openAppDetails(Context context, String packageName) {
        Intent intent = detailsIntent(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    public static void openAppDetailsForResult(Activity activity, String packageName, int requestCode) {
        try {
            activity.startActivityForResult(detailsIntent(packageName), requestCode);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, e);
        }
    }

    public static void openAppDetailsForResult(Fragment fragment, String packageName, int requestCode) {
        try {
            fragment.startActivityForResult(detailsIntent(packageName), requestCode);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, e);
        }
    }

    private static Intent uninstallIntent(String packageName) {
        return new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null));
    }

    public static void uninstallApp(Context context, String packageName) {
        Intent intent = uninstallIntent(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    public static void uninstallAppForResult(Activity activity, String packageName, int requestCode) {
        try {
            activity.startActivityForResult(uninstallIntent(packageName), requestCode);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * Hands the APK file to the system installer; from Android 7 on as a content URI of the app's
     * file provider, as a file URI there throws.
     */
    @SuppressWarnings("deprecation")
    public static void installApk(Activity activity, String apkPath, int requestCode) {
        Intent intent = new Intent(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                ? Intent.ACTION_INSTALL_PACKAGE : Intent.ACTION_VIEW);
        intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(apkPath))
                : Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, e);
        }
    }

    private static boolean start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, e);
            return false;
        }
    }

    /**
     * The icon of a package as a bitmap, kept in cache; null when the package is not installed.
     */
    public static Bitmap loadAppIcon(PackageManager pm, Map<String, SoftReference<Bitmap>> cache,
            Context context, String packageName) {
        SoftReference<Bitmap> ref = cache.get(packageName);
        Bitmap bitmap = ref == null ? null : ref.get();
        if (bitmap != null) {
            return bitmap;
        }
        Drawable icon;
        try {
            icon = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null) {
            bitmap = ((BitmapDrawable) icon).getBitmap();
        } else {
            int size = Math.round(48 * context.getResources().getDisplayMetrics().density);
            int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : size;
            int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : size;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, width, height);
            icon.draw(canvas);
        }
        cache.put(packageName, new SoftReference<Bitmap>(bitmap));
        return bitmap;
    }
}
