package com.fentarex.cacheclear.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Unlock boost: App listens for USER_PRESENT; as written the unlock boost is off
 * (UnlockActivity2.isUnlockEnabled), so an unlock opens no screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenEventReceiverTest {
    @Test
    public void anUnlockOpensNoScreenWhileUnlockBoostIsOff() {
        Application context = RuntimeEnvironment.getApplication();
        // App's start has registered its receiver
        assertFalse(shadowOf(context).getReceiversForIntent(new Intent(Intent.ACTION_USER_PRESENT)).isEmpty());

        context.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(context).getNextStartedActivity());
        // The unlock window flag also stays down.
        assertFalse(UnlockWindowState.unlockShowing);
    }
}
