/*
 * Caches the child views of one list row, so UninstallListAdapter.getView looks them up only when
 * the row is first inflated. It also keeps the ASlimUninstall it was created for.
 */
package com.fentarex.cacheclear.uninstall;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iconics.view.IconicsTextView;

/**
 * App信息容器
 */
class ViewHolder {
    public LinearLayout background;
    public ImageView icon;
    public TextView name;
    public TextView info;
    public TextView version;
    public IconicsTextView badge;
    public LinearLayout clickArea;

    final ASlimUninstall uninstall;

    ViewHolder(ASlimUninstall uninstall) {
        this.uninstall = uninstall;
    }
}
