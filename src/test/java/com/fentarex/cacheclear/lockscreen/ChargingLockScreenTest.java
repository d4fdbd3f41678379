/*
 * Covers the smart-charging flow under Robolectric. setUp points App.thermalPath at a temp file
 * holding 61000 (read as 61 °C). The tests then send power and battery broadcasts and pump the
 * main looper. LockScreenService, started by hand, reacts to ACTION_POWER_CONNECTED only when the
 * lock-screen setting is on, by starting LockScreenActivity. That activity and
 * SmartChargingActivity update their texts from later ACTION_BATTERY_CHANGED broadcasts.
 */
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

import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Smart charging card (BoostResultView) enables the lock screen and starts LockScreenService; a
 * charger plugged in afterwards shows the charging screen with the battery state and the CPU
 * temperature in the unit chosen in the cooler.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingLockScreenTest {

    /**
     * The Robolectric application, used to send broadcasts and to read which activity was started.
     */
    private Application app;
    private File sensor;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ThemeManager.getInstance().init(app);
        // A fresh temp file per test. tearDown deletes it and clears thermalPath again.
        sensor = File.createTempFile("thermal", "temp");
        FileWriter out = new FileWriter(sensor);
        out.write("61000\n");
        out.close();
        ((App) App.getInstance()).thermalPath = sensor.getAbsolutePath();
    }

    @After
    public void tearDown() {
        ((App) App.getInstance()).thermalPath = null;
        sensor.delete();
    }

    @Test
    public void powerConnectedShowsTheChargingScreen() {
        // As BoostResultView.clickLockscreen does: write the flag, then start the service.
        AppSettings.setBoolean(app, app.getString(R.string.p_tag_lock_screen), true);
        // the cooler's unit menu was set to Fahrenheit
        AppSettings.setTempUnitType(app, 1);
        // Flags 0 and start id 1. onStartCommand must run before the broadcast so the service's
        // power receiver is in place.
        Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // Broadcast receivers are called through the main looper, so nothing happens until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());

        // Built from the exact intent the service started, so any extras it carried reach the
        // activity. The cooler value then shows 61 °C as 141 ℉ (61 × 9 / 5 + 32 = 141.8, with the
        // fraction dropped).
        LockScreenActivity screen = Robolectric.buildActivity(LockScreenActivity.class, started).setup().get();
        // The pager opens on index 1, not on its first page.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.lock_view_pager)).getCurrentItem());
        // 61 ℃
        assertEquals("141\u2109", ((TextView) screen.findViewById(R.id.lock_item_cooler_value)).getText().toString());

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        // The level extra 80 is shown as the bare number, without a percent sign.
        assertEquals("80", ((TextView) screen.findViewById(R.id.textview_lock_battery)).getText().toString());
        // A charging status is shown as the charge_fast text.
        assertEquals(app.getString(R.string.charge_fast),
                ((TextView) screen.findViewById(R.id.textview_lock_status)).getText().toString());
    }

    @Test
    public void chargerShowsNothingWhileTheLockScreenIsOff() {
        // No lock-screen flag is written in this test, so the setting keeps its default and the
        // service must not open any screen.
        Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started since the last call.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void fullChargeScreenShowsTheGainSincePlugIn() {
        // charge_action 0 opens the screen in its first state. The following broadcast at 40% sets
        // the level the gain is measured from.
        ActivityController<SmartChargingActivity> controller = Robolectric.buildActivity(SmartChargingActivity.class,
                new Intent(app, SmartChargingActivity.class).putExtra("charge_action", 0)).setup();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();

        // newIntent with charge_action 1 switches the same activity instance to the full-charge
        // view. With the level then at 55, the gain is 55 − 40 = 15, shown as "15%".
        controller.newIntent(new Intent(app, SmartChargingActivity.class).putExtra("charge_action", 1));
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 55)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15%", ((TextView) controller.get().findViewById(R.id.charge_action)).getText().toString());
    }
}
