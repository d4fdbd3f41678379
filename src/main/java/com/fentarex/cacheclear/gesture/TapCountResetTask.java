/*
 * Runs on the Timer's thread when a multi-tap window expires, zeroing the shared count and
 * signalling onReset.
 */
package com.fentarex.cacheclear.gesture;

import java.util.TimerTask;

class TapCountResetTask extends TimerTask {
    final MultiTapDetector detector;

    TapCountResetTask(MultiTapDetector pressDetector) {
        this.detector = pressDetector;
    }

    @Override
    public void run() {
        MultiTapDetector.tapCount = 0;
        detector.listener.onReset();

    }
}
