/*
 * Formats millisecond timestamps with a pattern and compares a timestamp's day of year against
 * today's day of year in the default time zone.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static String formatDate(long displayTime, String format){
        return new SimpleDateFormat(format).format(new Date(displayTime));
    }


    /**
     * 判断是否与今天是一年中的同一天
     */
    public static boolean isSameDay(long originalTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(originalTime);
        int originalDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(System.currentTimeMillis()) ;
        int newDayOfYear = calendar2.get(Calendar.DAY_OF_YEAR);
        // Only DAY_OF_YEAR is compared, so the same day number in different years also returns
        // true.
        return originalDayOfYear == newDayOfYear;
    }
}
