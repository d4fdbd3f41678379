/*
 * Manages APK backups of installed apps in a backup folder. backupApp copies an app's APK there
 * under a name built from the package, version name and version code, and queryBackupState checks
 * whether such a file exists. deleteOldBackups trims a package's backups to a count read from
 * settings. getBackupDir resolves the folder on every call from the API level, any granted SD card
 * URIs and SD card availability.
 */
package com.fentarex.cacheclear.appmanager;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.FileUtils;
import base.util.SharedPrefs;
import base.util.storage.StoragePaths;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.view.uninstall.AppItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BackupHelper {
    public static String backupSuffix;
    private static String backupDir;
    public static String aioSuffix;
    private static String nameSeparator;
    private static String pathSeparator;
    private static final String logTag = "g";
    /**
     * New backups are written with aioSuffix, while names ending in either suffix are recognised
     * as backups.
     */
    static
    {
        aioSuffix = "-aio.apk";
        backupSuffix = ".apk.backup";
        backupDir = "/CleanBoost/backup/";
        nameSeparator = "-";
        pathSeparator = "/";
    }
    /**
     * Trims the package's backups down to the configured count rather than removing all of them,
     * and notifies no callback.
     */
    public static void deleteBackup(Context context, String packageName)
    {
        deleteOldBackups(context, packageName, null);
    }
    /**
     * Reads the count as a string setting and parses it; a non-numeric value or any failure gives
     * 0, which makes deleteOldBackups keep everything.
     */
    public static int getBackupCount(Context context)
    {
        int i = 0;
        try
        {
            int j = Integer.parseInt(AppSettings.getString(context,context.getString(R.string.SETTINGS_KEY_BACKUP_MESSAGE),context.getResources().getString(R.string.default_backup_num)));
            return j;
        }
        catch (Exception localException)
        {
        }
        return i;
    }

    // Keeps the newest backups of the package and deletes the rest.
    public static void deleteOldBackups(Context context, String packageName, DeleteCallback deleteCallback)
    {
        int maxBackups = getBackupCount(context);
        if (maxBackups <= 0){
            return;
        }
        // Only files named with the package name plus '-' and ending in a backup suffix are
        // counted; a missing folder makes listFiles return null.
        File[] files = new File(getBackupDir(context)).listFiles(new PrefixFilenameFilter(packageName));
        if (files == null || files.length <= maxBackups) {
            return;
        }
        List localArrayList = new ArrayList();
        for (int i = 0; i < files.length; i++) {
            localArrayList.add(files[i]);
        }
        Collections.sort(localArrayList, new ModifiedTimeComparator());
        // After the newest-first sort, indexes from maxBackups onward are the oldest extras: with
        // 5 files and a count of 2, the three files at indexes 2 to 4 are deleted.
        for (int j = maxBackups; j < localArrayList.size(); j++) {
            File localFile = (File)localArrayList.get(j);
            // The callback learns of each file just before it is deleted.
            if(deleteCallback != null) {
                deleteCallback.onFileDelete(localFile);
            }
            FileUtils.deleteFile(localFile, context);
        }
    }

    /**
     * Checks for a backup named from the item's package name, codePath and versionCode.
     */
    public static boolean hasBackup(Context context, AppItem appItem) {
        return queryBackupState(context, appItem.packageName, appItem.codePath, appItem.versionCode);
    }

    /**
     * Copies the installed APK from its sourceDir into the backup folder; if a file already exists
     * at the target path, it is kept and counts as success.
     */
    public static boolean backupApp(Context context, String packageName)
    {
        String versionName = ChannelUtils.getVersionName(context, packageName);
        int versionCode = ChannelUtils.getVersionCode(context, packageName);
        String sourceDir = ChannelUtils.getSourceDir(context, packageName);
        String backupPath = getBackupDir(context) + buildBackupName(packageName, versionName, versionCode);
        FileUtils.ensureDirectory(getBackupDir(context));
        if (!FileUtils.exists(backupPath)) {
            return copyBackupFile(new File(sourceDir), new File(backupPath), context);
        }
        return true;
    }
    /**
     * When the copy fails, any partial target is deleted and false is returned.
     */
    public static boolean copyBackupFile(File sourceFile, File target, Context context)
    {
        // The backup folder may not exist yet (the first backup), as in backupApp.
        FileUtils.ensureDirectory(target.getParent());
        if (!FileUtils.copyFile(sourceFile, target, context))
        {
            FileUtils.deleteFile(target);
            return false;
        }
        return true;
    }
    public static String buildBackupName(String packageName, String versionName, int versionCode) {
        return buildBackupName(packageName, versionName, versionCode, aioSuffix);
    }

    /**
     * com.example.app, 1.2, 12 and -aio.apk give com.example.app-1.2-12-aio.apk.
     */
    public static String buildBackupName(String packageName, String versionName , int versionCode, String filename_suffix) {
        return packageName + nameSeparator + versionName + nameSeparator + versionCode + filename_suffix;
    }
    /**
     * True when the backup folder holds the built name with either suffix, so both -aio.apk and
     * .apk.backup files count.
     */
    public static boolean queryBackupState(Context context, String packageName, String codePath, int versionCode)
    {
        String str1 = getBackupDir(context) + pathSeparator + buildBackupName(packageName, codePath, versionCode, backupSuffix);
        String str2 = getBackupDir(context) + pathSeparator + buildBackupName(packageName, codePath, versionCode, aioSuffix);
        Log.i(logTag, "BAK::queryBackupState " + FileUtils.exists(str1) + ", " + FileUtils.exists(str2));
        if ((FileUtils.exists(str1)) || (FileUtils.exists(str2))) {
            return true;
        }
        return false;
    }
    /**
     * Below Lollipop, or with no granted SD card URI, it uses the SD card path when one is
     * available and ROOT_DIR otherwise. Otherwise it converts the first granted URI to a path.
     * Either way /CleanBoost/backup/ is appended, so the result ends in a slash.
     */
    public static String getBackupDir(Context context)
    {
        if((Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) || (SharedPrefs.getExtSdCardUris(context).length == 0)) {
            if (StoragePaths.isSdcardAvailable(context)) {
                return AppSettings.getSdcardPath(context) + backupDir;
            }
            return StoragePaths.ROOT_DIR + backupDir;
        } else {
            return FileUtils.getPathFromUri(SharedPrefs.getExtSdCardUris(context)[0], context.getApplicationContext()) + backupDir;
        }
    }


    /**
     * A case-sensitive prefix test that includes the separator, so prefix com.a matches
     * com.a-1.0-1-aio.apk but not com.ab-1.0-1-aio.apk.
     */
    public static boolean isPackageBackup(String paramString1, String paramString2)
    {
        return paramString1.startsWith(paramString2 + nameSeparator);
    }

    /**
     * Lowercases the name first, so App-1-1-AIO.APK also matches.
     */
    public static boolean isBackupFile(String filename)
    {
        String filename_low = filename.toLowerCase();
        boolean bool2 = (filename_low.endsWith(aioSuffix)) || (filename_low.endsWith(backupSuffix));
        return bool2;
    }
    /**
     * Same as getBackupDir's fallback branch; granted SD card URIs are ignored.
     */
    public static String getBackupRootDir(Context paramContext){
        return StoragePaths.isSdcardAvailable(paramContext) ? AppSettings.getSdcardPath(paramContext) + backupDir : StoragePaths.ROOT_DIR + backupDir;
    }
    /**
     * Stores key as the backup count string that getBackupCount parses; failures are silently
     * ignored.
     */
    public static void showBackupMessage(Context context, String key)
    {
        try
        {
            AppSettings.setString(context,context.getString(R.string.SETTINGS_KEY_BACKUP_MESSAGE),key);
            return;
        }
        catch (Exception localException)
        {
        }
    }

}
