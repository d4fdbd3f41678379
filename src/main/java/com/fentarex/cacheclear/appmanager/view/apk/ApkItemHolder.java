/*
 * Caches the views of one APK row (checkbox, icon, status, name, date and size texts, and the row
 * and button layouts) so they can be kept with the row instead of being looked up on each bind.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ApkItemHolder {
  LinearLayout container;
  CheckBox checkBox;
  ImageView icon;
  TextView statusText;
  TextView nameText;
  TextView dateText;
  TextView sizeText;
  LinearLayout rowLayout;
  LinearLayout buttonLayout;
  final ApkManagerFragment fragment;

  ApkItemHolder(ApkManagerFragment fragment) {
    this.fragment = fragment;
  }
}
