/*
 * Backs the whitelist list view, through which the fragment adds, removes, toggles and sorts
 * WhitelistAppItem entries. Every method that changes the list or a checked flag calls
 * notifyDataSetChanged so the view redraws. getView reuses rows through an AppViewHolder tag,
 * restyles them from ThemeManager on each bind and asks the fragment to load each app icon.
 */
package com.fentarex.cacheclear.whitelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class WhitelistUserAdapter extends BaseAdapter {
    /**
     * Every index-taking method indexes into this list; an index outside 0..size-1 makes
     * ArrayList.get or remove throw IndexOutOfBoundsException.
     */
    private List<WhitelistAppItem> items = new ArrayList<>();
    final WhitelistUserFragment fragment;

    /**
     * The context argument is not stored; rows are inflated through fragment.getInflater()
     * instead.
     */
    public WhitelistUserAdapter(WhitelistUserFragment fragment, Context context) {
        super();
        this.fragment = fragment;
    }

    /**
     * Runs on every getView call, not only when a row is inflated, so recycled rows also pick up
     * the current theme's card background, text colours and checkbox drawable.
     */
    private void applyTheme(View row, AppViewHolder holder) {
        LinearLayout linearLayout = (LinearLayout)row.findViewById(R.id.input_layout);
        Drawable bg = ThemeManager.getInstance().getDrawable(R.drawable.boost_card_selector);
        ViewUtil.setBackground((LinearLayout)linearLayout, bg);
        holder.subtitleView.setTextColor(ThemeManager.getInstance().getColor(R.color.boost_result_item_title));
        holder.titleView.setTextColor(ThemeManager.getInstance().getColor(R.color.boost_item_ram_color));
        Drawable checkBoxBg = ThemeManager.getInstance().getDrawable(R.drawable.boost_item_checkbox_selector);
        holder.checkBox.setButtonDrawable(checkBoxBg);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Changes the item in place without reordering, so a newly checked item keeps its position
     * until sortItems runs again.
     */
    public void setItemChecked(int i, boolean z) {
        getWhitelistItem(i).checked = z;
        notifyDataSetChanged();
    }

    public void addItem(WhitelistAppItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public boolean isItemChecked(int i) {
        WhitelistAppItem item = getWhitelistItem(i);
        return item.checked;
    }

    /**
     * Sorting reorders the list in place, so a position read before this call may point at a
     * different item afterwards.
     */
    public void sortItems() {
        Collections.sort(items, new WhitelistComparator(this));
        notifyDataSetChanged();
    }

    /**
     * Reads the flag and writes back its inverse through setItemChecked; for example, a checked
     * item at position 3 becomes unchecked and the list is notified once.
     */
    public void toggleItem(int i) {
        boolean isChecked = isItemChecked(i);
        setItemChecked(i, !isChecked);
    }

    /**
     * Later items shift down by one: after removing position 2, the item that was at 3 is now at
     * 2.
     */
    public void removeItem(int i) {
        items.remove(i);
        notifyDataSetChanged();
    }

    public WhitelistAppItem getWhitelistItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getWhitelistItem(i);
    }

    /**
     * The id is just the position, so ids do not follow an item across a sort or a removal.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        AppViewHolder holder;
        // A null view means there is no row to recycle. In that case whitelist_item2 is inflated,
        // its child views are looked up once and they are stored in an AppViewHolder tag so later
        // binds skip findViewById.
        if (view == null) {
            LayoutInflater inflater = fragment.getInflater();
            view = inflater.inflate(R.layout.whitelist_item2, null);
            holder = new AppViewHolder(fragment);
            holder.rowLayout = (LinearLayout)view.findViewById(R.id.input_layout);
            holder.iconView = (ImageView)view.findViewById(R.id.app_icon);
            holder.subtitleView = (TextView)view.findViewById(R.id.app_subtitle);
            holder.categoryView = (TextView)view.findViewById(R.id.app_content);
            holder.checkBox = (CheckBox)view.findViewById(R.id.input_check_box_box);
            holder.titleView = (TextView)view.findViewById(R.id.tmpTextV);
            view.setTag(holder);
        } else {
            holder = (AppViewHolder)view.getTag();
        }
        WhitelistAppItem item = items.get(i);
        // Locks on the item while its fields are copied into the row, so any code that also
        // synchronizes on the same item cannot change it partway through the bind.
        synchronized(item) {
            applyTheme(view, holder);
            fragment.loadImage(holder.iconView, item.packageUri, ViewUtil.getDefaultIcon());
            // A null label or package name leaves whatever text the recycled row showed before.
            if (item.label != null) {
                holder.subtitleView.setText(item.label);
            }
            if (item.packageName != null) {
                holder.categoryView.setText(item.packageName);
            }
            holder.checkBox.setChecked(item.checked);
            // The status text uses whitelist_on when checked, but it is only visible when checked;
            // INVISIBLE rather than GONE keeps its space so row height stays the same.
            int whiteListStatusId = item.checked ? R.string.whitelist_on :  R.string.whitelist_off;
            holder.titleView.setText(whiteListStatusId);
            int visibile = item.checked ? View.VISIBLE :  View.INVISIBLE;
            holder.titleView.setVisibility(visibile);
            return view;
        }
    }
}
