/*
 * Caches the title, content, time and icon views of one notification list row, with a link back to
 * its adapter.
 */
package com.fentarex.cacheclear.notification;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView titleView;
    TextView contentView;
    TextView timeView;
    ImageView icon;

    final NotificationListAdapter adapter;

    ViewHolder(NotificationListAdapter adapter) {
        this.adapter = adapter;
    }
}
