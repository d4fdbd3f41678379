/*
 * Checks two battery-saver rules under Robolectric. The first is when BatterySaverState treats a
 * rescan as due, which it reads from a time stored through CoolingTimer. The second is how
 * AppListAdapter orders its rows, by memory and then by label. The timing test does not wait: it
 * backdates the stored scan time, so it depends on writing the same entry the state reads.
 */
package com.fentarex.cacheclear.batterysaver;

import static org.junit.Assert.assertEquals;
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

/**
 * The battery saver's rules: it rescans its app list one minute after the last scan, an empty one
 * after five; the list puts the apps using most memory first, equal ones by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BatterySaverStateTest {
    /**
     * Key under which the last scan time is stored; lastScanAgo writes straight to it, and the
     * timing assertions rely on it naming the entry BatterySaverState reads.
     */
    private static final String UPDATE_KEY = "aBatterySaverUpdateTask";

    /**
     * Stores now minus millis as the last scan; for example 70 * 1000 puts the scan 70 s back,
     * past the one-minute mark.
     */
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
        // Resetting the timer stamps a scan at the current time, so the state counts as up to date
        // right away.
        state.resetUpdateTimer();
        assertTrue(state.isUpToDate());
        lastScanAgo(context, 70 * 1000L);
        assertTrue(state.isUpdateDue());

        // The stored scan is still 70 s old, but with an empty list nothing is due until five
        // minutes have passed; backdating by six minutes then makes it due.
        state.setApps(new ArrayList<RunningAppInfo>());
        assertFalse(state.isUpdateDue());
        lastScanAgo(context, 6 * 60 * 1000L);
        assertTrue(state.isUpdateDue());
    }

    @Test
    public void theAppsUsingMostMemoryComeFirstThenByName() {
        Context context = RuntimeEnvironment.getApplication();
        // The adapter is built with null and used without any view; only addItem, sortItems and
        // the items list are involved.
        AppListAdapter adapter = new AppListAdapter(null);
        adapter.addItem(app(context, "com.example.chat", 10L));
        adapter.addItem(app(context, "com.example.game", 90L));
        adapter.addItem(app(context, "com.example.books", 10L));
        adapter.addItem(app(context, "com.example.mail", 40L));

        adapter.sortItems();
        List<String> order = new ArrayList<String>();
        for (RunningAppInfo item : adapter.items) {
            order.add(item.getLabel());
        }
        // Game (90) and mail (40) lead by memory; books and chat tie at 10 and fall back to name
        // order, books first. The labels read back as the package names given.
        assertEquals("[com.example.game, com.example.mail, com.example.books, com.example.chat]", order.toString());
    }

    /**
     * Sets memory straight on the field, so the sort compares exactly these values.
     */
    private static RunningAppInfo app(Context context, String packageName, long memory) {
        RunningAppInfo app = new RunningAppInfo(context, 0, packageName);
        app.memory = memory;
        return app;
    }
}
