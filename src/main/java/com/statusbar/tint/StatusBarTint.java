package com.statusbar.tint;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.statusbar.util.StatusBarHelper;

/**
 * Gives the status bar the colour of an activity's title bar. From Lollipop on the bar is painted
 * in that colour; on KitKat it turns translucent and the title bar, moved down under it by
 * fitTitlebar, shows through.
 */
public class StatusBarTint {

    /**
     * May run before the content view is set (it only touches the window).
     */
    public static void setColor(Activity activity, int titlebarId, int color) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor shows only without the translucent flag and with
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so a theme's translucent flag is cleared
            // first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat cannot colour the bar, so the title bar showing through it supplies the
            // colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Under a translucent status bar, pads the title bar by the bar's height so its content
     * stays below it. Call after the content view is set.
     */
    public static void fitTitlebar(Activity activity, int titlebarId) {
        // Only a translucent bar overlaps the content; otherwise no padding is needed.
        if ((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == 0) {
            return;
        }
        View titlebar = activity.findViewById(titlebarId);
        if (titlebar == null) {
            return;
        }
        int height = StatusBarHelper.getStatusBarHeight(activity);
        // Adds to the existing top padding, e.g. 8 px plus a 24 px bar gives 32 px, so calling
        // this twice pads twice.
        titlebar.setPadding(titlebar.getPaddingLeft(), titlebar.getPaddingTop() + height,
                titlebar.getPaddingRight(), titlebar.getPaddingBottom());
    }
}
