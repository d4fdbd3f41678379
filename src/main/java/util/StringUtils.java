/*
 * Small text helpers for the screens: a first-character fallback, coloring substrings with
 * foreground color spans, the boost title, and splitting a path into its file name or parent
 * directory.
 */
package util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import base.util.AppSettings;

import com.fentarex.cacheclear.R;

import java.io.File;

public class StringUtils {
    /**
     * Returns '?' when o is null or its text is empty, since both throw inside the try.
     */
    public static char firstChar(Object o) {
        char c;
        try {
            String s = o.toString();
            c = s.charAt(0);
        } catch (Exception e) {
            return '?';
        }
        return c;
    }

    public static SpannableStringBuilder colorizeSpans(SpannableStringBuilder builder, int color, String... spans) {
        try {
            String text = builder.toString();
            if (spans != null && spans.length > 0) {
                for (int i = 0; i < spans.length; ++i) {
                    String span = spans[i];
                    // Only the first occurrence of each span is colored; a span missing from the
                    // text gives start -1, setSpan throws, and the catch returns the builder with
                    // earlier spans kept.
                    int start = text.indexOf(span);
                    int end = start + span.length();

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Throwable e) {
        }
        return builder;
    }

    public static SpannableStringBuilder colorizeString(String text, int color, String... spans) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        return colorizeSpans(builder, color, spans);
    }

    public static String getDefaultTitle(Context context) {
        String title = null;
        if (AppSettings.isDisabled(context)) {
            title = context.getString(R.string.boost_title);
        } else {
            title = context.getString(R.string.boost_title);
        }
        return title;
    }

    public static String getFileName(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Keeps the piece after the last '/': "/a/b/c.txt" gives "c.txt", and "/a/b/" gives "b"
        // because split drops trailing empty strings.
        String[] strings = str.split("/");
        return strings[strings.length - 1];
    }

    public static String getParentPath(String str, boolean findParent) {
        File file = new File(str);
        if (findParent) {
            return file.getParent();
        }
        // Without findParent, an existing directory returns its own absolute path; anything else,
        // including a missing path, yields its parent.
        if (file.isDirectory()) {
            return file.getAbsolutePath();
        }
        return file.getParent();
    }
}
