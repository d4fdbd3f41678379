/*
 * Backs the boost list view with a list of RunningAppInfo entries and keeps selection, totals and
 * sorting on that same list. Each mutator calls notifyDataSetChanged so the list redraws. getView
 * reuses row views through a BoostViewHolder stored as the view tag. It also tags each row's top
 * layout with its position, which the shared ItemClickListener reads to find the clicked entry.
 */
package com.fentarex.cacheclear.boost;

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
import base.util.FileSizeFormatter;
import util.DeviceInfo;

import java.util.Collections;
import java.util.List;

class BoostAdapter extends BaseAdapter
{
    final BoostFragment fragment;

    /**
     * The list is used as passed in, not copied, so changes made here and by the caller are seen
     * by both.
     */
    List<RunningAppInfo> items;

    /**
     * One listener serves every row; it finds the row from the position tag set in getView.
     */
    private View.OnClickListener clickListener = new ItemClickListener(this);

    public BoostAdapter(BoostFragment fragment, Context context, List list)
    {
        this.fragment = fragment;

        this.items = list;
    }

    /**
     * Any failure while theming is swallowed, so a missing theme resource leaves the default
     * colours instead of breaking the row.
     */
    private void applyTheme(BoostViewHolder holder)
    {
        try
        {
            ThemeManager themeManager = ThemeManager.getInstance();
            ViewUtil.setBackground(holder.topLayout, themeManager.getDrawable(R.drawable.bg_putong_touming));

            holder.titleView.setTextColor(themeManager.getColor(R.color.text_black));
            holder.percentView.setTextColor(themeManager.getColor(R.color.text_numeric));

            holder.summaryView.setTextColor(themeManager.getColor(R.color.text_gray));
            holder.sizeView.setTextColor(themeManager.getColor(R.color.text_numeric));
            holder.detailView.setTextColor(themeManager.getColor(R.color.text_numeric));
            holder.statusView.setTextColor(themeManager.getColor(R.color.text_numeric));
            holder.progressView.setTextColor(themeManager.getColor(R.color.text_numeric));
        }
        catch (Throwable e)
        {
        }
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public void toggleItem(int position) {
        getItemAt(position).toggleSelected();
        notifyDataSetChanged();
    }

    public void addItem(RunningAppInfo info) {
        this.items.add(info);
        notifyDataSetChanged();
    }

    /**
     * Sums getMemory over every entry, selected or not. For example, entries of 100, 250 and 50
     * give 400.
     */
    public long getTotalSize() {
        long total = 0L;
        for (int i = 0; i < getCount(); i++) {
            total += getItemAt(i).getMemory();
        }
        return total;
    }

    /**
     * An out-of-range position is ignored, because the exception is caught and the list is left as
     * it was.
     */
    public void removeItem(int position) {
        try {
            this.items.remove(position);
            notifyDataSetChanged();
        } catch (Throwable e) {
        }
    }

    int getSelectedCount() {
        int selected = 0;
        for (RunningAppInfo item : items) {
            if (item.isSelected()) {
                selected++;
            }
        }
        return selected;
    }

    public RunningAppInfo getItemAt(int position) {
        return (RunningAppInfo) this.items.get(position);
    }

    /**
     * Like getTotalSize, but counts only entries marked selected. The delete flow uses the
     * selection through getSelectedCount.
     */
    long getSelectedSize() {
        long total = 0L;
        for (RunningAppInfo item : this.items) {
            if (item.isSelected())
                total += item.getMemory();
        }
        return total;
    }

    public void sortItems() {
        Collections.sort(this.items, new SizeComparator(this));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        BoostViewHolder holder;
        // A new row inflates the layout and looks up every child view once; a recycled row takes
        // the holder from its tag instead.
        if (convertView == null) {
            convertView = fragment.inflateView(R.layout.boost_listitem2);

            holder = new BoostViewHolder(this.fragment);

            holder.bottomLayout = ((LinearLayout) convertView.findViewById(R.id.holder_content));
            holder.iconView = ((ImageView) convertView.findViewById(R.id.iconImage));
            holder.titleView = ((TextView) convertView.findViewById(R.id.title));
            holder.detailView = ((TextView) convertView.findViewById(R.id.detail));
            holder.sizeView = ((TextView) convertView.findViewById(R.id.size));
            holder.summaryView = ((TextView) convertView.findViewById(R.id.boost_summary));
            holder.percentView = ((TextView) convertView.findViewById(R.id.boost_percent));
            holder.progressView = ((TextView) convertView.findViewById(R.id.boost_progress));
            holder.statusView = ((TextView) convertView.findViewById(R.id.boost_progressstatus));
            holder.selectBox = ((CheckBox) convertView.findViewById(R.id.checkbox));
            holder.topLayout = ((LinearLayout) convertView.findViewById(R.id.holder_top_content));

            convertView.setTag(holder);
        }
        else {
            holder = (BoostViewHolder) convertView.getTag();
        }

        RunningAppInfo item = getItemAt(position);
        // Locking the entry keeps another thread holding the same lock from changing it while its
        // label, selection and memory are copied into the row.
        synchronized (item) {

            applyTheme(holder);

            fragment.loadImage(holder.iconView, item.packageUri, ViewUtil.getDefaultIcon());

            holder.titleView.setText(item.getLabel());

            holder.selectBox.setChecked(item.isSelected());

            // Low-end devices use INVISIBLE rather than GONE, which hides the memory summary but
            // keeps its space, so row heights stay the same.
            boolean visiable = !DeviceInfo.isLowEnd();
            holder.summaryView.setVisibility(visiable ? View.VISIBLE : View.INVISIBLE);
            holder.summaryView.setText(FileSizeFormatter.formatSizeAuto(item.memory));

            // The position tag must be refreshed on every bind, since a recycled row may now show
            // a different entry.
            holder.topLayout.setTag(position);

            holder.topLayout.setOnClickListener(this.clickListener);
            return convertView;
        }

    }

}
