/*
 * Caches a group header's title, clickable container and checkbox, so a recycled header view skips
 * findViewById.
 */
package com.fentarex.cacheclear.clean;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

class PhotoGroupViewHolder {

    final DuplicatePhotoActivity activity;
    public TextView titleView;
    public RelativeLayout container;
    public CheckBox checkBox;

    PhotoGroupViewHolder(DuplicatePhotoActivity activity) {
        this.activity = activity;
    }
}
