/*
 * Estimates CPU temperature in degrees by reading kernel sensor files under /sys and turns it into
 * a bounded level for display. The first call scans a fixed list of candidate files, keeps the
 * highest reading and stores that file's path in the App's thermalPath, so later calls read only
 * that file. normalizeTemperature scales raw milli-, centi- or deci-degree values down, and
 * getTemperatureLevel falls back to the App's stored temperature when the reading is out of range.
 */
package util;

import android.text.TextUtils;

import com.fentarex.cacheclear.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ThermalUtil {
    /**
     * Candidate sensor files for different kernels and chips; order matters only for ties, since
     * the first file reaching the highest value is the one kept.
     */
    private static String[] temperaturePaths = new String[]{
            "/sys/kernel/debug/tegra_thermal/temp_tj",
            "/sys/class/hwmon/hwmon0/device/temp1_input",
            "/sys/class/hwmon/hwmon1/device/soc_temp_input",
            "/sys/class/hwmon/hwmon2/device/soc_temp_input",
            "/sys/class/i2c-adapter/i2c-4/4-004c/temperature",
            "/sys/class/thermal/thermal_zone0/temp",
            "/sys/class/thermal/thermal_zone1/temp",
            "/sys/class/thermal/thermal_zone3/temp",
            "/sys/class/thermal/thermal_zone4/temp",
            "/sys/devices/system/cpu/cpu0/cpufreq/FakeShmoo_cpu_temp",
            "/sys/devices/virtual/thermal/thermal_zone0/temp",
            "/sys/devices/virtual/thermal/thermal_zone1/temp",
            "/sys/devices/system/cpu/cpu0/cpufreq/cpu_temp",
            "/sys/devices/system/cpu/cpufreq/cput_attributes/cur_temp",
            "/sys/devices/platform/omap/omap_temp_sensor.0/temperature",
            "/sys/devices/platform/s5p-tmu/curr_temp",
            "/sys/devices/platform/s5p-tmu/temperature",
            "/sys/devices/platform/tegra-i2c.3/i2c-4/4-004c/temperature",
            "/sys/devices/platform/tegra_tmon/temp1_input"
    };

    public static float getCpuTemperature() {
        float cpuTemp = 0f;
        // An empty thermalPath means no sensor has been chosen yet, so the full scan runs.
        if (TextUtils.isEmpty(((App) App.getInstance()).thermalPath)) {
            try {
                for (String path : temperaturePaths) {
                    File file = new File(path);
                    if (file.exists() && file.canRead() && file.exists() && file.canRead()) {
                        if (!TextUtils.isEmpty(readFileContent(file.getAbsolutePath()))) {
                            String content = readFileContent(file.getAbsolutePath());
                            // Only readings that are all digits after trimming are accepted; a
                            // value with a sign or decimal point is skipped.
                            if (isNumeric(content.trim())) {
                                float temp = Float.valueOf(content.replaceAll("[^0-9.]+", ""));
                                temp = normalizeTemperature(temp);
                                // Keeps the largest normalized reading, and thermalPath moves with
                                // each new maximum, so it ends on the sensor that gave it; if
                                // every reading is 0, no path is stored and the next call scans
                                // again.
                                if (temp > cpuTemp) {
                                    cpuTemp = temp;
                                    // remember the sensor so later reads skip the scan
                                    ((App) App.getInstance()).thermalPath = path;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // If the stored file is now unreadable, the empty text fails to parse, the
                // exception is printed and 0 is returned.
                cpuTemp = Float.valueOf(readFileContent(((App) App.getInstance()).thermalPath).replaceAll("[^0-9.]+", ""));
                cpuTemp = normalizeTemperature(cpuTemp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cpuTemp;
    }

    /**
     * Each check divides once, in order: 45000 becomes 45, 4500 becomes 45, 450 becomes 45;
     * negatives become 0.
     */
    public static float normalizeTemperature(float t) {
        if (t > 10000f) {
            t = t / 1000f;
        }
        if (t > 1000f) {
            t = t / 100f;
        }
        if (t > 100f) {
            t = t / 10f;
        }
        if (t < 0) {
            t = 0;
        }
        return t;
    }

    public static String readFileContent(String filePath) {
        StringBuffer sbBuffer = new StringBuffer("");
        String line = "";
        BufferedReader reader = null;
        File file = new File(filePath);
        try {
            reader = new BufferedReader(new FileReader(file));
            // Each line gets a trailing newline, which the callers' trim or non-digit stripping
            // removes.
            while ((line = reader.readLine()) != null) {
                sbBuffer.append(line + "\n");
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return sbBuffer.toString();
    }

    public static int getTemperatureLevel() {
        // Subtracts 10; an out-of-range result (0 or below, 100 or above) is replaced by the App's
        // stored temperature plus 3, capped at 100, or 0 if none is stored. The result is then
        // clamped to 15–90: a reading of 52 gives 42, and a reading of 0 with 30 stored gives 33.
        int front = (int) (getCpuTemperature()) - 10;
        if (front <= 0 || front >= 100) {
            front = 0;
            if (((int) ((App) App.getInstance()).temperature) > 0) {
                front = (int) ((App) App.getInstance()).temperature + 3;
            }
            if (front > 100) {
                front = 100;
            }
        }
        if (front <= 15) {
            front = 15;
        } else if (front >= 90) {
            front = 90;
        }
        return front;
    }

    public static final boolean isNumeric(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Accepts only ASCII digits; empty or null text was already rejected above.
            return str.matches("^[0-9]*$");
        } else {
            return false;
        }
    }
}
