package com.fentarex.cacheclear;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of the splash screen's start timer: when the delayed value arrives, the splash goes on
 * to the main screen (or first shows a loaded app-open ad, see ASplash.goToMain).
 */
class DelayedStartCallback implements Observer<Integer> {

    final ASplash splash;

    DelayedStartCallback(ASplash splash) {
        this.splash = splash;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Integer value) {
        // Only onNext acts, so goToMain runs once per value emitted. Errors and completion move
        // nothing on.
        splash.goToMain();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
