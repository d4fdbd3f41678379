package com.fentarex.cacheclear.helper;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the current screen.
 */
public class DensityUtil {

    /**
     * Rounds to the nearest pixel; for example 8 dp at density 1.5 gives 12 px.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 then truncating rounds only non-negative values; -2 dp at density 1.5 gives
        // -2, not -3.
        return (int) (dp * density + 0.5f);
    }
}
