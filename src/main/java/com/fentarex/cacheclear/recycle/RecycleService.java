package com.fentarex.cacheclear.recycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started with the main screen: purges the files whose seven days in the recycle bins have run
 * out, on a worker thread, then stops itself.
 */
public class RecycleService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Purging touches the file system, so it runs off the main thread, where onStartCommand is
        // called.
        new Thread(new Runnable() {
            @Override
            public void run() {
                RecycleBin.clearEmptyRecycleFiles();
                RecycleBin.clearEmptyPhotoRecycleFiles();
                // stopSelf(startId) stops the service only if no later start has come in, so a
                // newer request is not cut short.
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
