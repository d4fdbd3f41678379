/*
 * Caches one grid cell's icon and label views; ToolGridAdapter stores it as the cell's tag so
 * recycled cells can be rebound without view lookups.
 */
package com.fentarex.cacheclear.widget;

import android.widget.ImageView;
import android.widget.TextView;

class ToolViewHolder {
    final FWidgetTools tools;
    public ImageView icon;
    public TextView label;

    public ToolViewHolder(FWidgetTools tools, ImageView iconV,TextView labelV) {
        super();
        this.tools=tools;
        this.icon=iconV;
        this.label=labelV;

    }
}
