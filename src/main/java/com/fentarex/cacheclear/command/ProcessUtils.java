package com.fentarex.cacheclear.command;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.fentarex.cacheclear.App;

import base.util.ChannelUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * generate ProcessInfo
 **/
public class ProcessUtils {
    private static final String TAG = "t";


    /**
     * Static helpers only; a reflective call to the constructor fails as well.
     */
    private ProcessUtils() {
        throw new AssertionError("no instances");
    }

    /**
     * get App running process
     *
     * @return AndroidAppProcess list
     **/
    public static List<AndroidAppProcess> loadAppProcesses() {

        Log.i(TAG, "PROC:loadAndroidAppProcesses");

        List<AndroidAppProcess> processes = new ArrayList<AndroidAppProcess>();

        // get the process location
        String procDir = "/proc";
        File[] files = new File(procDir).listFiles();

        //bottom to up
        for (int i = files.length - 1; i >= 0; i--) {
            File file = files[i];
            if (file.isDirectory()) {
                // decide if it is a process identified with its pid
                int pid;
                try {
                    // Only directories whose names are numbers are process ids; "self" or "net",
                    // for example, are skipped.
                    pid = Integer.parseInt(file.getName());
                } catch (Throwable e) {
                    continue;
                }

                try {
                    //process info.
                    AndroidAppProcess process = new AndroidAppProcess(pid);
                    if (ChannelUtils.isTrackable(App.getInstance(), process.getPackageName()))
                        processes.add(process);
                } catch (Throwable e) {
                    // a certain system app's process is unable to query, ignore it.
                }
            }
        }

        return processes;
    }

    /**
     * Running app processes; read from /proc on API 22 and above.
     **/
    public static List<ActivityManager.RunningAppProcessInfo> getRunningProcesses(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            List<AndroidAppProcess> apps = loadAppProcesses();

            List<ActivityManager.RunningAppProcessInfo> runningProcess = new ArrayList<ActivityManager.RunningAppProcessInfo>();
            for (AndroidAppProcess lPList : apps) {
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo(lPList.name, lPList.pid, null);
                processInfo.uid = lPList.uid;
                runningProcess.add(processInfo);
            }
            return runningProcess;
        } else {
            return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        }
    }


    /**
     * get the current process name from its cmdline
     */
    public static String getProcessName() {
        String processName = "";
        BufferedReader reader = null;
        File file = null;
        try {
            file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            reader = new BufferedReader(new FileReader(file));
            processName = reader.readLine().trim();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // no cmdline to read for this pid: the platform knows the name from Android P on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            }
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    /**
     * application and main process
     */
    public static final boolean isMainProcess(Context context) {
        String packageName = context.getPackageName();
        String processName = getProcessName();
        if (packageName.equals(processName)) {
            return true;
        }
        return false;
    }

}
