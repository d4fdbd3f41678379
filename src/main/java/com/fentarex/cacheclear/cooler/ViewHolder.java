/*
 * Caches the container, title and icon views of one cooler list row, so a recycled row can be
 * bound again without further lookups.
 */
package com.fentarex.cacheclear.cooler;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
    public LinearLayout container;
    public TextView titleView;
    public ImageView icon;
    final CpuCoolerActivity activity;

    ViewHolder(CpuCoolerActivity activity) {
        this.activity = activity;
    }
}
