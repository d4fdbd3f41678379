/*
 * Backs the cooler's app list with a private list of CpuUsageSample rows. Samples are appended
 * with addItem, reordered by TemperatureComparator in sortItems, and bound in getView to a
 * recycled row layout through ViewHolder. Each row shows an icon loaded through the activity and
 * the sample's package name.
 */
package com.fentarex.cacheclear.cooler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.util.ViewUtil;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class CoolerListAdapter extends BaseAdapter {
    private List<CpuUsageSample> items = new ArrayList<CpuUsageSample>();
    final CpuCoolerActivity activity;

    public CoolerListAdapter(CpuCoolerActivity activity, Context ctx) {
        super();
        this.activity = activity;
    }

    public CpuUsageSample getItemAt(int position) {
        return items.get(position);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the list view only picks up new items after
     * sortItems, clearItems or another notify.
     */
    public void addItem(CpuUsageSample sample) {
        items.add(sample);
    }

    /**
     * Sorts in place, highest progress value first, then refreshes the view.
     */
    public void sortItems() {
        Collections.sort(items, new TemperatureComparator(this));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable across sortItems.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is passed in. A recycled row reuses the
        // ViewHolder stored in its tag and skips the findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(activity.getAppContext())
                    .inflate(R.layout.item_app_manager, null);

            holder = new ViewHolder(activity);
            holder.container = (LinearLayout) view
                    .findViewById(R.id.item_container);
            holder.icon = (ImageView) view.findViewById(R.id.app_icon);
            holder.titleView = (TextView) view
                    .findViewById(R.id.app_title_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        CpuUsageSample sample = getItemAt(position);
        // Holds the sample's monitor while it is read, so other code that synchronizes on the same
        // sample cannot change it in the middle of binding.
        synchronized (sample) {
            holder.container
                    .setBackgroundResource(R.drawable.selector_list_item);
            holder.titleView.setTextColor(ThemeManager.getInstance().getColor(
                    R.color.main_top_bar_color));
            activity.loadImage(holder.icon, sample.getSummary(), ViewUtil.getDefaultIcon());
            holder.titleView.setText(sample.getPackageName());
        }
        return view;
    }
}
