/*
 * Turns a byte count into a short size string: it divides by 1024 to get KB, steps up to MB and
 * GB, and shows fewer decimals as the number grows.
 */
package com.fentarex.cacheclear.result;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class SizeFormatter {

    private final static double divi = 1024.0;
    private final static float divi2 = 1024F;

    public static String formatSize(long l) {

        String s = "KB";

        // The unit switches once the value reaches 1000 of the smaller unit
        float f = (float) ((double) l / divi);
        // Example: 1,500,000 bytes is 1464.84 KB, so it prints 1.43MB; 1,024,000 bytes is exactly
        // 1000 KB and prints 0.98MB.
        if (f >= 1000F) {
            s = "MB";
            f /= divi2;
        }
        if (f >= 1000F) {
            s = "GB";
            f /= divi2;
        }
        String s1;
        if (f > 100F) {
            s1 = "#0";
        } else if (f > 10F) {
            s1 = "#0.0";
        } else {
            s1 = "#0.00";
        }

        DecimalFormat df = new DecimalFormat(s1);
        DecimalFormatSymbols ds = df.getDecimalFormatSymbols();
        // Forces a dot separator whatever the device locale.
        ds.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(ds);

        return (new StringBuilder(df.format(f))).append(s)
                .toString().replaceAll("-", ".");
    }
}
