/*
 * Adapts App2SdFragment's grouped AppItem list to an expandable list, building group and child
 * rows and handling selection, removal and sorting. Row views are reused through GroupViewHolder
 * and ChildViewHolder tags. Child rows carry a ListPosition tag that ItemClickListener reads, and
 * group check boxes carry their group index for GroupCheckListener. Selection lives on the AppItem
 * and AppGroup objects, so toggles, select-all and counts all read and write those fields and then
 * call notifyDataSetChanged to redraw. scrollToPackage and getSelectedPackages read group 0 alone.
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

import base.util.ViewUtil;

import base.util.storage.FileSizeFormatter;

import base.util.ui.listview.ChildItem;
import base.util.ui.listview.GroupItem;
import base.util.ui.listview.GroupListAdapter;
import base.util.ui.listview.ListPosition;

import com.iconics.view.IconicsImageView;

import com.manager.loader.ThemeManager;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerHelper;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class AppListAdapter extends GroupListAdapter
{
    /**
     * Shared by every child row; the row's ListPosition tag tells it which item was tapped.
     */
    public View.OnClickListener itemClickListener = new ItemClickListener(this);
    final App2SdFragment fragment;
    /**
     * Scratch counter that ChildCountCallback writes; it holds a valid count only right after
     * countCheckedItems resets and fills it.
     */
    int checkedCount = 0;
    /**
     * Shared by every group check box, each of which carries its group index as an Integer tag.
     */
    private android.view.View.OnClickListener groupCheckListener = new GroupCheckListener(this);

    AppListAdapter(App2SdFragment fragment2)
    {
        super();
        fragment = fragment2;
    }

    /**
     * Called on every bind, so recycled rows pick up the current theme colors and background.
     */
    private void styleGroupView(GroupViewHolder groupViewHolder)
    {
		ThemeManager themeManager = ThemeManager.getInstance();
		// The padding is saved first because setting a background drawable can replace it with the
		// drawable's own padding; the saved values are put back right after.
		int mPaddingLeft = groupViewHolder.contentLayout.getPaddingLeft();
		int mPaddingRight = groupViewHolder.contentLayout.getPaddingRight();
		int mPaddingTop = groupViewHolder.contentLayout.getPaddingTop();
		int mPaddingBottom = groupViewHolder.contentLayout.getPaddingBottom();
		ViewUtil.setBackground(groupViewHolder.contentLayout, themeManager.getDrawable(R.drawable.view_setting_click));
		groupViewHolder.contentLayout.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
		groupViewHolder.divider.setBackgroundColor(themeManager.getColor(R.color.theme_primary_color));
		groupViewHolder.nameView.setTextColor(themeManager.getColor(R.color.theme_text_color));
		groupViewHolder.sizeView.setTextColor(themeManager.getColor(R.color.theme_text_color));
		groupViewHolder.iconView.setColor(themeManager.getColor(R.color.text_color_s));
    }

    private void styleChildView(ChildViewHolder childViewHolder)
    {
		ThemeManager themeManager = ThemeManager.getInstance();
		ViewUtil.setBackground(childViewHolder.rootLayout, themeManager.getDrawable(R.drawable.view_setting_click));
		childViewHolder.title.setTextColor(themeManager.getColor(R.color.app_manager_item_title_color));
    }

    /**
     * Removes one app and drops its group once that group is empty; removing the last child of
     * group 0 removes group 0 and shifts later groups down by one. Errors such as an invalid
     * position are printed and ignored.
     */
    @Override
    public void removeChild(int groupPosition, int childPosition)
    {
        try
        {
            GroupItem groupItem = getGroupItem(groupPosition);
            groupItem.removeChild(childPosition);
            if (groupItem.getChildCount() == 0)
            {
                removeGroup(groupPosition);
            }
            notifyDataSetChanged();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Finds the first item in group 0 whose package name matches and removes it through
     * removeChild, which also drops the group if it empties; when nothing matches, the list is
     * unchanged.
     */
    public void scrollToPackage(String packageName)
    {
        GroupItem groupItem = getGroupItem(0);
        int childCount = groupItem.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            if (packageName.equals(((AppItem)groupItem.getChildItem(i)).packageName))
            {
                removeChild(0, i);
                return;
            }
        }
    }

    /**
     * Flips the item's selected flag and redraws; failures such as a bad position are printed and
     * ignored.
     */
    void toggleItemChecked(int groupposition, int childposition)
    {
        try
        {
            AppItem appItem = (AppItem) getChildAt(groupposition, childposition);
            boolean b = appItem.selected;
            boolean b2 = !b;
            appItem.selected = b2;
            notifyDataSetChanged();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sorting runs before updateHeader; if sorting throws, updateHeader is skipped and the
     * exception is printed.
     */
    void refresh()
    {
        try
        {
            sortGroups();
            fragment.updateHeader();
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Collects the labels, not the package names, of group 0 items that are both selected and
     * flagged; an empty group gives an empty list.
     */
    public List<String> getSelectedPackages()
    {
       List<String> list = new ArrayList<String>();
        int childrenCount = getChildrenCount(0);
        for (int i = 0; i < childrenCount; i++)
        {
            AppItem appItem = (AppItem) getChildAt(0, i);
            if ((appItem.isSelected()) && (appItem.isFlagged()))
            {
               list.add(appItem.label);
            }
        }
        return list;
    }

    /**
     * The counter is reset before every child in every group is visited, because
     * ChildCountCallback only ever increments it.
     */
    int countCheckedItems()
    {
        checkedCount = 0;
        forEachChild(new ChildCountCallback(this));
        return checkedCount;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup)
    {
        ChildViewHolder childViewHolder;
        // A new row is inflated and its views are looked up once; the holder is then stored as the
        // view's tag so recycled rows skip the lookups.
        if (view == null)
        {
            view = fragment.getInflater().inflate(R.layout.v2_two_lines_group_item_layout, null);
            childViewHolder = new ChildViewHolder(fragment);
            childViewHolder.rootLayout = (LinearLayout)view.findViewById(R.id.setting_list_item);
            childViewHolder.icon = (ImageView)view.findViewById(R.id.icon_appicon);
            childViewHolder.title = (TextView)view.findViewById(R.id.title);
            childViewHolder.summary = (TextView)view.findViewById(R.id.summary);
            childViewHolder.checkBox = (CheckBox)view.findViewById(R.id.cb_app_check);
            childViewHolder.sizeView = (TextView)view.findViewById(R.id.time_tv);
            childViewHolder.contentLayout = (LinearLayout)view.findViewById(R.id.item_left_ll);
            view.setTag(childViewHolder);
        } else
        {
            childViewHolder = (ChildViewHolder)view.getTag();
        }
        styleChildView(childViewHolder);
        AppItem appItem = (AppItem)getChildAt(groupPosition, childPosition);
        // Reads the item's fields while holding its monitor, so any code that also locks the item
        // cannot change them mid-bind.
        synchronized (appItem)
        {
            fragment.loadImage(childViewHolder.icon, appItem.uri, ViewUtil.getDefaultIcon());
            childViewHolder.title.setText(appItem.label);
            TextView textView = childViewHolder.summary;
            String text;
            // Pro users get an empty summary; other users see the formatted cache size.
            if (fragment.isProUser)
            {
                text = "";
            } else
            {
                text = base.util.FileSizeFormatter.formatSizeAuto(appItem.cacheSize);
            }
            textView.setText(text);
            childViewHolder.checkBox.setChecked(appItem.selected);
            String date = FileSizeFormatter.formatDate(appItem.updateTime, "yyyy-MM-dd");
            CharSequence text1 = null;
            // Flagged items show the date followed by the boost tag inside a highlight-colored
            // font element, parsed with Html.fromHtml; other items show the plain yyyy-MM-dd date.
            if (appItem.flagged)
            {
                StringBuilder stringBuilder = new StringBuilder().append(date).append("<font color=").append(ThemeManager.getInstance().getColor(R.color.theme_highlight_color)).append(">\t\t[");
                String string = fragment.getString(R.string.v22_appcare_overview_boost_tag);
                date = stringBuilder.append(string).append("]</font>").toString();
                text1 = Html.fromHtml(date);
            }
            if (text1 != null)
            {
                childViewHolder.sizeView.setText(text1);
            } else
            {
                childViewHolder.sizeView.setText(date);
            }
            // The position tag lets the shared itemClickListener find this item when the row is
            // tapped.
            childViewHolder.contentLayout.setTag(new ListPosition(groupPosition, childPosition));
            childViewHolder.contentLayout.setOnClickListener(itemClickListener);
            return view;
        }
    }

    @Override
    public View getGroupView(int groupposition, boolean flag, View view, ViewGroup parent)
    {
        GroupViewHolder groupZoomViewHolder;
        if (view == null)
        {
            view = fragment.getInflater().inflate(R.layout.v2_group_item_layout, null);
            groupZoomViewHolder = new GroupViewHolder(fragment);
            groupZoomViewHolder.contentLayout = (LinearLayout)view.findViewById(R.id.content_layout);
            groupZoomViewHolder.divider = (View)view.findViewById(R.id.theme_primary_color_line);
            groupZoomViewHolder.nameView = (TextView)view.findViewById(R.id.tv_group_name);
            groupZoomViewHolder.iconView = (IconicsImageView)view.findViewById(R.id.categoryIcon);
            groupZoomViewHolder.checkBox = (CheckBox)view.findViewById(R.id.cb_app_check);
            groupZoomViewHolder.sizeView = (TextView)view.findViewById(R.id.tv_size);
            view.setTag(groupZoomViewHolder);
        } else
        {
            groupZoomViewHolder = (GroupViewHolder)view.getTag();
        }
        styleGroupView(groupZoomViewHolder);
        AppGroup appGroup = (AppGroup)getGroupItem(groupposition);
        synchronized (appGroup)
        {
            TextView textView = groupZoomViewHolder.sizeView;
            String text;
            if (fragment.isProUser)
            {
                text = "";
            } else
            {
                // The group size line is the sum of each child's getId, which AppItem returns as
                // its cache size; pro users see it blank.
                int childCount = appGroup.getChildCount();
                long cacheSize = 0L;
                for (int i = 0; i < childCount; i++)
                {
                	ChildItem item = appGroup.getChildItem(i);
                    cacheSize =  cacheSize + item.getId();
                }
                String a = fragment.getContext().getString(R.string.anti_process_clean_label_size);
                String cacheFmt = FileSizeFormatter.formatSize(fragment.getContext(), cacheSize);
                text =  a + ": " + cacheFmt;
            }
            textView.setText(text);
            groupZoomViewHolder.nameView.setText(fragment.getContext().getString(R.string.v2_label_count_fmt, appGroup.getChildCount()));
            groupZoomViewHolder.iconView.setIcon(appGroup.expanded ? CleanBoost.Icon.AIO_ICON_BUTTON_UP : CleanBoost.Icon.AIO_ICON_BUTTON_DOWN);
            // Stores the group index for GroupCheckListener; the click listener and divider are
            // set up only when no scan is running.
            groupZoomViewHolder.checkBox.setTag(Integer.valueOf(groupposition));
            if (!fragment.isScanning())
            {
                groupZoomViewHolder.checkBox.setOnClickListener(groupCheckListener);
                groupZoomViewHolder.divider.setVisibility(View.VISIBLE);
            }
            // The check box has three states: ratio 1 is checked; any other non-zero ratio is
            // unchecked but marked with setSelected; 0 is neither.
            if (appGroup.getSelectedRatio() == 1.0F)
            {
                groupZoomViewHolder.checkBox.setChecked(true);
                groupZoomViewHolder.checkBox.setSelected(false);
            } else
            {
                if (appGroup.getSelectedRatio() != 0.0F) {
                	groupZoomViewHolder.checkBox.setChecked(false);
                    groupZoomViewHolder.checkBox.setSelected(true);
				} else {
                	groupZoomViewHolder.checkBox.setChecked(false);
                    groupZoomViewHolder.checkBox.setSelected(false);
				}
            }
            return view;
        }
    }

    /**
     * Pro users always sort in mode 1; other users use the stored retention count as the mode, and
     * ItemComparator treats 0 as by cache size and any other value as by label.
     */
    void sortGroups()
    {
        int sort = fragment.isProUser ? 1 : AppManagerHelper.getRetentionCount(fragment.getContext());
        for (int i = 0; i < getGroupCount(); i++)
        {
            List children = ((AppGroup)getGroupItem(i)).children;
            Collections.sort(children, new ItemComparator(this, sort));
        }
        notifyDataSetChanged();
        // Group 0 is expanded after every sort.
        fragment.listView.expandGroup(0);
    }
}
