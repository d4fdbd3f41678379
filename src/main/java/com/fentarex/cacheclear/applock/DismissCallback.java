/*
 * Declares one no-argument callback, onDismiss, for implementers to run on a dismissal.
 */
package com.fentarex.cacheclear.applock;

public interface DismissCallback {

    public void onDismiss();

}
