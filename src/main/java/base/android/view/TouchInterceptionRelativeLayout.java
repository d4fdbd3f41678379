package base.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose listener may take a gesture away from the children (for example to slide a
 * header away) and then receives its moves.
 */
public class TouchInterceptionRelativeLayout extends RelativeLayout {

    /**
     * downX and downY anchor the decision to intercept. lastX and lastY give the step distances
     * passed to onMove.
     */
    private ScrollInterceptionListener listener;
    private boolean intercepting;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public TouchInterceptionRelativeLayout(Context context) {
        super(context);
    }

    public TouchInterceptionRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptionRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollInterceptionListener(ScrollInterceptionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a listener the layout behaves as a plain RelativeLayout.
        if (listener == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                // A down taken here goes on to onTouchEvent, which tells the listener.
                intercepting = listener.shouldIntercept(ev, false, 0, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!intercepting) {
                    // Measured from the down point, so a slow drag counts in full once it passes
                    // the listener's threshold. Down at y 100 and now at y 140 gives scrollY -40,
                    // which is a downward drag.
                    float scrollX = downX - ev.getX();
                    float scrollY = downY - ev.getY();
                    intercepting = listener.shouldIntercept(ev, scrollY < 0, scrollX, scrollY);
                    if (intercepting) {
                        // From here on the children get a cancel and the moves come to onTouchEvent.
                        lastX = ev.getX();
                        lastY = ev.getY();
                        // The down event itself went to a child, so the listener learns of it only
                        // now. lastX and lastY were just reset, so the first onMove measures from
                        // here and not from the down.
                        listener.onDown(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so the next gesture starts undecided.
                intercepting = false;
                break;
        }
        return intercepting;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (listener == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the down event, so the layout follows the gesture itself.
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                listener.onDown(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Distance since the previous move, positive when the finger moves left or up. A
                // last y of 200 and a y now of 190 give distanceY 10.
                float distanceX = lastX - ev.getX();
                float distanceY = lastY - ev.getY();
                lastX = ev.getX();
                lastY = ev.getY();
                listener.onMove(ev, distanceX, distanceY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared here as well, because once intercepted the up or cancel arrives only in
                // this method.
                intercepting = false;
                listener.onUp(ev);
                return true;
        }
        // Other actions, such as a second pointer, get the default handling.
        return super.onTouchEvent(ev);
    }
}
