package base.android.view;

import android.view.MotionEvent;

/**
 * Callbacks of TouchInterceptionRelativeLayout. Distances follow GestureDetector: the previous (or
 * down) position minus the current one, so they are positive while the finger moves up or left.
 */
public interface ScrollInterceptionListener {

    /**
     * Asked on each event before the children get it, until it returns true.
     *
     * @param toBottom whether the finger has moved towards the bottom since it went down
     * @param scrollX  horizontal distance from the down position
     * @param scrollY  vertical distance from the down position
     * @return true to take the rest of the gesture away from the children
     */
    boolean shouldIntercept(MotionEvent motionEvent, boolean toBottom, float scrollX, float scrollY);

    /**
     * The layout starts handling a gesture.
     */
    void onDown(MotionEvent motionEvent);

    /**
     * Movement since the previous event of a gesture the layout handles.
     */
    void onMove(MotionEvent motionEvent, float distanceX, float distanceY);

    /**
     * Ends a gesture begun with onDown; no distance is passed, so any final position comes from
     * motionEvent.
     */
    void onUp(MotionEvent motionEvent);
}
