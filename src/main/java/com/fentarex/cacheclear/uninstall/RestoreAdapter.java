/*
 * Backs the restore list with an in-memory list of ApkItems. Every mutation calls
 * notifyDataSetChanged, so callers need not; the handler adds and removes rows by position, and
 * sort orders them by label. getView recycles rows through an AppRowHolder stored in the view tag.
 */
package com.fentarex.cacheclear.uninstall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.util.Logger;
import base.util.ViewUtil;

import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import base.util.FileSizeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class RestoreAdapter extends BaseAdapter {

    private List<ApkItem> items = new ArrayList<>();
    final ASlimRestore restore;

    public RestoreAdapter(ASlimRestore restore, Context ctx) {
        this.restore = restore;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position is logged rather than thrown, so a stale remove message does
     * nothing.
     */
    public void removeItem(int pos) {
        try {
            items.remove(pos);
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.error(ASlimRestore.TAG, e);
        }
    }

    public void addItem(ApkItem entry) {
        items.add(entry);
        notifyDataSetChanged();
    }

    public ApkItem getEntry(int index) {
        return items.get(index);
    }

    public void sort() {
        Collections.sort(items, new NameComparator(this));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return getEntry(index);
    }

    @Override
    public long getItemId(int index) {
        // The id is the position, so ids change whenever the list is sorted or a row is removed.
        return index;
    }

    private void applyTheme(AppRowHolder row) {
        ViewUtil.setBackground(row.container, ThemeManager.getInstance().getDrawable(R.drawable.ripple_background));
        row.nameView.setTextColor(ThemeManager.getInstance().getColor(R.color.theme_main));
        row.iconText.setTextColor(ThemeManager.getInstance().getColor(R.color.theme_main_text));
    }

    @Override
    public View getView(int index, View view, ViewGroup root) {
        AppRowHolder row;
        ApkItem entry;

        if (view == null) {
            // Rows are inflated once and their holder is kept in the tag; later calls reuse it.
            view = restore.getInflater().inflate(R.layout.app_restore_item, null);

            row = new AppRowHolder(this.restore);
            row.container = (LinearLayout) view.findViewById(R.id.ll_container);
            row.iconText = (IconicsTextView) view.findViewById(R.id.icon_text);
            row.icon = (ImageView) view.findViewById(R.id.restore_icon);
            row.nameView = (TextView) view.findViewById(R.id.app_name);
            row.sizeView = (TextView) view.findViewById(R.id.package_size);
            row.dateView = (TextView) view.findViewById(R.id.app_date);
            view.setTag(row);
        } else {
            row = (AppRowHolder) view.getTag();
        }

        // Theme colours are reapplied on every bind, for new and recycled rows alike.
        applyTheme(row);

        entry = this.getEntry(index);

        // Lock this item.
        synchronized (entry) {
            restore.loadImage(row.icon, entry.apkUri, ViewUtil.getDefaultIcon());
            row.nameView.setText(entry.appLabel);
            // The size goes through FileSizeFormatter, and the date view shows the version name.
            row.sizeView.setText(FileSizeFormatter.formatSizeAuto(entry.fileSize));
            row.dateView.setText(entry.versionName);
        }

        return view;
    }
}
