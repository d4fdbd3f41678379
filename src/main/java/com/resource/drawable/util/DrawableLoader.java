package com.resource.drawable.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Reads drawables out of other installed packages.
 */
public class DrawableLoader {

    /**
     * The drawable named name in package pkg, or null when that package has no such drawable.
     */
    public static Drawable loadDrawable(Context context, String pkg, String name)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when pkg is not installed.
        Resources res = context.getPackageManager().getResourcesForApplication(pkg);
        // getIdentifier returns 0 when the package has no drawable of that name.
        int id = res.getIdentifier(name, "drawable", pkg);
        if (id == 0) {
            return null;
        }
        // Resolved with the other package's resources and no theme.
        return res.getDrawable(id);
    }
}
