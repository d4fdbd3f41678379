/*
 * Self-reposting Runnable: each tick adds 10 to the splash counter, runs that startup step and
 * reposts after 100 ms.
 */
package com.fentarex.cacheclear;

class ProgressTicker implements Runnable {
    final ASplash splash;

    ProgressTicker(ASplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.retryCount += 10;
        splash.runStartupStep(splash.retryCount);
        // The chain stops once the counter passes 100 or the handler is null.
        boolean isContinueRefresh = (splash.handler != null && splash.retryCount <= 100);
        if (isContinueRefresh) {
            splash.handler.postDelayed(this, 100L);
        }
    }
}
