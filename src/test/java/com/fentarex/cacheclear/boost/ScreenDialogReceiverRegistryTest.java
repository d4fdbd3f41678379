/*
 * Checks when ScreenDialogReceiverRegistry turns a CLOSE_SYSTEM_DIALOGS broadcast into a
 * BoostStopEvent on the default EventBus. It posts one only between register and unregister, and
 * registering twice still gives a single event per broadcast.
 */
package com.fentarex.cacheclear.boost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import base.android.app.BaseApplication;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** While a Boost+ run is on, pressing home or recent apps (CLOSE_SYSTEM_DIALOGS) stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScreenDialogReceiverRegistryTest {
    /**
     * Subscriber for the default EventBus, which delivers each BoostStopEvent post to onEvent;
     * stops counts how many arrived.
     */
    public static class StopCounter {
        int stops;

        public void onEvent(BoostStopEvent event) {
            stops++;
        }
    }

    private final StopCounter counter = new StopCounter();

    @After
    public void unsubscribe() {
        // The default bus is shared across the process, so the counter is removed after the test.
        EventBus.getDefault().unregister(counter);
    }

    private void closeSystemDialogs(Context context) {
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        // Idling the main looper delivers the broadcast to any registered receiver before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leavingTheScreenStopsTheBoostOnlyWhileItRuns() {
        Context context = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(counter);
        ScreenDialogReceiverRegistry registry = new ScreenDialogReceiverRegistry(context);

        // Before register, the broadcast leads to no stop.
        closeSystemDialogs(context);
        assertEquals(0, counter.stops);

        registry.register();
        // A second register call does not add a second delivery: one broadcast still gives one
        // stop.
        registry.register();
        closeSystemDialogs(context);
        assertEquals(1, counter.stops);

        // After unregister, broadcasts no longer stop anything, and the count stays at 1.
        registry.unregister();
        closeSystemDialogs(context);
        assertEquals(1, counter.stops);
    }
}
