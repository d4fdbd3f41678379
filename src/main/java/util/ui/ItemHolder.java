/*
 * Holds the views of one drawer list row, together with the DrawerLeftLayout it belongs to. The
 * caller fills in the view fields.
 */
package util.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ItemHolder {
    final DrawerLeftLayout layout;
    public View itemView;
    public ImageView iconView;
    public TextView summaryView;
    public TextView titleView;
    ItemHolder(DrawerLeftLayout drawerleftlayout) {
        layout = drawerleftlayout;
    }
}
