/*
 * Cancelling the dialog sends message 0, which JunkCleanHandler turns into a clean run unless one
 * is already running.
 */
package com.fentarex.cacheclear.clean;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    final JunkCleanActivity activity;

    DialogCancelListener(JunkCleanActivity activ) {

        activity = activ;

    }

    @Override
    public void onCancel(DialogInterface arg0) {

        activity.uiHandler.sendEmptyMessage(0);
    }

}
