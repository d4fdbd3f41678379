/*
 * Holds the RecycleFile list that ARecycle fills through clear and add. Neither method notifies,
 * so the activity calls notifyDataSetChanged after filling. getView reuses a recycled row when one
 * is given and rebinds it.
 */
package com.fentarex.cacheclear.recycle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import base.util.FileSizeFormatter;

import com.fentarex.cacheclear.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the recycle bin: name, size with the days left, and a check box.
 */
class RecycleListAdapter extends BaseAdapter {
    final ARecycle activity;
    private final List<RecycleFile> items = new ArrayList<RecycleFile>();

    RecycleListAdapter(ARecycle activity) {
        this.activity = activity;
    }

    void clear() {
        items.clear();
    }

    void add(RecycleFile item) {
        items.add(item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RecycleFile getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing false lets the list view attach the row itself, while the parent's layout
            // parameters still apply.
            convertView = activity.getInflater().inflate(R.layout.recycle_item, parent, false);
        }
        // Every field, the check box included, is set on each bind. This way a reused row never
        // shows the previous item's name, size or selection.
        RecycleFile item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.name);
        ((TextView) convertView.findViewById(R.id.tv_desc)).setText(FileSizeFormatter.formatSizeAuto(item.size)
                + "  " + activity.getString(R.string.recycle_remain, item.getDaysLeft()));
        ((CheckBox) convertView.findViewById(R.id.checkbox_cb)).setChecked(item.selected);
        return convertView;
    }
}
