/*
 * Caches the child views of one startup add list row, so AppListAdapter can rebind a recycled row
 * without looking them up again. The activity reference is stored at construction.
 */
package lanbetra.startupmanager;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iconics.view.IconicsTextView;

/**
 * @description View holder for list view
 */
class ViewHolder {
    final StartupAddActivity activity;
    public LinearLayout baseCard;
    public ImageView icon;
    public TextView title;
    public LinearLayout checkLayout;
    public IconicsTextView checkBox;

    ViewHolder(final StartupAddActivity parent) {
        this.activity = parent;
    }
}
