/*
 * Bound service whose onBind hands each client a new ServiceBinder wrapping this service;
 * destruction only defers to the superclass.
 */
package com.fentarex.cacheclear.boost;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AssistService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
