/*
 * Turns byte counts into readable size text, with the number and the unit computed by separate
 * methods that share the same scaling. A value is divided by 1024 each time it exceeds 900, up to
 * five times, so the shown number stays under about 900 of the chosen unit. Dates are formatted
 * with a SimpleDateFormat pattern the caller supplies.
 */
package base.util.storage;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FileSizeFormatter {

    /**
     * The context is ignored, and formatting is delegated to the compact formatter in base.util.
     */
    public static String formatSize(Context context, long size) {
        return base.util.FileSizeFormatter.formatSizeCompact(size);
    }

    /**
     * For example, 1,500,000 bytes scales to about 1464.8 and then 1.43, giving 1.43 in long form
     * and 1.4 in short form. A null context yields an empty string.
     */
    public static String formatSizeValue(Context context, long size, boolean isShortForm) {
        if (context == null) {
            return "";
        }
        float f = size;
        if (f > 900) {
            f /= 1024;
        }
        if (f > 900) {
            f /= 1024;
        }
        if (f > 900) {
            f /= 1024;
        }
        if (f > 900) {
            f /= 1024;
        }
        if (f > 900) {
            f /= 1024;
        }
        String result;
        // Values below 1 occur because scaling starts above 900. For example, 950 bytes becomes
        // 0.93.
        if (f < 1) {
            result = String.format("%.2f", f);
        } else if (f < 10) {
            if (isShortForm) {
                result = String.format("%.1f", f);
            } else {
                result = String.format("%.2f", f);
            }
        } else if (f < 100) {
            if (isShortForm) {
                result = String.format("%.0f", f);
            } else {
                result = String.format("%.2f", f);
            }
        } else {
            result = String.format("%.0f", f);
        }
        return result;
    }

    public static String formatSizeFull(Context context, long size) {
        return formatSizeValue(context, size, false) + getSizeUnit(context, size);
    }

    /**
     * These thresholds must match formatSizeValue so the unit fits the number it is appended to.
     */
    public static String getSizeUnit(Context context, long size) {
        if (context == null) {
            return "";
        }
        float f = size;
        String unit = "B";
        if (f > 900) {
            unit = "KB";
            f /= 1024;
        }
        if (f > 900) {
            unit = "MB";
            f /= 1024;
        }
        if (f > 900) {
            unit = "GB";
            f /= 1024;
        }
        if (f > 900) {
            unit = "TB";
            f /= 1024;
        }
        if (f > 900) {
            unit = "PB";
            f /= 1024;
        }

        return unit;
    }

    public static String formatDate(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(timestamp));
    }
}
