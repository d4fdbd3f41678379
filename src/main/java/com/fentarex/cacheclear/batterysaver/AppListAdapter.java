/*
 * Backs a list view with RunningAppInfo rows, inflating each row through the activity and caching
 * its child views in an AppViewHolder stored as the row's tag. Every mutator changes the shared
 * items list and then calls notifyDataSetChanged so the list redraws. The selection flag lives on
 * each RunningAppInfo, so countSelected, refreshItem and the row checkboxes all read the same
 * state. sortItems orders rows with ScoreComparator, largest memory first.
 */
package com.fentarex.cacheclear.batterysaver;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.util.ViewUtil;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.RunningAppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapts a list of running apps for display in the boost ui
 */
class AppListAdapter
        extends BaseAdapter {

    /**
     * Rows in display order; positions given to the other methods index this list directly, so an
     * out-of-range position throws everywhere except removeItem.
     */
    List<RunningAppInfo> items;
    final BatterySaverActivity activity;

    public AppListAdapter(BatterySaverActivity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    /**
     * Keeps the passed list itself rather than a copy, so changes made through this adapter also
     * show in the caller's list.
     */
    public AppListAdapter(BatterySaverActivity activity, Context context, List<RunningAppInfo> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Applies the theme background and text colors on every bind; a failing theme lookup is
     * swallowed, so the row still gets its icon, label and checkbox.
     */
    private void bindViewHolder(final AppViewHolder holder) {
        try {
            ViewUtil.setBackground(holder.itemLayout, ThemeManager.getInstance().getDrawable(R.drawable.history_item_bg));
            holder.nameText.setTextColor(ThemeManager.getInstance().getColor(R.color.theme_ui_history_item_title_color));
            holder.statusText.setTextColor(ThemeManager.getInstance().getColor(R.color.sub_text));
            holder.sizeText.setTextColor(ThemeManager.getInstance().getColor(R.color.sub_text));
            holder.titleText.setTextColor(ThemeManager.getInstance().getColor(R.color.sub_text));
            holder.descText.setTextColor(ThemeManager.getInstance().getColor(R.color.sub_text));
            holder.hintText.setTextColor(ThemeManager.getInstance().getColor(R.color.sub_text));
        } catch (Throwable th) {

        }
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Flips the row's selection rather than setting it, so two calls for the same position restore
     * the original state.
     */
    public void refreshItem(int position) {
        getItemAt(position).toggleSelected();
        notifyDataSetChanged();
    }

    public void addItem(RunningAppInfo item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void insertItem(RunningAppInfo item, int position) {
        items.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * An empty list gives 0, which the click listener treats as nothing selected.
     */
    int countSelected() {
        int selected = 0;
        for (RunningAppInfo item : items) {
            if (item.isSelected()) {
                ++selected;
            }
        }
        return selected;
    }

    /**
     * An invalid position is caught here, leaving the list and the view unchanged.
     */
    public void removeItem(int position) {
        try {
            items.remove(position);
            notifyDataSetChanged();
        } catch (Throwable e) {
        }
    }

    public RunningAppInfo getItemAt(int position) {
        return items.get(position);
    }

    /**
     * Example: memories 200 labeled "B", 200 labeled "A" and 50 sort to A(200), B(200), then the
     * 50 row.
     */
    public void sortItems() {
        Collections.sort(items, new ScoreComparator(this));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        AppViewHolder appViewHolder;
        // With no recycled row, the layout is inflated and its views looked up once; a recycled
        // row reuses the holder saved in its tag.
        if (view == null) {
            view = activity.inflateView(R.layout.mem_boost_item_new);
            appViewHolder = new AppViewHolder(activity);
            appViewHolder.headerLayout = view.findViewById(R.id.header_layout);
            appViewHolder.iconView = view.findViewById(R.id.app_icon);
            appViewHolder.nameText = view.findViewById(R.id.app_name);
            appViewHolder.titleText = view.findViewById(R.id.boost_item_title);
            appViewHolder.sizeText = view.findViewById(R.id.mem_text);
            appViewHolder.extraText = view.findViewById(R.id.mem_size);
            appViewHolder.statusText = view.findViewById(R.id.status_text);
            appViewHolder.hintText = view.findViewById(R.id.boost_item_hint);
            appViewHolder.descText = view.findViewById(R.id.boost_item_desc);
            appViewHolder.checkBox = view.findViewById(R.id.clear_check);
            appViewHolder.itemLayout = view.findViewById(R.id.mem_boost_item_layout);
            view.setTag(appViewHolder);
        } else {
            appViewHolder = (AppViewHolder) view.getTag();
        }
        RunningAppInfo item = getItemAt(position);
        // Other code that synchronizes on the same RunningAppInfo waits until this row is fully
        // bound.
        synchronized (item) {
            bindViewHolder(appViewHolder);
            activity.loadImage(appViewHolder.iconView, item.packageUri, ViewUtil.getDefaultIcon());
            appViewHolder.nameText.setText(item.getLabel());
            appViewHolder.checkBox.setChecked(item.isSelected());
            // Recycled rows overwrite this tag with their new position on each bind.
            appViewHolder.itemLayout.setTag(position);
            // INVISIBLE keeps the view's space in the layout, and hiding it on every bind also
            // resets recycled rows.
            appViewHolder.extraText.setVisibility(View.INVISIBLE);
            return view;
        }
    }

}
