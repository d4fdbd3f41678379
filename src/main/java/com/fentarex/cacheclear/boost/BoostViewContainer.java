/*
 * A RelativeLayout that calls the OnCompleteListener it holds after each draw of its children.
 */
package com.fentarex.cacheclear.boost;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BoostViewContainer extends RelativeLayout {

    public BoostViewContainer(Context context) {
        super(context);
    }

    public BoostViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The callback runs on every draw pass, after super.dispatchDraw, and only when a listener is
     * set.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if(drawCallback != null){
            drawCallback.onComplete();
        }
    }

    private OnCompleteListener drawCallback;
}
