/*
 * Receiver owned by App that ends the current process when its name equals one fixed process name;
 * in any other process the broadcast does nothing. Errors, including OutOfMemoryError, are
 * swallowed.
 */
package com.fentarex.cacheclear;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class ProcessKillReceiver extends BroadcastReceiver {

    final App app;

    ProcessKillReceiver(App app) {
        this.app = app;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try
        {
            // An empty or null name skips the kill.
            String processName = this.app.getProcessName(context);
            if (!TextUtils.isEmpty(processName) && processName.equals("lanbetra.library")) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
        catch(Exception | OutOfMemoryError ex){}
    }
}
