/*
 * Holds what the list shows for one APK file. The constructor reads the archive through
 * PackageManager for its label, package name and version, takes the size and path from the file,
 * and stores the note, tag and highlight flag it is given.
 */
package com.fentarex.cacheclear.uninstall;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import base.util.ChannelUtils;

import java.io.File;

public class ApkItem {
    private static final String TAG = "r";

    public String fileName;
    public String filePath;
    public String appLabel;
    public long fileSize;
    public String note;
    public String packageName;
    public int versionCode;
    public String versionName;
    public String tag;
    public String apkUri;
    /**
     * ApkItemFactory sets this to true only for items whose tag came from getLocationNote, and the
     * adapter then colours that tag blue instead of yellow.
     */
    public boolean highlighted;

    public ApkItem(Context context, File file, String note, String tag, boolean locationHighlighted) {
        this.filePath = file.getAbsolutePath();
        this.fileName = file.getName();

        PackageManager pm = context.getPackageManager();
        // Both archive lookups are used without null checks, so the file must be an archive that
        // PackageManager can parse.
        PackageInfo packageInfo = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
        ApplicationInfo applicationInfo = ChannelUtils.getArchiveAppInfo(context, filePath);

        this.packageName = applicationInfo.packageName;
        this.appLabel = pm.getApplicationLabel(applicationInfo).toString();
        // This is the value UninstallListAdapter passes to loadImage for the row icon.
        this.apkUri = "apk://" + filePath;
        this.fileSize = file.length();
        this.versionCode = packageInfo.versionCode;
        this.versionName = packageInfo.versionName;
        this.note = note;
        this.tag = tag;
        this.highlighted = locationHighlighted;
    }
}
