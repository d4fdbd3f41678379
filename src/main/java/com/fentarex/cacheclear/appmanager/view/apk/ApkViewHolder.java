/*
 * Keeps the icon, title, size text, checkbox, container and root view of one list row together, so
 * adapter code can reuse them with the row's view; it also keeps the owning fragment.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iconics.view.IconicsImageView;

class ApkViewHolder {
  public IconicsImageView icon;
  public TextView title;
  public TextView sizeText;
  public LinearLayout container;
  public View view;
  public CheckBox checkBox;
  final ApkManagerFragment fragment;

  ApkViewHolder(ApkManagerFragment fragment) {
    this.fragment = fragment;
  }
}
