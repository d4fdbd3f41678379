package com.fentarex.cacheclear.batterysaver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.boost.RunningAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import util.CoolingTimer;

/** The battery saver rescans its app list one minute after the last scan, an empty one after five. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BatterySaverStateTest {
    private static final String UPDATE_KEY = "aBatterySaverUpdateTask";

    private void lastScanAgo(Context context, long millis) {
        CoolingTimer.saveTime(context, UPDATE_KEY, System.currentTimeMillis() - millis);
    }

    @Test
    public void listIsRefreshedAfterOneMinuteAndAnEmptyOneAfterFive() {
        Context context = RuntimeEnvironment.getApplication();
        BatterySaverState state = BatterySaverState.getInstance(context);

        List<RunningAppInfo> apps = new ArrayList<RunningAppInfo>();
        apps.add(new RunningAppInfo(context, 0, "com.example.game"));
        state.setApps(apps);
        state.resetUpdateTimer();
        assertTrue(state.isUpToDate());
        lastScanAgo(context, 70 * 1000L);
        assertTrue(state.isUpdateDue());

        state.setApps(new ArrayList<RunningAppInfo>());
        assertFalse(state.isUpdateDue());
        lastScanAgo(context, 6 * 60 * 1000L);
        assertTrue(state.isUpdateDue());
    }
}
