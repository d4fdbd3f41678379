package com.statusbar.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Facts about the system status bar.
 */
public class StatusBarHelper {

    /**
     * The height of the status bar in pixels, or 0 when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // The platform's own dimen; 0 when a system does not define it.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Already converted to pixels for the current density.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
