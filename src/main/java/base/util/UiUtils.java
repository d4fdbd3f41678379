/*
 * Provides small view and device helpers: density-based pixel conversion, screen width,
 * reflection-based suppression of activity transitions, disabling over-scroll on lists, and
 * detecting a particular vendor's builds from Build fields.
 */
package base.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import java.lang.reflect.Method;

public class UiUtils {

    public static int dpToPx(Context ctx, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 11 dp at density 1.5 is 16.5,
        // plus 0.5 gives 17.
        int px = (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
        return px;
    }

    public static void disableActivityTransition(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 5) {
            try {
                // Reflection lets any Context be passed. For a context without this method,
                // getMethod throws and the empty catch ignores it.
                Method overridePendingTransition = context
                        .getClass()
                        .getMethod("overridePendingTransition", int.class, int.class);
                if (overridePendingTransition != null)
                    overridePendingTransition.invoke(context, -1, -1);

            } catch (Exception ex) {
            }
        }
    }

    @TargetApi(9)
    public static void disableOverScroll(AbsListView listView) {
        if (android.os.Build.VERSION.SDK_INT >= 9)
            listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public static boolean isMiui(){
        // Any single matching Build field is enough, and each check guards against a null field
        // before comparing.
        if (Build.DISPLAY != null && Build.DISPLAY.toUpperCase().contains("MIUI"))
        {
            return true;
        }
        if(Build.MODEL != null && Build.MODEL.contains("MI-ONE"))
        {
            return true;
        }
        if(Build.DEVICE != null && Build.DEVICE.contains("mione"))
        {
            return true;
        }
        if(Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase("Xiaomi"))
        {
            return true;
        }
        if(Build.PRODUCT != null && Build.PRODUCT.contains("mione"))
        {
            return true;
        }
        return false;
    }

    public static int getScreenWidth(Context ctx){
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }
}
