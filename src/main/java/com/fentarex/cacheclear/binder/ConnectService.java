/*
 * Binder service that subscribes a ConnectEventForwarder to the AppMonitor singleton on the first
 * callback registration; later registrations only replace the callback that the forwarder reads.
 */
package com.fentarex.cacheclear.binder;

import android.content.Context;

import com.fentarex.cacheclear.appmonitor.AppMonitor;

public class ConnectService extends ConnectStub {
    IConnectCallback callback;
    private Context context;

    public ConnectService(Context context) {
        this.context = context;
    }

    @Override
    public void registerCallback(IConnectCallback callback) {
        // Subscribing only while no callback is set keeps a single forwarder per service across
        // repeated non-null registrations.
        if (this.callback == null) {
            AppMonitor.getInstance(context).addListener(new ConnectEventForwarder(this));
        }

        this.callback = callback;
    }
}
