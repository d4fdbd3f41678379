package base.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.R;

/**
 * View helpers shared by the screens.
 */
public class ViewUtil {

    /**
     * setBackground exists only from API 16; older releases have just setBackgroundDrawable. A
     * null view is ignored, while a null drawable clears the background.
     */
    @SuppressWarnings("deprecation")
    public static void setBackground(View view, Drawable drawable) {
        if (view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Converts dp to whole pixels, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        // The result rounds to the nearest pixel: 1.5 dp at density 3.0 is 4.5 px, which becomes
        // 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Sets the margins in pixels; does nothing when the view's layout params carry no margins.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            // Editing the params in place does not re-run layout, so it is asked for here.
            view.requestLayout();
        }
    }

    /**
     * The icon shown while an image loads and when it cannot be loaded.
     */
    public static Drawable getDefaultIcon() {
        return ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.common_default_icon);
    }
}
