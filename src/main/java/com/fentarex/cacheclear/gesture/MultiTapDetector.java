/*
 * Counts single taps and fires onPressTriggered on the fifth tap inside a five second window that
 * the first tap opens. The window is a java.util.Timer whose TapCountResetTask zeroes the count
 * and calls onReset when it expires. tapCount is static, so every instance and the reset task
 * share one count.
 */
package com.fentarex.cacheclear.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Timer;

public class MultiTapDetector extends GestureDetector.SimpleOnGestureListener implements GestureListenerBinder {


    GestureActionListener listener;
    static int tapCount = 0;
    private Timer timer;
    private long timerStart;

    public MultiTapDetector() {
        tapCount = 0;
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
        tapCount++;
        // A new 5 second timer is started on the first tap after the previous window has ended.
        if (timer == null || System.currentTimeMillis() - timerStart >= 5000L) {
            if (timer != null) {
                timer.cancel();
            }
            // Restarting the window forces the count to 1, so taps from an expired window don't
            // carry over.
            tapCount = 1;
            timerStart = System.currentTimeMillis();
            timer = new Timer();
            TapCountResetTask task = new TapCountResetTask(this);
            timer.schedule(task, 5000L);
        }
        // Example: taps at 0, 1, 2, 3 and 4 s count 1 to 5 and fire. The count drops to 0 but the
        // window keeps running, so a sixth tap at 4.5 s counts 1.
        if (tapCount == 5) {
            listener.onPressTriggered();
            tapCount = 0;
        }
        return true;
    }
}
