/*
 * Follows the app from the manifest's launcher intent: the splash must start MainActivity, whose
 * pager holds three tabs. No @Config is given, so the application is the manifest's own, which the
 * first assertion confirms is App. The second test sends battery-changed broadcasts and checks
 * notification 10084. A reading of 60 posts nothing, and a reading of 15 posts the low-battery
 * notice that opens BatterySaverActivity. A second low reading right after posts nothing.
 */
package com.fentarex.cacheclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.fentarex.cacheclear.batterysaver.BatterySaverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: the launcher activity of the manifest is the splash, which goes on to the main screen
 * and its tabs; App's receivers tell of a low battery, at most once in 12 hours.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void theSplashOpensTheMainScreenWithItsThreeTabs() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(ASplash.class.getName(), launch.getComponent().getClassName());

        ASplash splash = Robolectric.buildActivity(ASplash.class, launch).setup().get();
        Intent next = null;
        // Worked bound: up to 150 rounds of 100 ms real sleep plus 100 ms of looper time, about 15
        // s, before the assertion fails. The real sleep gives work off the main thread time to
        // run, since idleFor only advances the main looper.
        for (int i = 0; i < 150 && next == null; i++) { // no app-open ad fills: the 4 s timer moves on
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs work the screen posted during setup before the pager and its adapter are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void aLowBatteryPostsTheNoticeThatOpensTheBatterySaverOnceIn12Hours() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Level 15 is the low reading; the level-60 broadcast sent first shows a normal reading
        // posts no notice.
        Intent low = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 15);

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 60));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(10084));

        app.sendBroadcast(low);
        shadowOf(Looper.getMainLooper()).idle();
        Notification notice = shadowOf(notifications).getNotification(10084);
        assertEquals(app.getString(R.string.low_battery_notification_title), shadowOf(notice).getContentTitle().toString());
        assertEquals(BatterySaverActivity.class.getName(),
                shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());

        // Cancelling removes the first notice, so any notice found afterwards could only come from
        // the second low reading; none appears.
        notifications.cancelAll();
        app.sendBroadcast(low);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(10084));
    }
}
