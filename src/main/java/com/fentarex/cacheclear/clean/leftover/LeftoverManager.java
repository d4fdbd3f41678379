/*
 * Process-wide singleton holding leftover counters (count and totalSize) and a list of running-app
 * entries. It keeps the application context rather than the caller's.
 */
package com.fentarex.cacheclear.clean.leftover;

import android.content.Context;
import android.os.Handler;

import com.fentarex.cacheclear.boost.RunningAppInfo;

import java.util.ArrayList;
import java.util.List;

public class LeftoverManager {
    private static LeftoverManager instance;
    private Context context;
    private Handler handler;
    private List<RunningAppInfo> items = new ArrayList<>();
    public int count = 0;
    public long totalSize = 0;

    private LeftoverManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LeftoverManager getInstance(Context context) {
        if (instance == null) {
            instance = new LeftoverManager(context);
        }
        return instance;
    }

    public void release() {
        // Only drops the handler reference; the counters and items are left as they are.
        if (this.handler != null) {
            this.handler = null;
        }
    }
}
