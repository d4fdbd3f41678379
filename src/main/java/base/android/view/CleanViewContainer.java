/*
 * A RelativeLayout that reports each completed drawing pass: after the normal dispatchDraw has
 * drawn the children, it calls the listener's onDispatchDraw when one is set.
 */
package base.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CleanViewContainer extends RelativeLayout {

    /**
     * Null means no callback is made.
     */
    DispatchDrawListener listener;

    public CleanViewContainer(Context context) {
        super(context);
    }

    public CleanViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        super.dispatchDraw(canvas);

        if (listener != null) {
            listener.onDispatchDraw();
        }
    }
}
