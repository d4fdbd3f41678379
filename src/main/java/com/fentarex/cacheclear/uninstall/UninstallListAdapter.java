/*
 * Backs the list of scanned APKs. Items are added, removed, cleared and sorted by label through
 * this adapter, and each change is followed by notifyDataSetChanged. getView reuses row views
 * through ViewHolder, reapplies the theme on every bind, loads the icon from the item's apkUri,
 * and fills in the name, version and size. In root mode a non-empty tag is appended to the size as
 * coloured HTML, blue for highlighted items and yellow otherwise, and the badge glyph differs
 * between root and non-root mode. Every row's click area shares one ItemClickListener and carries
 * its position as a tag.
 */
package com.fentarex.cacheclear.uninstall;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.util.AppSettings;
import base.util.Logger;
import base.util.ViewUtil;

import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import base.util.FileSizeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class UninstallListAdapter extends BaseAdapter {
    private List<ApkItem> items;
    /**
     * One listener serves every row, and it tells rows apart by the position tag set in getView.
     */
    private View.OnClickListener clickListener = new ItemClickListener(this);

    final ASlimUninstall uninstall;

    public UninstallListAdapter(ASlimUninstall uninstall, Context context) {
        this.uninstall = uninstall;
        items = new ArrayList<ApkItem>();
    }

    /**
     * 应用主题
     */
    private void applyTheme(ViewHolder holder) {
        ViewUtil.setBackground(holder.background, ThemeManager.getInstance().getDrawable(R.drawable.bg_list_1));
        holder.name.setTextColor(ThemeManager.getInstance().getColor(R.color.skin_text_main_gray));
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int index) {
        try {
            // An out-of-range index is logged and leaves the list unchanged.
            items.remove(index);
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.error(ASlimUninstall.TAG, e);
        }
    }

    public void addItem(ApkItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Sums fileSize over all items, so an empty list gives 0.
     */
    public long totalSize() {
        long total = 0;

        for (int itemIndex = 0; itemIndex < getCount(); ++itemIndex) {
            total += getItemAt(itemIndex).fileSize;
        }

        return total;
    }

    /**
     * 根据位置获取列表的选定项
     *
     * @param index index
     * @return ApkItem
     */
    public ApkItem getItemAt(int index) {
        return items.get(index);
    }

    public void sortByName() {
        // Sorts by appLabel with the default-locale Collator, so labels follow the locale's
        // ordering rather than raw character values.
        Collections.sort(items, new NameComparator2(this));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes whenever items are removed or reordered.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        String size_sdcard = null;
        String size_result = null;

        // A new row is inflated and its child views are looked up once, then cached in the row's
        // tag. Recycled rows reuse that holder.
        if (convertView == null) {
            convertView = uninstall.getInflater().inflate(R.layout.listitem_apktool, null);
            holder = new ViewHolder(uninstall);
            holder.background = (LinearLayout)convertView.findViewById(R.id.background_row);
            holder.icon = (ImageView)convertView.findViewById(R.id.icon);
            holder.badge = (IconicsTextView)convertView.findViewById(R.id.badge);
            holder.name = (TextView)convertView.findViewById(R.id.apk_name);
            holder.info = (TextView)convertView.findViewById(R.id.apk_info);
            holder.version = (TextView)convertView.findViewById(R.id.apk_extend);
            holder.clickArea = (LinearLayout)convertView.findViewById(R.id.list_item_click_area);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // The theme is applied on every bind, whether the row is new or recycled.
        applyTheme(holder);
        ApkItem item = uninstall.adapter.getItemAt(position);

        synchronized (item) {
            uninstall.loadImage(holder.icon, item.apkUri, ViewUtil.getDefaultIcon());
            holder.name.setText(item.appLabel);

            // The version view may be missing from the layout, hence the null check.
            if (holder.version != null) {
                holder.version.setText(item.versionName);
            }

            if (AppSettings.isRoot(uninstall.getAppContext())) {
                if (!TextUtils.isEmpty(item.tag)) {
                    if (item.highlighted) {
                        // For a tag "X" this builds a font element holding a tab and "[X]",
                        // coloured with the integer returned by getColor.
                        size_sdcard = "<font color=" + ThemeManager.getInstance().getColor(R.color.md_blue_accent_700) + ">\t[" + item.tag + "]</font>";
                    } else {
                        size_sdcard = "<font color=" + ThemeManager.getInstance().getColor(R.color.md_yellow_accent_700) + ">\t[" + item.tag + "]</font>";
                    }
                }

                holder.badge.setText("{AIO_ICON_SLIM_UNINSTALL_ROOT_NEW}");
            } else {
                holder.badge.setText("{AIO_ICON_SLIM_UNINSTALL_NEW}");
            }

            holder.badge.setTextColor(ThemeManager.getInstance().getColor(R.color.skin_text_hint_lightgray));

            // Outside root mode, or when the tag is empty, size_sdcard stays null, so only the
            // formatted size is shown and it is set as plain text without HTML parsing.
            if (size_sdcard != null) {
                size_result = FileSizeFormatter.formatSizeAuto(item.fileSize) + size_sdcard;
            } else {
                size_result = FileSizeFormatter.formatSizeAuto(item.fileSize);
            }

            if (size_sdcard != null) {
                holder.info.setText(Html.fromHtml(size_result));
            } else {
                holder.info.setText(size_result);
            }

            // ItemClickListener reads this position tag to find the tapped item.
            holder.clickArea.setTag(position);
            holder.clickArea.setOnClickListener(clickListener);

            return convertView;
        }
    }
}
