/*
 * Animates a view's background between the theme's white and tint colors when it moves from one of
 * three numbered states to another. applyTint picks the start and end colors from the current and
 * target state and passes them to animateColor. animateColor runs a ValueAnimator with the ARGB
 * evaluator and a listener that sets the background on each frame.
 */
package com.fentarex.cacheclear.home;

import android.animation.ValueAnimator;
import android.view.View;

import base.util.ui.titlebar.BaseTitlebarFragmentActivity;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

public class ColorAnimationHelper {

    public static void animateColor(int color, int color2, View targetView, BaseTitlebarFragmentActivity activity) {
        // No duration is set, so ValueAnimator's default applies.
        ValueAnimator mColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), color, color2);
        mColorAnimation.addUpdateListener(new BackgroundColorUpdateListener(targetView));
        mColorAnimation.start();
    }

    public static void applyTint(View targetView, int state, int tarState, BaseTitlebarFragmentActivity activity) {
        ThemeManager manager = ThemeManager.getInstance();
        int color2;
        int color;
        // Any state other than 0 or 1 is handled like 2. A target equal to the state, or one not
        // matched, returns without animating. E.g. state 0 to target 1 animates white to tint, and
        // state 1 to target 0 animates tint to white.
        switch (state) {
            case 0:
                switch (tarState) {
                    case 1:
                    case 2:
                        color2 = manager.getColor(R.color.white);
                        color = ThemeManager.getInstance().getColor(R.color.tr_tint_color);
                        break;
                    default:
                        return;
                }
                break;
            case 1:
                switch (tarState) {
                    case 0:
                        color2 = ThemeManager.getInstance().getColor(R.color.tr_tint_color);
                        break;
                    case 2:
                        color2 = manager.getColor(R.color.white);
                        break;
                    default:
                        return;
                }
                color = manager.getColor(R.color.white);
                break;
            default:
                switch (tarState) {
                    case 0:
                        color2 = ThemeManager.getInstance().getColor(R.color.tr_tint_color);
                        break;
                    case 1:
                        color2 = manager.getColor(R.color.white);
                        break;
                    default:
                        return;
                }
                color = manager.getColor(R.color.white);
                break;
        }
        // color2 is passed as the start and color as the end, so the local names are swapped
        // relative to animateColor's parameters.
        animateColor(color2, color, targetView, activity);
    }
}
