package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Turns a drawable into the bitmap a launcher shortcut carries.
 */
public class IconUtil {

    /**
     * Size used for drawables without one of their own, such as icon-font drawables.
     */
    private static final int DEFAULT_SIZE = 144;

    private IconUtil() {
    }

    /**
     * A BitmapDrawable gives its own bitmap; any other drawable is drawn into a new one of its
     * intrinsic size. Null gives null.
     */
    public static Bitmap toShortcutIcon(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // Returns the drawable's own bitmap, so recycling it also breaks the drawable.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without a size reports -1, which becomes 144.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_SIZE;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The new bounds stay on the drawable after this returns.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
