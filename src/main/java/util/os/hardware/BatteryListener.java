package util.os.hardware;

/**
 * Told by BatteryReceiver of each battery broadcast.
 */
public interface BatteryListener {

    /**
     * @param level       charge level, out of scale
     * @param scale       the maximum level, usually 100
     * @param voltage     in millivolts
     * @param temperature in tenths of a degree Celsius
     * @param health      a BatteryManager.BATTERY_HEALTH_* code
     * @param technology  the battery's technology, such as "Li-ion"
     */
    void onBatteryChanged(int level, int scale, int voltage, int temperature, int health, String technology);
}
