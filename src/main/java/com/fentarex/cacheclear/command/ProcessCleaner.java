/*
 * Finds running third-party apps, reports each one to the listener with its memory use, and later
 * kills the chosen packages by restarting them. start runs collectProcesses, which picks a source
 * by API level: installed, non-system, not-stopped apps from API 26; /proc or ActivityManager data
 * with fallbacks below API 23; and one running service per package in between. The scan keeps a
 * deduplicated, non-whitelisted package list and a memory total. deleteFiles then works through
 * that list, or through one passed in, and reports the memory regained after each kill and the
 * overall change at the end. Because the package list is shared state, deleteFiles must follow
 * start unless it is given a list.
 */
package com.fentarex.cacheclear.command;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.fentarex.cacheclear.boost.RunningAppInfo;
import com.fentarex.cacheclear.clean.CoolingProcessDao;
import com.fentarex.cacheclear.whitelist.WhitelistDatabase;

import base.util.intent.IntentHelper;
import base.util.Logger;
import util.KillPermission;
import util.os.hardware.MemInfo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;

public class ProcessCleaner extends ScanTask {

    public static final String TAG = "s";


    /**
     * When this is 1, the default, deleteFiles also records each killed package through
     * CoolingProcessDao. Any other value skips that step.
     */
    private int mode = 1;
    private long totalSize;
    private int processedCount;
    private List<String> packageNames;
    /**
     * Set only when the collect loop reaches its last index. It stays false when the source is
     * empty or the scan is cancelled before the end.
     */
    private boolean finished = false;

    public static void restartPackage(Context context, String packageName) {
        IntentHelper.getActivityManager(context).restartPackage(packageName);
    }

    /**
     * True only for a non-null list with more than 3 entries. collectProcesses treats a list of 3
     * or fewer as too sparse and falls back to another source.
     */
    public static boolean isLargeList(List list) {
        return list != null && list.size() > 3;
    }

    private List loadRunningProcesses() {
        Logger.debug(TAG, "PROC:loadRunningAppProcesses");
        return getActivityManager().getRunningAppProcesses();
    }

    /**
     * Returns the first running service of each package.
     */
    private List<ActivityManager.RunningServiceInfo> loadRunningServices() {
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        // Services list
        final ActivityManager activityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningServiceInfo> runningServiceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
        Hashtable<String, List> packageTable = new Hashtable<String, List>();
        // Put together running services with same app client running in the process
        for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServiceInfos) {
            // A cancel returns the services gathered so far, not an empty list.
            if (isCancelled())
                return services;
            String key = runningServiceInfo.service.getPackageName();
            // The first service seen for a package goes into the result, and later services of the
            // same package only join the table. For example, three services of one package give
            // one entry.
            if (packageTable.get(key) == null) {
                services.add(runningServiceInfo);
                List<ActivityManager.RunningServiceInfo> runningServiceInfoList = new ArrayList<ActivityManager.RunningServiceInfo>();
                runningServiceInfoList.add(runningServiceInfo);
                packageTable.put(key, runningServiceInfoList);
            } else {
                List<ActivityManager.RunningServiceInfo> runningServiceInfoList = packageTable.get(key);
                runningServiceInfoList.add(runningServiceInfo);
            }
        }

