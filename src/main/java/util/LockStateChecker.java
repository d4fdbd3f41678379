package util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.fentarex.cacheclear.R;

import java.io.File;
import java.util.Locale;

import util.os.hardware.MemInfo;

/**
 * Device state and the texts of the system info screen: whether the screen is locked, whether
 * ads may be fetched, and the OS, display, sensors, storage, RAM and cameras.
 */
public class LockStateChecker {

    private LockStateChecker() {
    }

    /**
     * True while the keyguard (lock screen) is showing.
     */
    public static boolean isLocked(Context context) {
        KeyguardManager manager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // No keyguard service counts as unlocked.
        return manager != null && manager.isKeyguardLocked();
    }

    public static boolean shouldShowAd(Activity activity) {
        // A finishing activity never gets an ad.
        return activity != null && !activity.isFinishing() && AdUtils.isAdAvailable(activity);
    }

    public static boolean shouldLoadAd(Context context) {
        return AdUtils.isAdAvailable(context);
    }

    /**
     * "Android 15 (API 35)".
     */
    public static String getOsInfo(Context context) {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    /**
     * The full resolution of the default display, with the system bars: "1080 x 2400".
     */
    public static String getDisplayInfo(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Without a window manager, the resource metrics may leave out the system bars.
        if (manager == null) {
            metrics = context.getResources().getDisplayMetrics();
        } else if (Build.VERSION.SDK_INT >= 17) {
            manager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            // Before API 17 the size leaves out the system bars.
            manager.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics.widthPixels + " x " + metrics.heightPixels;
    }

    /**
     * Number of sensors the device has.
     */
    public static String getSensorInfo(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (manager == null) {
            return context.getString(R.string.unknown);
        }
        return String.valueOf(manager.getSensorList(Sensor.TYPE_ALL).size());
    }

    /**
     * Used and total size of the shared (external) storage: "20.1 GB / 64.0 GB".
     */
    public static String getDiskInfo(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return context.getString(R.string.unknown);
        }
        return getUsedAndTotal(context, Environment.getExternalStorageDirectory());
    }

    /**
     * Used and total size of the file system under dir, as "used / total".
     */
    static String getUsedAndTotal(Context context, File dir) {
        try {
            StatFs stat = new StatFs(dir.getPath());
            // Cast before multiplying, since the int product overflows. Example: 16,777,216 blocks
            // × 4096 bytes is 64 GiB.
            long total = (long) stat.getBlockCount() * stat.getBlockSize();
            // Only blocks apps may use count as free, so reserved blocks show as used.
            long free = (long) stat.getAvailableBlocks() * stat.getBlockSize();
            return Formatter.formatFileSize(context, total - free) + " / " + Formatter.formatFileSize(context, total);
        } catch (Exception e) {
            return context.getString(R.string.unknown);
        }
    }

    /**
     * RAM in use and in all: "2.9 GB / 5.6 GB".
     */
    public static String getRamInfo(Context context) {
        long total = MemInfo.getTotalMemory();
        // 0 or less means the total could not be read.
        if (total <= 0) {
            return context.getString(R.string.unknown);
        }
        long used = total - MemInfo.getAvailableMemory(context);
        return Formatter.formatFileSize(context, used) + " / " + Formatter.formatFileSize(context, total);
    }

    /**
     * The resolution of each camera in megapixels, in the system's order: "12.2 MP / 8.0 MP".
     */
    public static String getCameraInfo(Context context) {
        StringBuilder builder = new StringBuilder();
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                for (String id : manager.getCameraIdList()) {
                    // Size in pixels. Example: 4032 × 3024 is 12,192,768, shown as "12.2 MP".
                    Rect size = manager.getCameraCharacteristics(id).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                    if (size == null) {
                        continue;
                    }
                    if (builder.length() > 0) {
                        builder.append(" / ");
                    }
                    // Locale.US keeps a dot as the decimal sign.
                    builder.append(String.format(Locale.US, "%.1f MP", size.width() * (float) size.height() / 1000000f));
                }
            } else if (Camera.getNumberOfCameras() > 0) {
                // Before API 21 only the number of cameras is shown, e.g. "2".
                builder.append(Camera.getNumberOfCameras());
            }
        } catch (Exception e) {
        }
        // No cameras, or a failure before the first one, gives unknown. A failure midway keeps the
        // cameras read so far.
        if (builder.length() == 0) {
            return context.getString(R.string.unknown);
        }
        return builder.toString();
    }
}
