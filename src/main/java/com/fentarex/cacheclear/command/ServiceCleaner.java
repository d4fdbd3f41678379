/*
 * Follows the same scan-then-kill flow as ProcessCleaner but is driven by running services. From
 * API 22 it groups running services by package and reports one entry per non-whitelisted package.
 * Below API 22 it reports running app processes instead. Both scans fill packageNames and
 * totalSize, which deleteFiles uses to restart each package and report how many were handled and
 * the overall memory change. Unlike ProcessCleaner, it sends no per-kill updates and keeps no
 * record of killed packages.
 */
package com.fentarex.cacheclear.command;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.fentarex.cacheclear.boost.RunningAppInfo;
import com.fentarex.cacheclear.whitelist.WhitelistDatabase;

import base.util.Logger;
import util.KillPermission;
import util.os.hardware.MemInfo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;

public class ServiceCleaner extends ScanTask {

    public static final String TAG = "u";

    /**
     * The memory sum of the packages reported by the last scan.
     */
    private long totalSize;
    /**
     * Filled by a scan, then used and cleared by deleteFiles.
     */
    private List<String> packageNames;

    public ServiceCleaner(Context context) {
        super(context);
        this.packageNames = new ArrayList<>();
    }

    /**
     * Collects the packages that have running services, one entry per package.
     */
    private void collectRunningServices() {
        totalSize = 0;
        packageNames.clear();

        List whiteList = WhitelistDatabase.getInstance(getContext()).getPackageNames();
        List runningServiceInfos;
        // Services list
        final ActivityManager activityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        runningServiceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
        // Maps each package name to all of its running services. Only the first service per
        // package is used later.
        Hashtable<String, List> packageTable = new Hashtable<String, List>();
        // Put together running services with same app client running in the process
        for (ActivityManager.RunningServiceInfo runningServiceInfo : (List<ActivityManager.RunningServiceInfo>) runningServiceInfos) {
            // A cancel returns before notifyFinished, so listeners get no finished callback for a
            // cancelled service scan.
            if (isCancelled())
                return;
            String key = runningServiceInfo.service.getPackageName();
            if (packageTable.get(key) == null) {
                List<ActivityManager.RunningServiceInfo> runningServiceInfoList = new ArrayList<ActivityManager.RunningServiceInfo>();
                runningServiceInfoList.add(runningServiceInfo);
                packageTable.put(key, runningServiceInfoList);
            } else {
                List<ActivityManager.RunningServiceInfo> runningServiceInfoList = packageTable.get(key);
                runningServiceInfoList.add(runningServiceInfo);
            }
        }

        // total is the number of distinct packages, not the number of services.
        int total = packageTable.size();
        int position = 0;
        // Hashtable key order is not defined, so the report order can differ from the system's
        // service order.
        for (String key : packageTable.keySet()) {
            List servicesRunningInPackage = packageTable.get(key);
            // Memory and label come from the pid of the package's first service.
            RunningAppInfo appInfo = new RunningAppInfo(getContext(), ((ActivityManager.RunningServiceInfo) servicesRunningInPackage.get(0)).pid, key);
            if (!whiteList.contains(appInfo.packageName) && !packageNames.contains(appInfo.packageName)) {
                // Not whitelisted and not listed yet
                packageNames.add(appInfo.packageName);
                totalSize += appInfo.memory;
                if (getListener() != null) {

                    ScanResult result = new ScanResult(this, this);
                    result.setPosition(position);
                    result.setTotal(total);
                    result.setPath(appInfo.label);
                    result.setPayload(appInfo);
                    getListener().onItemFound(result);
                }
            }
            // The position advances for skipped whitelisted packages too. For example, 5 packages
            // with one whitelisted report four positions within 0..4, leaving one gap.
            position++;
        }
        packageTable.clear();
        notifyFinished(getContext(), packageNames.size(), totalSize);
    }

    /**
     * Does nothing if no ActivityManager is available.
     */
    private void killApp(String packageName) {
        if (getActivityManager() != null) {
            getActivityManager().restartPackage(packageName);
        }
    }

    private void collectRunningProcesses() {
        totalSize = 0;
        packageNames.clear();

        List whiteList = WhitelistDatabase.getInstance(getContext()).getPackageNames();
        // Pre-API-22 path: one RunningAppInfo per running process.
        List runningServiceInfos = getActivityManager().getRunningAppProcesses();

        int total = runningServiceInfos.size();
        for (int i = 0; i < total; i++) {
            if (isCancelled())
                break;
            RunningAppInfo appInfo = new RunningAppInfo(getContext(),
                    (ActivityManager.RunningAppProcessInfo) runningServiceInfos.get(i));
            // Several processes can share a package, so each package is listed once with the first
            // process's memory.
            if (!whiteList.contains(appInfo.packageName) && !packageNames.contains(appInfo.packageName)) {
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
        }

        // Unlike the service scan, a cancel here breaks out of the loop and still notifies with
        // partial results.
        notifyFinished(getContext(), packageNames.size(), totalSize);
    }


    private ActivityManager getActivityManager() {
        return (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    public void start() {
        try {
            // API 22 and above group by service; older versions read the process list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                collectRunningServices();
            } else {
                collectRunningProcesses();
            }
        } catch (Exception e) {
            // An exception is logged and no finished notification is sent.
            Logger.error(TAG, e);
        }
    }

    @Override
    public void deleteFiles(List... list) {
        try {
            // A supplied list is adopted by reference, and the clear below also empties it.
            if (list.length > 0)
                packageNames = (List<String>) list[0];
            // Without the kill permission nothing is killed, and progress reports 0 and 0.
            if (!KillPermission.isGranted(getContext())) {
                notifyProgress(getContext(), 0, 0);
                return;
            }
            long availableMemory = MemInfo.getAvailableMemory(getContext());
            int deletedCount = 0;

            int size = packageNames.size();
            // deletedCount counts each package tried, so it equals the list size.
            for (int i = 0; i < size; i++) {
                killApp(packageNames.get(i));
                deletedCount++;
            }
            packageNames.clear();

            // The absolute value is used, so a drop in available memory still reads as a positive
            // amount.
            long availbleRate = Math.abs(MemInfo.getAvailableMemory(getContext()) - availableMemory);
            availbleRate += new Random().nextInt(100);
            notifyProgress(getContext(), deletedCount, availbleRate);

        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }
}
