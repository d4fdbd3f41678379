package com.fentarex.cacheclear.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.util.AppSettings;

import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Smart charging card (BoostResultView) enables the lock screen and starts LockScreenService; a
 * charger plugged in afterwards shows the charging screen with the battery state.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingLockScreenTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(app);
    }

    @Test
    public void powerConnectedShowsTheChargingScreen() {
        // As BoostResultView.clickLockscreen does: write the flag, then start the service.
        AppSettings.setBoolean(app, app.getString(R.string.p_tag_lock_screen), true);
        Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());

        LockScreenActivity screen = Robolectric.buildActivity(LockScreenActivity.class, started).setup().get();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.lock_view_pager)).getCurrentItem());

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("80", ((TextView) screen.findViewById(R.id.textview_lock_battery)).getText().toString());
        assertEquals(app.getString(R.string.charge_fast),
                ((TextView) screen.findViewById(R.id.textview_lock_status)).getText().toString());
    }

    @Test
    public void chargerShowsNothingWhileTheLockScreenIsOff() {
        Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
