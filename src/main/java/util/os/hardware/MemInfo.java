package util.os.hardware;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Memory figures in bytes: the device's RAM from /proc/meminfo and ActivityManager, and the
 * proportional set size of a process.
 */
public class MemInfo {

    /**
     * 0 means not read yet, so a failed read is tried again on the next call.
     */
    private static long totalMemory;

    private MemInfo() {
    }

    /**
     * Memory the system can still give to apps without swapping, in bytes.
     */
    public static long getAvailableMemory(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.availMem;
    }

    /**
     * The RAM the kernel manages (MemTotal of /proc/meminfo, in kB there), in bytes; read once,
     * as it does not change. 0 when the file cannot be read.
     */
    public static long getTotalMemory() {
        if (totalMemory > 0) {
            return totalMemory;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/meminfo"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // "MemTotal:  3809036 kB" leaves "3809036", which becomes 3809036 × 1024 =
                    // 3,900,452,864 bytes.
                    String kb = line.substring("MemTotal:".length()).replaceAll("[^0-9]", "");
                    totalMemory = Long.parseLong(kb) * 1024L;
                    // Only the first MemTotal line is used.
                    break;
                }
            }
        } catch (IOException e) {
        } catch (NumberFormatException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return totalMemory;
    }

    /**
     * Proportional set size of the process, in bytes; 0 when the system gives no figure for it.
     */
    public static long getProcessPss(Context context, int pid) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            Debug.MemoryInfo[] infos = manager.getProcessMemoryInfo(new int[]{pid});
            if (infos != null && infos.length > 0 && infos[0] != null) {
                // getTotalPss is in kB. The long factor keeps large values from overflowing int:
                // 20480 kB gives 20,971,520 bytes.
                return infos[0].getTotalPss() * 1024L;
            }
        } catch (Exception e) {
        }
        return 0;
    }
}
