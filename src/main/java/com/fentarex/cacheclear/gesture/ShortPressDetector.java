/*
 * Fires onPressTriggered when a press is shown after a tap has completed, where a shown press is
 * one GestureDetector reports from a down held past its show-press delay. A tap sets tapPending
 * and, if no window is open, starts a two second Timer. When the Timer fires, PressTimerTask posts
 * PressPostRunnable to the view, which calls onReset unless a press was shown and then clears
 * pressShown and timer. The view, pressShown, listener and timer fields are package-visible so
 * those helper classes can reach them.
 */
package com.fentarex.cacheclear.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;

public class ShortPressDetector extends GestureDetector.SimpleOnGestureListener implements GestureListenerBinder {

    View view;
    private boolean tapPending = false;
    boolean pressShown = false;
    GestureActionListener listener;
    Timer timer;
    public ShortPressDetector(View view) {
        this.view = view;
    }

    @Override
    public void setListener(GestureActionListener listener){
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {

        //必须添加这个，所有手势事件才能被监听
        return true;
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent e) {

            tapPending = true;
            // Only the first tap of a window schedules the timer; later taps just keep tapPending
            // set.
            if(timer == null){
               timer = new Timer();
               PressTimerTask task  = new PressTimerTask(this);
               timer.schedule(task,2000L);
            }


        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public void onShowPress(MotionEvent e) {
        super.onShowPress(e);
        // pressShown is cleared only when the 2 second window ends, so once a press is shown the
        // reset runnable skips that window's reset.
        pressShown = true;
        if (tapPending && listener!=null) {
            listener.onPressTriggered();
        }
        // Clearing tapPending means one completed tap can fire at most one trigger.
        tapPending = false;
    }
}
