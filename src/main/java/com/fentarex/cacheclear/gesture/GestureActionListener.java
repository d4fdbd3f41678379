/*
 * Callbacks fired when a gesture completes and when its window resets.
 */
package com.fentarex.cacheclear.gesture;

public interface GestureActionListener {

    void onPressTriggered();

    void onReset();
}
