package com.fentarex.cacheclear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView that lays out all its rows and ignores drag gestures.
 */
public class CustomGridview extends GridView {
    public CustomGridview(Context context) {
        super(context);
    }

    public CustomGridview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomGridview(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // Swallows move events so the grid itself never scrolls
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_MOVE is consumed. Down and up still pass through, so taps and item clicks
        // work.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    // Measures with the largest possible height so all rows are shown
    @Override
    protected void onMeasure(int i, int i2) {
        // 536870911 equals Integer.MAX_VALUE >> 2, which fits in the size bits of a MeasureSpec.
        super.onMeasure(i, MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST));
    }
}
