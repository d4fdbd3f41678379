/*
 * Holds one APK file shown as a child row: its path, package, label, size, version and install
 * flags, plus a checked flag that starts false and is set by the selection code.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import base.util.ui.listview.ChildItem;

public class ApkInfo implements ChildItem {
  public ApkInfo(String filePath, String packageName, String appLabel, long size,
      int versionCode, String versionName, boolean isSystem, String source, String data_dir,
      boolean status) {
    this.filePath = filePath;
    this.packageName = packageName;
    this.appLabel = appLabel;
    this.size = size;
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.uri = ("apk://" + filePath);
    this.system = isSystem;
    this.sourceDir = source;
    this.dataDir = data_dir;
    this.enabled = status;
  }

  @Override
  public String getKey() {
    return this.filePath;
  }

  /**
   * The id is the file size, so two files of equal size share an id; the file path returned by
   * getKey is what tells rows apart.
   */
  @Override
  public long getId() {
    return this.size;
  }

  public String appLabel;
  public boolean checked;
  public String dataDir;
  public boolean enabled;
  public String filePath;
  public String packageName;
  public String sourceDir;
  public long size;
  public boolean system;
  public String uri;
  public int versionCode;
  public String versionName;
}
