/*
 * Formats second counts as clock text or as localized hour, minute and second text, and reads
 * screen density and time since boot. Both formatters split the count the same way: seconds modulo
 * 60, minutes from the remainder and whole hours with no day rollover.
 */
package util;

import android.content.Context;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import com.fentarex.cacheclear.R;

public class TimeUtils {
    public static final String TAG = "b";


    public static int getDensityDpi(Context PContext) {
        DisplayMetrics displayMetrics = PContext.getResources().getDisplayMetrics();
        int mDensityDpi = displayMetrics.densityDpi;
        return mDensityDpi;
    }

    public static String getElapsedClock() {
        // elapsedRealtime counts milliseconds since boot, including deep sleep; under one second
        // the value 1 is used, so the output is "00:01".
        long duration = SystemClock.elapsedRealtime() / 1000;

        return formatDuration(duration != 0 ? duration : 1);
    }

    public static String padTwoDigits(int number) {
        if (number >= 10) return String.valueOf(number); else return "0" + String.valueOf(number);
    }

    /**
     * 时间格式化（精确到秒）
     */
    public static String formatDuration(long duration) {
        // Example: 3725 gives second 5, minute 2 and hour 1, so the result is "1:02:05"; 125 gives
        // "02:05". Hours are not padded.
        int second = (int) (duration % 60);
        int minute = (int) (duration / 60 % 60);
        int hour = (int) ((duration / 3600));

        if (hour > 0) return hour + ":" + padTwoDigits(minute) + ":" + padTwoDigits(second);
        else {
            return padTwoDigits(minute) + ":" + padTwoDigits(second);
        }
    }


    /**
     * 时间格式化（精确到秒,带文字）
     */
    public static String formatDurationLocalized(Context ctx, long duration) {
        // 时、分、秒的文字
        String hTextTime = ctx.getString(R.string.hours) + " ";
        String mTextTime = ctx.getString(R.string.minutes) + " ";
        String sTextTime = ctx.getString(R.string.seconds) + " ";
        int second = (int) (duration % 60);
        int minute = (int) (duration / 60 % 60);
        int hour = (int) ((duration / 3600));
        // With hours present, zero minutes and seconds are still shown: 3600 gives 1, 0 and 0,
        // each followed by its label. Every label carries a trailing space.
        if (hour > 0) return hour + hTextTime + minute + mTextTime + second + sTextTime;
        else if (minute > 0) {
            return minute + mTextTime + second + sTextTime;
        } else {
            return second + sTextTime;
        }
    }

}
