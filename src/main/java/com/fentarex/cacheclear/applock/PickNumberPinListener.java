/*
 * PIN callback for PickNumberActivity. Clearing does nothing, and an entered PIN is saved by a
 * SavePinTask posted on the activity's handler 300 ms later.
 */
package com.fentarex.cacheclear.applock;

class PickNumberPinListener implements PinCallback {
    final PickNumberActivity activity;

    PickNumberPinListener(final PickNumberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onPinEntered(final String pin) {
        this.activity.handler.postDelayed(new SavePinTask(this, pin), 300L);
    }
}
