/*
 * Holds the widget references of one app list row alongside the owning AppsFragment; only the
 * fragment is set by the constructor, so every view field starts null until assigned.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AppViewHolder {
    final AppsFragment fragment;
    public CheckBox checkBox;
    public ImageView icon;
    public TextView titleText;
    public TextView statusText;
    public TextView sizeText;
    public LinearLayout detailLayout;
    public LinearLayout actionLayout;

    AppViewHolder(AppsFragment fragment) {
        this.fragment = fragment;
    }
}
