package com.fentarex.cacheclear.receiver;

/**
 * Holds whether the unlock window is up: ScreenEventReceiver sets it when it opens
 * UnlockActivity2, and UnlockActivity2 clears it when it finishes, so a second user-present does
 * not stack another window on top.
 */
public class UnlockWindowState {

    /**
     * Volatile, so a value written on one thread is seen by the next receiver call on another.
     */
    public static volatile boolean unlockShowing = false;
}
