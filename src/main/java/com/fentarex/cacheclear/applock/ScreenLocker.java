package com.fentarex.cacheclear.applock;

import com.fentarex.cacheclear.lockview.LockListener;

/**
 * Process-wide holder of the lock screens' shared parts: the password-retrieval helper and the
 * listener told about the result of an unlock.
 */
public class ScreenLocker {
    private static ScreenLocker instance;

    private PasswordRetrievalHelper helper;
    private LockListener listener;

    /**
     * synchronized makes concurrent first calls share one instance.
     */
    public static synchronized ScreenLocker getInstance() {
        if (instance == null) {
            instance = new ScreenLocker();
        }
        return instance;
    }

    /**
     * Created on first use, so the application context is available by then.
     */
    public synchronized PasswordRetrievalHelper getHelper() {
        // synchronized here too, so two threads cannot each create their own helper.
        if (helper == null) {
            helper = new PasswordDialogHelper();
        }
        return helper;
    }

    /**
     * This is not synchronized. The last listener set replaces any earlier one.
     */
    public void setListener(LockListener listener) {
        this.listener = listener;
    }
}
