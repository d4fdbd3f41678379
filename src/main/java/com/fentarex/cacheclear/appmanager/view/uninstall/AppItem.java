/*
 * Plain record for one installed or backed-up app shown as a child row in the uninstall list; all
 * fields are public, are filled once by the constructor, and the list framework reads the row
 * through getKey and getId.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import base.util.storage.FileSizeFormatter;
import base.util.ui.listview.ChildItem;

public class AppItem
    implements ChildItem
{
    public boolean archived;
    public String iconUrl;
    /** Holds the version name (AppManagerHelper.createAppInfo passes it here). */
    public String codePath;
    public boolean selected;
    public String appName;
    public String apkPath;
    public long installTime;
    public String installDate;
    public String nativeLibDir;
    public String packageName;
    public long size;
    public String sourceDir;
    public int versionCode;
    public String backupName;

    public AppItem(String pkg_name, String name, String code_path, int version_code, String backup_name, String apk_path, long size, String source_dir, boolean is_backup, String native_lib_dir, String icon_url, long install_time)
    {
        packageName = pkg_name;
        appName = name;
        codePath = code_path;
        this.versionCode = version_code;
        backupName = backup_name;
        apkPath = apk_path;
        this.size = size;
        sourceDir = source_dir;
        archived = is_backup;
        nativeLibDir = native_lib_dir;
        iconUrl = icon_url;
        installTime = install_time;
        // The readable date is formatted once here with the pattern yyyy-MM-dd, so assigning
        // installTime later leaves installDate unchanged.
        this.installDate = FileSizeFormatter.formatDate(install_time, "yyyy-MM-dd");
    }

    @Override
    public String getKey()
    {
        // Rows are keyed by package name, so two items for the same package share a key.
        return this.packageName;
    }

    @Override
    public long getId() {
        return size;
    }
}
