/*
 * Runs on the view's thread when the two second short-press window ends. It calls onReset only if
 * no press was shown, then clears the window state.
 */
package com.fentarex.cacheclear.gesture;

class PressPostRunnable implements Runnable{
    final PressTimerTask task;
    PressPostRunnable(PressTimerTask timerTask) {
            task = timerTask;
        }

    @Override
    public void run() {
        if(task.detector.listener!=null&&!task.detector.pressShown){
            task.detector.listener.onReset();
        }
        task.detector.pressShown = false;
        // Nulling the timer lets the next tap open a fresh window.
        task.detector.timer = null;
    }
}
