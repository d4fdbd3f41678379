package util.os.hardware;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.fentarex.cacheclear.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Pattern;

/**
 * CPU facts read from /proc and /sys: times in clock ticks from /proc/stat and /proc/PID/stat,
 * the cores, the maximum frequency and the /proc/cpuinfo fields.
 */
public class CpuInfo {

    /**
     * Matches cpu0, cpu1 and so on, but not cpufreq or cpuidle, which sit in the same folder.
     */
    private static final Pattern CPU_DIR = Pattern.compile("cpu[0-9]+");

    private CpuInfo() {
    }

    /**
     * The lines of a file, or an empty list when it cannot be read (Android 8 and later keep
     * /proc/stat from apps).
     */
    private static List<String> readLines(String path) {
        // A read error part way through keeps the lines read so far. A file that cannot be opened
        // gives an empty list.
        List<String> lines = new ArrayList<String>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return lines;
    }

    /**
     * The numbers of the first line of /proc/stat ("cpu user nice system idle iowait irq softirq
     * ..."), or null when it cannot be read.
     */
    private static long[] readCpuLine() {
        List<String> lines = readLines("/proc/stat");
        // The space after "cpu" picks the line summed over all CPUs, not a cpu0 line.
        if (lines.isEmpty() || !lines.get(0).startsWith("cpu ")) {
            return null;
        }
        String[] parts = lines.get(0).trim().split("\\s+");
        // Values keep the order of the line: index 0 is user, 3 is idle and 4 is iowait.
        long[] values = new long[parts.length - 1];
        for (int i = 1; i < parts.length; i++) {
            try {
                values[i - 1] = Long.parseLong(parts[i]);
            } catch (NumberFormatException e) {
                // A field that is not a number counts as 0, so the fields after it keep their
                // positions.
                values[i - 1] = 0;
            }
        }
        return values;
    }

    /**
     * Clock ticks all CPUs have spent in every state since boot; 0 when /proc/stat is not
     * readable.
     */
    public static long getTotalCpuTime() {
        long[] values = readCpuLine();
        if (values == null) {
            return 0;
        }
        long total = 0;
        for (long value : values) {
            total += value;
        }
        return total;
    }

    /**
     * Clock ticks the process and its waited-for children have run (utime + stime + cutime +
     * cstime of /proc/PID/stat), or -1 when the process is gone or not readable.
     */
    public static long getProcessCpuTime(int pid) {
        List<String> lines = readLines("/proc/" + pid + "/stat");
        if (lines.isEmpty()) {
            return -1;
        }
        String line = lines.get(0);
        // The command name in brackets may hold spaces, so the fields are counted after it.
        int end = line.lastIndexOf(')');
        if (end < 0) {
            return -1;
        }
        String[] fields = line.substring(end + 1).trim().split("\\s+");
        // fields[0] is the state (field 3); utime..cstime are fields 14 to 17.
        if (fields.length < 15) {
            return -1;
        }
        try {
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12])
                    + Long.parseLong(fields[13]) + Long.parseLong(fields[14]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Share of CPU time spent busy (0 to 1) over a 200 ms sample of /proc/stat, or -1 when it
     * cannot be read. Blocks the calling thread for the sample.
     */
    public static float getCpuUsage() {
        long[] first = readCpuLine();
        // Index 3, idle, must be there for the busy share to mean anything.
        if (first == null || first.length < 4) {
            return -1;
        }
        try {
            // An interrupt ends the sample early, and the usage is then taken over the shorter
            // interval.
            Thread.sleep(200);
        } catch (InterruptedException e) {
        }
        long[] second = readCpuLine();
        if (second == null || second.length < 4) {
            return -1;
        }
        long total = 0;
        long idle = 0;
        // Only fields present in both samples are compared.
        for (int i = 0; i < Math.min(first.length, second.length); i++) {
            long delta = second[i] - first[i];
            total += delta;
            // idle and iowait
            if (i == 3 || i == 4) {
                idle += delta;
            }
        }
        // If no ticks passed, the method returns -1 instead of dividing by zero.
        if (total <= 0) {
            return -1;
        }
        // Example: 100 ticks in all, 70 of them idle or iowait, gives 30 / 100 = 0.3.
        return (float) (total - idle) / total;
    }

    /**
     * Number of CPU cores (the cpuN folders of /sys/devices/system/cpu), or the processors the
     * runtime reports when that folder is not readable.
     */
    public static int getCpuCoreCount() {
        // listFiles returns null when the folder cannot be read.
        File[] cpus = new File("/sys/devices/system/cpu/").listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return CPU_DIR.matcher(file.getName()).matches();
            }
        });
        if (cpus != null && cpus.length > 0) {
            return cpus.length;
        }
        // At least 1, so callers never get zero cores.
        return Math.max(1, Runtime.getRuntime().availableProcessors());
    }

    /**
     * The highest frequency any core can run at, in MHz (cpuinfo_max_freq is in kHz); the "cpu
     * MHz" of /proc/cpuinfo when there is no cpufreq, or 0.
     */
    public static float getMaxCpuFreqMhz() {
        float max = 0;
        // Assumes the cores are numbered cpu0 to cpuN-1 with no gaps.
        int cores = getCpuCoreCount();
        for (int i = 0; i < cores; i++) {
            List<String> lines = readLines("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            if (!lines.isEmpty()) {
                try {
                    // Cores can differ in top speed, so the highest wins. Example: 2016000 kHz
                    // becomes 2016 MHz.
                    max = Math.max(max, Long.parseLong(lines.get(0).trim()) / 1000f);
                } catch (NumberFormatException e) {
                }
            }
        }
        // Falls back only when no core gave a readable frequency.
        if (max == 0) {
            String mhz = getCpuInfo().get("cpu MHz");
            if (mhz != null) {
                try {
                    max = Float.parseFloat(mhz);
                } catch (NumberFormatException e) {
                }
            }
        }
        return max;
    }

    /**
     * The instruction sets the device runs, best first ("arm64-v8a, armeabi-v7a, armeabi").
     */
    public static String getCpuTypeName(Context context) {
        String[] abis;
        if (Build.VERSION.SDK_INT >= 21) {
            abis = Build.SUPPORTED_ABIS;
        } else {
            // Before Android 5 there are just these two fields, and CPU_ABI2 may be empty, which
            // is skipped below.
            abis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }
        StringBuilder builder = new StringBuilder();
        for (String abi : abis) {
            if (TextUtils.isEmpty(abi)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(abi);
        }
        if (builder.length() == 0) {
            return context.getString(R.string.unknown);
        }
        return builder.toString();
    }

    /**
     * The "name : value" lines of /proc/cpuinfo ("Processor", "Hardware", "cpu MHz" ...). When a
     * name repeats, one per core, the first value is kept.
     */
    public static Hashtable<String, String> getCpuInfo() {
        Hashtable<String, String> info = new Hashtable<String, String>();
        for (String line : readLines("/proc/cpuinfo")) {
            int colon = line.indexOf(':');
            // Skips lines without a colon and lines that start with one, which have no name.
            if (colon <= 0) {
                continue;
            }
            String name = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            if (name.length() > 0 && !info.containsKey(name)) {
                info.put(name, value);
            }
        }
        return info;
    }
}
