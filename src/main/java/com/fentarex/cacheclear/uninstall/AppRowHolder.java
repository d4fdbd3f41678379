/*
 * Caches the views of one restore row so RestoreAdapter.getView can fill a recycled row without
 * looking them up again; it also keeps the activity that created it.
 */
package com.fentarex.cacheclear.uninstall;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iconics.view.IconicsTextView;

class AppRowHolder {
    public LinearLayout container;
    public IconicsTextView iconText;
    public ImageView icon;
    public TextView nameView;
    public TextView sizeView;
    public TextView dateView;
    final ASlimRestore owner;

    AppRowHolder(ASlimRestore owner) {
        this.owner = owner;
    }
}
