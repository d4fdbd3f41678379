/*
 * Timer task that hands the window-end work to the view's thread via View.post.
 */
package com.fentarex.cacheclear.gesture;

import java.util.TimerTask;

class PressTimerTask extends TimerTask {
    final ShortPressDetector detector;

    PressTimerTask(ShortPressDetector pressDetector) {
        this.detector = pressDetector;
    }

    @Override
    public void run() {
        detector.view.post(new PressPostRunnable(this));
    }
}
