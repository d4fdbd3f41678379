/*
 * Backs the expandable list of apps shown by Sd2PhoneActivity: it binds themed group and child
 * rows from AppGroup and AppItem data and keeps a per-item selected flag. It also sorts, counts
 * and removes items. Child-row taps go to ChildRowClickListener and group checkbox taps go to
 * GroupCheckClickListener; both hold this adapter and read row positions from view tags set during
 * binding. Several methods assume a group exists at index 0. Most mutators print exceptions
 * instead of throwing them.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.android.view.CleanBoost;

import com.iconics.view.IconicsImageView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerHelper;

import java.util.Collections;

import base.util.ViewUtil;
import base.util.storage.FileSizeFormatter;
import base.util.ui.listview.GroupItem;
import base.util.ui.listview.GroupListAdapter;
import base.util.ui.listview.ListPosition;

class AppMoveAdapter extends GroupListAdapter {
    /**
     * One listener is shared by every child row; it finds its row through the ListPosition tag set
     * in getChildView.
     */
    public View.OnClickListener childClickListener = new ChildRowClickListener(this);
    /**
     * Scratch total filled while countChecked walks the children; it is only meaningful right
     * after that call.
     */
    int checkedCount = 0;
    final Sd2PhoneActivity activity;
    /**
     * Shared by every group checkbox; the group index travels in the checkbox tag.
     */
    private View.OnClickListener groupClickListener = new GroupCheckClickListener(this);

    AppMoveAdapter(Sd2PhoneActivity activity) {
        this.activity = activity;
    }

    private void applyChildTheme(Sd2ViewHolder holder) {
        ViewUtil.setBackground(holder.rootLayout, ThemeManager.getInstance().getDrawable(R.drawable.home_card_selector));
        holder.title.setTextColor(ThemeManager.getInstance().getColor(R.color.app_manager_item_title_color));
        holder.checkBox.setButtonDrawable(ThemeManager.getInstance().getDrawable(R.drawable.common_checkbox_selector));
    }

    private void applyGroupTheme(AppMoveGroupViewHolder holder2) {
        // Padding is saved before the background is replaced and then restored, because setting a
        // drawable background can reset a view's padding.
        int i = holder2.container.getPaddingLeft();
        int j = holder2.container.getPaddingRight();
        int k = holder2.container.getPaddingTop();
        int m = holder2.container.getPaddingBottom();
        ViewUtil.setBackground(holder2.container, ThemeManager.getInstance().getDrawable(R.drawable.home_card_selector));
        holder2.container.setPadding(i, k, j, m);
        holder2.divider.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.app_manager_bg_color));
        holder2.checkBox.setButtonDrawable(ThemeManager.getInstance().getDrawable(R.drawable.common_checkbox_selector));
        holder2.title.setTextColor(ThemeManager.getInstance().getColor(R.color.app_manager_group_text_color));
        holder2.sizeText.setTextColor(ThemeManager.getInstance().getColor(R.color.app_manager_group_text_color));
        holder2.icon.setColor(ThemeManager.getInstance().getColor(R.color.home_common_title_bg));
    }

    @Override
    public void removeChild(int paramInt1, int paramInt2) {
        try {
            GroupItem localGroupItem = getGroupItem(paramInt1);
            localGroupItem.removeChild(paramInt2);
            // The adapter is notified after the child is removed and again after any group
            // removal, so no empty group is left displayed; a bad index is only printed.
            notifyDataSetChanged();
            if (localGroupItem.getChildCount() == 0) {
                removeGroup(paramInt1);
            }
            notifyDataSetChanged();
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * Finds the first child in group 0 whose packageName equals the argument and removes that row,
     * without scrolling; group 0 must exist and the argument must be non-null.
     */
    public void scrollToPackage(String paramString) {
        int i = 0;
        GroupItem localGroupItem = getGroupItem(0);
        int j = localGroupItem.getChildCount();
        while (i < j) {
            if (paramString.equals(((AppItem) localGroupItem.getChildItem(i)).packageName)) {
                // Returning after the first match avoids walking indices that the removal has just
                // shifted.
                removeChild(0, i);
                return;
            }
            i++;
        }
    }

    void toggleChild(int paramInt1, int paramInt2) {
        try {
            // An out-of-range position throws here, and the exception is printed without changing
            // anything.
            AppItem localAppItem = (AppItem) getChildAt(paramInt1, paramInt2);
            localAppItem.selected = (!localAppItem.selected);
            notifyDataSetChanged();
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    void refresh() {
        try {
            // The move button is updated only after sorting succeeds; an exception skips it.
            sortChildren();
            this.activity.updateMoveButton();
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    int countChecked() {
        // Reset first so repeated calls don't add onto the previous total.
        this.checkedCount = 0;
        forEachChild(new CheckedCountListener(this));
        return this.checkedCount;
    }

    void sortChildren() {
        // The value handed to SortComparator is 1 for pro users and otherwise comes from
        // AppManagerHelper.getRetentionCount.
        int i = this.activity.isProUser ? 1 : AppManagerHelper.getRetentionCount(this.activity.getAppContext());
        for (int j = 0; j < getGroupCount(); j++) {
            // Each group's children list is sorted in place, which changes the child indices later
            // used for tags and removal.
            Collections.sort(((AppGroup) getGroupItem(j)).children, new SortComparator(this, i));
        }
        // Group 0 is expanded after every sort, so a sort needs at least one group.
        this.activity.listView.expandGroup(0);
    }

    @Override
    public View getChildView(int paramInt1, int paramInt2, boolean paramBoolean, View paramView, ViewGroup paramViewGroup) {
        Sd2ViewHolder localSd2ViewHolder;
        // A recycled row keeps its holder in the view tag, so lookups happen only on first
        // inflation.
        if (paramView == null) {
            paramView = this.activity.getInflater().inflate(R.layout.sd2phone_list_item, null);
            localSd2ViewHolder = new Sd2ViewHolder(this.activity);
            localSd2ViewHolder.rootLayout = (LinearLayout) paramView.findViewById(R.id.layout_item);
            localSd2ViewHolder.icon = ((ImageView) paramView.findViewById(R.id.icon));
            localSd2ViewHolder.title = ((TextView) paramView.findViewById(R.id.text));
            localSd2ViewHolder.summary = ((TextView) paramView.findViewById(R.id.summary));
            localSd2ViewHolder.checkBox = ((CheckBox) paramView.findViewById(R.id.item_check));
            localSd2ViewHolder.sizeView = ((TextView) paramView.findViewById(R.id.size_view));
            localSd2ViewHolder.contentLayout = ((LinearLayout) paramView.findViewById(R.id.content_layout));
            paramView.setTag(localSd2ViewHolder);
        } else {
            localSd2ViewHolder = (Sd2ViewHolder) paramView.getTag();
        }
        applyChildTheme(localSd2ViewHolder);
        AppItem localAppItem = (AppItem) getChildAt(paramInt1, paramInt2);
        // The row is filled while holding the item's monitor, pairing with any other code that
        // synchronizes on the same AppItem.
        synchronized (localAppItem) {
            this.activity.loadImage(localSd2ViewHolder.icon, localAppItem.uri, ViewUtil.getDefaultIcon());
            localSd2ViewHolder.title.setText(localAppItem.label);
            TextView localTextView1 = localSd2ViewHolder.summary;
            String str2;
            // Pro users get an empty summary; others see the cache size auto-formatted.
            if (this.activity.isProUser) {
                str2 = "";
            } else {
                str2 = base.util.FileSizeFormatter.formatSizeAuto(localAppItem.cacheSize);
            }
            localTextView1.setText(str2);
            localSd2ViewHolder.checkBox.setChecked(localAppItem.selected);
            String str3 = FileSizeFormatter.formatDate(localAppItem.updateTime, "yyyy-MM-dd");
            CharSequence localObject = str3;
            // flagged apps get a colored marker after the date
            if (localAppItem.flagged) {
                String str1 = "<font color=" + ThemeManager.getInstance().getColor(R.color.app_manager_not_archived) + ">\t\t[" + this.activity.getString(R.string.app_move_widget) + "]" + "</font>";
                localObject = Html.fromHtml(str3 + str1);
            }
            TextView localTextView2 = localSd2ViewHolder.sizeView;
            localTextView2.setText(localObject);
            // The position tag is reset on every bind, because a recycled view may now show a
            // different row.
            localSd2ViewHolder.contentLayout.setTag(new ListPosition(paramInt1, paramInt2));
            localSd2ViewHolder.contentLayout.setOnClickListener(this.childClickListener);
            return paramView;
        }
    }

    @Override
    public View getGroupView(int paramInt, boolean paramBoolean, View paramView, ViewGroup paramViewGroup) {
        Object localObject;
        if (paramView == null) {
            paramView = this.activity.getInflater().inflate(R.layout.sd2phone_list_group, null);
            // The card background is set only on inflation; theme parts that can change are
            // reapplied on every bind.
            ViewUtil.setBackground(paramView, ThemeManager.getInstance().getDrawable(R.drawable.base_card_group_selector));
            localObject = new AppMoveGroupViewHolder(this.activity);
            ((AppMoveGroupViewHolder) localObject).container = ((LinearLayout) paramView.findViewById(R.id.container));
            ((AppMoveGroupViewHolder) localObject).title = ((TextView) paramView.findViewById(R.id.group_name));
            ((AppMoveGroupViewHolder) localObject).icon = ((IconicsImageView) paramView.findViewById(R.id.group_icon));
            ((AppMoveGroupViewHolder) localObject).checkBox = ((CheckBox) paramView.findViewById(R.id.item_check));
            ((AppMoveGroupViewHolder) localObject).divider = paramView.findViewById(R.id.divider);
            ((AppMoveGroupViewHolder) localObject).sizeText = ((TextView) paramView.findViewById(R.id.group_size_text));
            paramView.setTag(localObject);
        } else {
            localObject = (AppMoveGroupViewHolder) paramView.getTag();
        }
        applyGroupTheme((AppMoveGroupViewHolder) localObject);
        AppGroup localAppGroup = (AppGroup) getGroupItem(paramInt);
        synchronized (localAppGroup) {
            TextView localTextView = ((AppMoveGroupViewHolder) localObject).sizeText;
            String str1;
            if (this.activity.isProUser) {
                str1 = "";
            } else {
                // The group's size text sums getId() over all children; e.g. children with ids
                // 1024 and 2048 give 3072, passed to formatSize.
                int childCount = localAppGroup.getChildCount();
                long l = 0L;
                for (int i = 0; i < childCount; i++) {
                    l += localAppGroup.getChildItem(i).getId();
                }
                str1 = this.activity.getAppContext().getString(R.string.memory_usage) + ": " + FileSizeFormatter.formatSize(this.activity.getAppContext(), l);
            }
            localTextView.setText(str1);
            ((AppMoveGroupViewHolder) localObject).title.setText(this.activity.getAppContext().getString(R.string.app_manager_move_on_sd, new Object[]{Integer.valueOf(localAppGroup.getChildCount())}));
            IconicsImageView localIconicsImageView = ((AppMoveGroupViewHolder) localObject).icon;
            localIconicsImageView.setIcon(localAppGroup.expanded ? CleanBoost.Icon.AIO_ICON_BUTTON_UP : CleanBoost.Icon.AIO_ICON_BUTTON_DOWN);
            ((AppMoveGroupViewHolder) localObject).checkBox.setTag(Integer.valueOf(paramInt));
            // The listener and divider are only set while no scan is running; there is no else
            // branch, so a recycled view keeps whatever it already had.
            if (!this.activity.isScanning()) {
                ((AppMoveGroupViewHolder) localObject).checkBox.setOnClickListener(this.groupClickListener);
                ((AppMoveGroupViewHolder) localObject).divider.setVisibility(View.VISIBLE);
            }
            // fully selected: checked; partly selected: unchecked but marked selected
            if (localAppGroup.getSelectedRatio() == 1.0F) {
                ((AppMoveGroupViewHolder) localObject).checkBox.setChecked(true);
                ((AppMoveGroupViewHolder) localObject).checkBox.setSelected(false);
                return paramView;
            }
            // A partial ratio, e.g. 3 of 4 selected, gives an unchecked box marked selected; a
            // ratio of 0 clears both flags.
            if (localAppGroup.getSelectedRatio() != 0.0F) {
                ((AppMoveGroupViewHolder) localObject).checkBox.setChecked(false);
                ((AppMoveGroupViewHolder) localObject).checkBox.setSelected(true);
                return paramView;
            }
            ((AppMoveGroupViewHolder) localObject).checkBox.setChecked(false);
            ((AppMoveGroupViewHolder) localObject).checkBox.setSelected(false);
            return paramView;
        }
    }
}
