/*
 * Supplies list rows for the startup add activity from a list of AppInfo entries. Each row is
 * inflated once, and its child views are kept in a ViewHolder stored in the row's tag for reuse.
 * Binding themes the card, loads the icon through the activity, sets the label and tags both the
 * card and the check area with the row position. The shared CheckClickListener and
 * ItemLongClickListener read that Integer tag back to find the entry, so the tag has to be set on
 * every bind.
 */
package lanbetra.startupmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

import base.util.ViewUtil;

import java.util.List;

/** Adapter for startup add activity **/
class AppListAdapter extends BaseAdapter {
    final StartupAddActivity activity;
    /** list data to show **/
    List<AppInfo> apps;
    /**
     * Sized once from the list at construction, and getCount reports its length rather than the
     * list's size. Example: built with 5 apps, the adapter keeps reporting 5 rows even if the list
     * later changes.
     */
    public View[] views;
    /**
     * A single listener instance serves every row; rows are told apart only by the Integer
     * position tag set in getView.
     */
    private View.OnClickListener clickListener = new CheckClickListener(this);
    private View.OnLongClickListener longClickListener = new ItemLongClickListener(this);

    public AppListAdapter(final StartupAddActivity activity, Context context, List list) {
        super();
        this.activity = activity;
        apps = list;
        views = new View[apps.size()];
    }

    private void applyTheme(final ViewHolder holder) {
        ViewUtil.setBackground(holder.baseCard, ThemeManager.getInstance().getDrawable(R.drawable.home_card_selector));
        holder.title.setTextColor(ThemeManager.getInstance().getColor(R.color.light_ff333333_dark_ffd1d1d3));
        holder.checkBox.setTextColor(ThemeManager.getInstance().getColor(R.color.startupadd_list_item_checkbox));
    }

    /** get AppInfo by index **/
    public AppInfo getAppInfo(int index) {
        return (AppInfo) apps.get(index);
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @Override
    public Object getItem(int position) {
        return getAppInfo(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // children are cached in a holder. Otherwise the cached holder is taken from the tag.
        if (null == view) {
            view = activity.getInflater().inflate(R.layout.startupadd_activity_list_item, null);
            holder = new ViewHolder(activity);
            holder.baseCard = (LinearLayout) view.findViewById(R.id.base_card);
            holder.icon = (ImageView) view.findViewById(R.id.icon);
            holder.title = (TextView) view.findViewById(R.id.text);
            holder.checkLayout = (LinearLayout) view.findViewById(R.id.check_ll);
            holder.checkBox = (IconicsTextView) view.findViewById(R.id.check);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        AppInfo app = getAppInfo(position);
        // Holds the entry's monitor while binding, so other code synchronizing on the same AppInfo
        // cannot run at the same time as this bind.
        synchronized (app) {
            // The theme is reapplied on each bind because the view may be a recycled row.
            applyTheme(holder);
            activity.loadImage(holder.icon, app.packageUri, ViewUtil.getDefaultIcon());
            holder.title.setText(apps.get(position).label);
            holder.title.setSingleLine();
            // item click listeners, the tag holds the position
            holder.baseCard.setTag(new Integer(position));
            holder.baseCard.setOnLongClickListener(longClickListener);
            holder.checkLayout.setTag(new Integer(position));
            holder.checkLayout.setOnClickListener(clickListener);
            return view;
        }
    }
}