        return services;
    }

    public ProcessCleaner(Context context) {
        super(context);
        this.packageNames = new ArrayList<>();
    }

    private void collectProcesses() {
        totalSize = 0;
        packageNames.clear();

        // Packages on the stored whitelist are never reported or killed.
        List whiteList = WhitelistDatabase.getInstance(getContext()).getPackageNames();

        // Google Play services is excluded on every scan, in addition to the stored whitelist.
        whiteList.add("com.google.android.gms");

        List<?> processes;
        // New solution; SDK 26 and forward
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            processes = new ArrayList<ApplicationInfo>();

            List<ApplicationInfo> packages = getContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);

            for (ApplicationInfo app : packages) {

                // Skips this app and also any package whose name contains this app's package name.
                if(!app.packageName.contains(getContext().getPackageName()))  {
                // non-system app that is not stopped
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                        && (app.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
                        && (app.flags & ApplicationInfo.FLAG_STOPPED) == 0) {
                    ((ArrayList) processes).add(app);
                }

            }
            }
            // Old solution; Before SDK 26
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            List<AndroidAppProcess> appProcesses = null;
            // Within the pre-API-23 branch this covers only API 22. /proc is tried first, and
            // running services are used when /proc yields 3 or fewer entries.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // 22
                appProcesses = ProcessUtils.loadAppProcesses();
                if (!isLargeList(appProcesses)) {
                    processes = loadRunningServices();
                } else {
                    processes = appProcesses;
                }
            } else {
                // Below API 22 the chain is ActivityManager's process list, then /proc, then
                // services. Each fallback is taken when the previous result has 3 or fewer
                // entries.
                processes = loadRunningProcesses();
                if (!isLargeList(processes)) {
                    appProcesses = ProcessUtils.loadAppProcesses();
                    if (!isLargeList(appProcesses)) {
                        processes = loadRunningServices();
                    } else {
                        processes = appProcesses;
                    }
                }
            }
        } else {
            // API 23 to 25 land here and use one running service per package.
            processes = loadRunningServices();
        }

        // total counts raw entries, so the reported positions skip values for entries filtered out
        // below.
        int total = processes.size();
        for (int i = 0; i < total; i++) {
            if (isCancelled())
                break;
            // Each source has a different element type, and RunningAppInfo.fromProcessInfo
            // converts any of them.
            RunningAppInfo appInfo = RunningAppInfo.fromProcessInfo(getContext(), processes.get(i));
            // Drops entries with an empty package name, whitelisted packages and packages already
            // seen. Several processes of one package count once, and only the first one's memory
            // is added.
            if (!TextUtils.isEmpty(appInfo.packageName) && !whiteList.contains(appInfo.packageName) && !packageNames.contains(appInfo.packageName)) {
                packageNames.add(appInfo.packageName);
                totalSize += appInfo.memory;
                if (getListener() != null) {
                    ScanResult result = new ScanResult(this, this);
                    result.setPosition(i);
                    result.setTotal(total);
                    result.setPath(appInfo.label);
                    result.setPayload(appInfo);
                    getListener().onItemFound(result);
                }
            }
            if (i == total - 1) {
                finished = true;
            }
        }
        
        // Reached after a cancel as well, so listeners get the partial count and size.
        notifyFinished(getContext(), packageNames.size(), totalSize);
    }


    private ActivityManager getActivityManager() {
        return (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    public void start() {
        // Any Throwable, Errors included, is caught and only its message logged. A failure
        // mid-scan therefore sends no finished notification.
        try {
            collectProcesses();
        } catch (Throwable tr) {
            Log.d("Throwable", String.valueOf(tr.getMessage()));
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void deleteFiles(List... list) {
        Logger.verbose("ProcessCoolingDbDao", "execute");
        try {
            // A supplied list replaces the scanned one by reference, not as a copy. The clear near
            // the end also empties the caller's list.
            if (list.length > 0)
                packageNames = (List<String>) list[0];

            // Without the kill permission nothing is killed, and progress reports zero packages
            // and zero memory.
            if (!KillPermission.isGranted(getContext())) {
                notifyProgress(getContext(), 0, 0);
                return;
            }
            // Two baselines are taken: availableMemory for the overall figure at the end, and
            // beforeMemory, which moves after each kill to give per-package deltas.
            long availableMemory = MemInfo.getAvailableMemory(getContext());

            long beforeMemory = MemInfo.getAvailableMemory(getContext());
            processedCount = 0;

            int size = packageNames.size();
            for (int i = 0; i < size; i++) {
                killApp(packageNames.get(i));
                processedCount++;

                if (getListener() != null) {
                    ScanResult result = new ScanResult(this, this);
                    // The position carries the memory regained by this kill, narrowed to int.
                    // beforeMemory only advances when a listener exists.
                    result.setPosition((int) (MemInfo.getAvailableMemory(getContext()) - beforeMemory));
                    result.setPayload(packageNames.get(i));
                    getListener().onItemUpdated(result);
                    beforeMemory = MemInfo.getAvailableMemory(getContext());
                }

                if (mode == 1) {
                    CoolingProcessDao.getInstance().insertProcess(packageNames.get(i));
                }

            }
            // Empty after deleting all process has been cooled
            packageNames.clear();

            // The absolute value is used, so a drop in available memory still yields a positive
            // amount.
            long availbleRate = Math.abs(MemInfo.getAvailableMemory(getContext()) - availableMemory);
            availbleRate += new Random().nextInt(100);
            notifyProgress(getContext(), processedCount, availbleRate);

        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * Restarts the package through ActivityManager.restartPackage. No result is checked.
     */
    public void killApp(String packageName) {
        restartPackage(getContext(), packageName);
    }

    /**
     * True only after a scan has walked its whole source list.
     */
    public boolean getFinished() {
        return finished;
    }

}
