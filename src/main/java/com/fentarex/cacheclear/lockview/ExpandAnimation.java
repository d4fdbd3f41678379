package com.fentarex.cacheclear.lockview;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows or shrinks the container view from one height to another and records the current
 * height in the group state.
 */
class ExpandAnimation extends Animation {
    private final int baseHeight;
    private final int delta;
    private final View view;
    private final ExpandGroupState groupState;

    ExpandAnimation(View view, int startHeight, int endHeight, ExpandGroupState groupState) {
        this.baseHeight = startHeight;
        this.delta = endHeight - startHeight;
        this.view = view;
        this.groupState = groupState;
        view.getLayoutParams().height = startHeight;
        view.requestLayout();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Below the end the step is truncated: from 100 to 151 at time 0.5 gives 125. At time 1
        // the exact end height is set, so truncation never leaves the view short.
        int height = interpolatedTime < 1.0f ? baseHeight + (int) (delta * interpolatedTime) : baseHeight + delta;
        view.getLayoutParams().height = height;
        // The recorded height is where a later collapse starts from.
        groupState.collapseHeight = height;
        view.requestLayout();
    }
}
