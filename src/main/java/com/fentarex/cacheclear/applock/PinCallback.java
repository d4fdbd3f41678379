/*
 * Callback that receives a finished PIN entry or a clear.
 */
package com.fentarex.cacheclear.applock;

public interface PinCallback {
    void onPinEntered(String pin);

    void onCleared();
}
