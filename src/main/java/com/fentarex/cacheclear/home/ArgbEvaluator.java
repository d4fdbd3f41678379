/*
 * Interpolates between two packed ARGB colors for a ValueAnimator by blending each 8-bit channel
 * on its own.
 */
package com.fentarex.cacheclear.home;

import android.animation.TypeEvaluator;

final class ArgbEvaluator implements TypeEvaluator {
    ArgbEvaluator() {
    }

    @Override
    public final Object evaluate(float fraction, Object mStartValue, Object mEndValue) {
        // Both values must be Integer; any other type throws ClassCastException.
        int startInt = ((Integer) mStartValue).intValue();
        int a = (startInt >> 24) & 255;
        int r = (startInt >> 16) & 255;
        int g = (startInt >> 8) & 255;
        int b = startInt & 255;
        int endInt = ((Integer) mEndValue).intValue();
        // Each channel is start + (int)((end - start) * fraction), truncated toward zero; e.g. red
        // 0 to 255 at fraction 0.5 gives 127.
        return (a + ((int) ((((float) (((endInt >> 24) & 255) - a)) * fraction)))) << 24 | ((r + ((int) ((((float) (((endInt >> 16) & 255) - r)) * fraction)))) << 16) | ((g + ((int) ((((float) (((endInt >> 8) & 255) - g)) * fraction)))) << 8) | (((int) ((((float) ((endInt & 255) - b)) * fraction)) + b));
    }
}
