/*
 * An APK list group whose progress is the fraction of checked children, from 0 to 1; setting it
 * checks or unchecks all children at once.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import com.fentarex.cacheclear.appmanager.view.ListGroupItem;

public class ApkGroupItem extends ListGroupItem {
  private float progress;

  ApkGroupItem(ApkManagerFragment fragment) {
    super();
    this.fragment = fragment;
  }

  ApkGroupItem(ApkManagerFragment fragment, String id) {
    super(id);
    this.fragment = fragment;
  }

  /**
   * Only a value of exactly 1 checks every child; any other value, such as 0.5, unchecks them all.
   */
  public void setProgress(float current) {
    progress = current;
    for (int i = 0; i < this.getChildCount(); i++) {
      ((ApkInfo) this.getChildItem(i)).checked = (getProgress() == 1);
    }
  }

  float getProgress() {
    return progress;
  }

  float updateProgress() {
    int total = this.getChildCount();
    float current = 0;
    for (int i = 0; i < total; i++) {
      if (((ApkInfo) this.getChildItem(i)).checked) {
        ++current;
      }
    }
    // For example, 2 checked children out of 3 give 0.6667; with no children the division is 0f/0
    // and gives NaN.
    progress = current / total;
    return progress;
  }

  void toggleSelected() {
    // From 0 everything is selected; from a partial or full selection everything is cleared.
    setProgress(getProgress() == 0 ? 1f : 0f);
  }

  final ApkManagerFragment fragment;
}
