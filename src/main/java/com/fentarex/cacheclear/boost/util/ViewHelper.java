package com.fentarex.cacheclear.boost.util;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View helpers of the boost widgets.
 */
public class ViewHelper {

    private ViewHelper() {
    }

    /**
     * Runs the runnable once the view has its size and position: at once (posted) when it is
     * already laid out, otherwise after its next layout pass.
     */
    public static void postOnLayout(final View view, final Runnable runnable) {
        // A size above zero in either dimension means a layout pass has already run, and another
        // may never come.
        if (view.getWidth() > 0 || view.getHeight() > 0) {
            view.post(runnable);
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed before running so the runnable runs once, not again on every later
                // layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                runnable.run();
            }
        });
    }
}
