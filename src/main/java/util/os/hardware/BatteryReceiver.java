/*
 * Each battery-changed broadcast becomes one call on the listener, with level, scale, voltage,
 * temperature, health and technology read from the intent's extras; any other action, a null
 * intent or no listener makes it return without calling anything.
 */
package util.os.hardware;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Registered for Intent.ACTION_BATTERY_CHANGED; hands the readings of each broadcast to its
 * listener. The broadcast is sticky, so the listener hears the current state on registering.
 */
public class BatteryReceiver extends BroadcastReceiver {

    private BatteryListener listener;

    public void setListener(BatteryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        // Copied into a local once, so the null check and the call use the same reference even if
        // setListener runs in between.
        BatteryListener target = listener;
        if (target == null) {
            return;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        // Missing extras fall back to these defaults: level 0, scale 100, health unknown;
        // technology may be null.
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        target.onBatteryChanged(level, scale, voltage, temperature, health, technology);
    }
}
