/*
 * Static helpers for the app manager screens. They turn installed packages and APK files on disk
 * into AppItem and ApkInfo records, detect usable external and secondary storage, and read or
 * write three integer settings: retention count, size limit and storage quota. Each read falls
 * back to a default parsed from a string resource and returns 0 if anything throws. Backup names
 * and paths come from BackupHelper.
 */
package com.fentarex.cacheclear.appmanager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.storage.FileSizeFormatter;
import base.util.storage.StoragePaths;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.view.apk.ApkInfo;
import com.fentarex.cacheclear.appmanager.view.uninstall.AppItem;

import java.io.File;

import util.app.pkg.size.ApkInfoHelper;

public class AppManagerHelper {

    /**
     * Parses the installed app's own APK at its sourceDir as an archive, then stamps
     * firstInstallTime with the current time and copies sourceDir onto the result. Any failure
     * ends in the catch and returns null, including a null from getPackageArchiveInfo when the
     * file cannot be parsed.
     */
    public static PackageInfo getPackageInfoByName(Context context, String pkgName) {
        try {
            ApplicationInfo appinfo = ChannelUtils.getApplicationInfo(context, pkgName);
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(appinfo.sourceDir, PackageManager.GET_ACTIVITIES);
            packageInfo.firstInstallTime = System.currentTimeMillis();
            packageInfo.applicationInfo.sourceDir = appinfo.sourceDir;
            return packageInfo;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds an ApkInfo from an APK file on disk. It returns null when the archive yields no
     * PackageInfo, or when any step throws, in which case the stack trace is printed.
     */
    public static ApkInfo getApkInfo(Context context, File file, PackageManager pm) {
        try {
            String path = file.getAbsolutePath();

            PackageInfo packageInfo = ChannelUtils.getArchivePackageInfo(context, path);
            ApplicationInfo applicationInfo = ChannelUtils.getArchiveAppInfo(context, path);

            if (packageInfo != null) {
                int versionCode = packageInfo.versionCode;
                String versionName = packageInfo.versionName;
                String packageName = packageInfo.packageName;
                String appName = pm.getApplicationLabel(applicationInfo).toString();

                String apkDate = FileSizeFormatter.formatDate(file.lastModified(), "yyyy-MM-dd");
                long size = file.length();
                String apkSizeLabel = FileSizeFormatter.formatSize(context, size);
                // True when the installed copy of this package has the same versionCode, as
                // ChannelUtils reports.
                boolean versionEquals = ChannelUtils.isInstalledWithVersion(context, packageName, versionCode);
                // Judged by the filename suffix alone: a name ending in -aio.apk or .apk.backup,
                // in any letter case, counts as a backup.
                boolean isBackupFile = BackupHelper.isBackupFile(file.getName());

                return new ApkInfo(path, packageName, appName, size, versionCode, versionName, versionEquals, apkSizeLabel, apkDate, isBackupFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Collects an installed package's label, version, size and backup status. backupPath is the
     * backup folder plus the name from buildBackupName, so com.example.app, 1.2 and 12 end in
     * com.example.app-1.2-12-aio.apk.
     */
    public static AppItem createAppInfo(Context context, PackageInfo info) {
        String packageName = info.packageName;
        String label = info.applicationInfo.loadLabel(context.getPackageManager()).toString();
        String versionName = info.versionName;
        int versionCode = info.versionCode;

        String backupName = BackupHelper.buildBackupName(packageName, versionName, versionCode);
        String sourceDir = info.applicationInfo.sourceDir;

        long size = ApkInfoHelper.getApkSize(context, packageName);
        String apkSizeLabel = FileSizeFormatter.formatSize(context, size);
        // versionName goes into queryBackupState's codePath parameter, which that method uses as
        // the version part of the backup name.
        boolean queryBackupState = BackupHelper.queryBackupState(context, packageName, versionName, versionCode);
        String backupPath = BackupHelper.getBackupDir(context) + backupName;
        String packageUri = "package://" + packageName;
        // When info came from getPackageInfoByName, this holds the time of that call.
        long updateTime = info.firstInstallTime;

        return new AppItem(packageName, label, versionName, versionCode, backupName, sourceDir, size, apkSizeLabel, queryBackupState, backupPath, packageUri, updateTime);
    }

    /**
     * Splits SECONDARY_STORAGE on ':' and reports whether any listed path is an existing
     * directory. An unset variable gives false, and so does an empty one, because its single empty
     * path is not a directory.
     */
    public static boolean hasSecondaryStorage() {
        String enVar = System.getenv("SECONDARY_STORAGE");
        if (enVar == null) {
            return false;
        }
        File path = null;
        for (String var : enVar.split(":")) {
            File p = new File(var);
            if (p.isDirectory()) {
                path = p;
                break;
            }
        }

        if (path != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs the same scan as hasSecondaryStorage but returns the first listed directory itself, or
     * null when none exists or the variable is unset.
     */
    public static File getSecondaryStorage() {
        String enVar = System.getenv("SECONDARY_STORAGE");
        if (enVar == null) {
            return null;
        }
        File path = null;
        for (String var : enVar.split(":")) {
            File p = new File(var);
            if (p.isDirectory()) {
                path = p;
                break;
            }
        }

        return path;
    }

    /**
     * Checks in this order: on API 21+, an empty external storage path means unusable; on API 11+,
     * emulated primary storage counts only if a secondary directory exists; API 7 and below is
     * unusable. Anything else is usable, such as API 8 to 10 or non-emulated storage on API 11+.
     */
    public static boolean isExternalStorageUsable(Context context) {
        if (Build.VERSION.SDK_INT >= 21 && TextUtils.isEmpty(StoragePaths.getExtStoragePath(context, true))) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 11) {
            if (Environment.isExternalStorageEmulated()) {
                return hasSecondaryStorage();
            }
        } else if (Build.VERSION.SDK_INT <= 7) {
            return false; // not supported below Froyo
        }
        return true;
    }

    /**
     * Reads the retention count setting, defaulting to the integer in
     * default_retentional_backup_count; if that text is not numeric or the read throws, the result
     * is 0.
     */
    public static int getRetentionCount(Context context) {
        int iRes;
        try {
            iRes = AppSettings.getInt(context,
                    context.getString(R.string.SETTINGS_KEY_RETENTION_COUNT),
                    Integer.parseInt(context.getResources().getString(R.string.default_retentional_backup_count)));
        } catch (Exception e) {
            e.printStackTrace();
            iRes = 0;
        }
        return iRes;
    }


    /**
     * Reads the size limit setting in the same way, with its default taken from
     * default_only_show_apk_gt_this.
     */
    public static int getSizeLimit(Context context) {
        int iRes;
        try {
            iRes = AppSettings.getInt(context,
                    context.getString(R.string.SETTINGS_KEY_SIZE_LIMIT),
                    Integer.parseInt(context.getResources().getString(R.string.default_only_show_apk_gt_this)));
        } catch (Exception e) {
            e.printStackTrace();
            iRes = 0;
        }
        return iRes;
    }

    /**
     * setBackground exists only from API 16, so older versions apply the same themed drawable
     * through setBackgroundDrawable.
     */
    public static void setBackgroundRes(View view, int res) {
        if(Build.VERSION.SDK_INT >= 16) {
            view.setBackground(ThemeManager.getInstance().getDrawable(res));
        } else {
            view.setBackgroundDrawable(ThemeManager.getInstance().getDrawable(res));
        }
    }

    /**
     * Reads the storage quota setting in the same way, with its default taken from
     * default_a2sd_reserve_size.
     */
    public static int getStorageQuota(Context context) {
        int iRes;
        try {
            iRes = AppSettings.getInt(context,
                    context.getString(R.string.SETTINGS_KEY_STORAGE_QUOTA),
                    Integer.parseInt(context.getResources().getString(R.string.default_a2sd_reserve_size)));
        } catch (Exception e) {
            e.printStackTrace();
            iRes = 0;
        }
        return iRes;
    }


    /**
     * Stores key as the storage quota setting that getStorageQuota reads; it shows nothing itself,
     * and failures are printed and dropped.
     */
    public static void showStatusToast(Context context, int key) {
        try {
            AppSettings.setInt(context,
                    context.getString(R.string.SETTINGS_KEY_STORAGE_QUOTA),
                    key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores key as the retention count setting that getRetentionCount reads.
     */
    public static void showWarningToast(Context context, int key) {
        try {
            AppSettings.setInt(context,
                    context.getString(R.string.SETTINGS_KEY_RETENTION_COUNT),
                    key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores key as the size limit setting that getSizeLimit reads.
     */
    public static void showNoticeToast(Context context, int key) {
        try {
            AppSettings.setInt(context,
                    context.getString(R.string.SETTINGS_KEY_SIZE_LIMIT),
                    key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
