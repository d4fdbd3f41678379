/*
 * Adapter for an expandable list of package entries grouped under headers, with a checkbox on each
 * row and a tri-state checkbox on each group. It keeps two group structures. The groups it shows
 * are indexed through the base class's getIndexByKey, and while fragment.grouping is set a mirror
 * in fragment.groups is indexed by the indexByKey field; addItem and removeChild update that
 * mirror in step with the shown list. sortAndIndex and sortChildren reorder both structures and
 * rebuild both key maps, and refresh runs them and can adopt the shown groups as the fragment's
 * own. Row and header views reuse holders kept in the view tag, and the click listeners read
 * positions back from tags set while binding.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.android.view.CleanBoost;

import com.iconics.view.IconicsImageView;

import base.util.Logger;
import base.util.ViewUtil;
import base.util.storage.FileSizeFormatter;
import base.util.ui.fragment.BaseFragment;
import base.util.ui.listview.ChildItem;
import base.util.ui.listview.GroupItem;
import base.util.ui.listview.GroupListAdapter;
import base.util.ui.listview.ListPosition;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerHelper;

import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public class ApkListAdapter extends GroupListAdapter {
    /**
     * Reads the ListPosition that getChildView stores on each row's buttonLayout.
     */
    public View.OnClickListener childClickListener = new ChildClickListener(this);
    /**
     * Reads the Integer group position that getGroupView stores on each header checkbox.
     */
    private View.OnClickListener groupCheckListener = new GroupCheckClickListener(this);
    final ApkManagerFragment fragment;
    /**
     * Filled by countSelected through SelectedCountCounter and only meaningful right after that
     * call.
     */
    int selectedCount = 0;
    /** Group key to position in fragment.groups (the full list while a filter is shown). */
    Hashtable<String, Integer> indexByKey = new Hashtable<String, Integer>();
    private View.OnTouchListener touchListener = new TouchHideKeyboardListener(this);

    public ApkListAdapter(ApkManagerFragment apkManagerFragment) {
        this.fragment = apkManagerFragment;
    }

    private void applyChildTheme(ApkItemHolder holder) {
        ViewUtil.setBackground(holder.rowLayout, ThemeManager.getInstance().getDrawable((int) R.drawable.item_selector_card_holo_light));
        holder.dateText.setTextColor(ThemeManager.getInstance().getColor(R.color.item_name_color));
    }

    private void applyGroupTheme(ApkViewHolder holder) {
        // The padding is read first and restored after the background change, because setting a
        // drawable background on an Android view applies the drawable's own padding.
        int l = holder.container.getPaddingLeft();
        int r = holder.container.getPaddingRight();
        int t = holder.container.getPaddingTop();
        int b = holder.container.getPaddingBottom();
        ViewUtil.setBackground(holder.container, ThemeManager.getInstance().getDrawable((int) R.drawable.item_selector_card_holo_light));
        holder.container.setPadding(l, t, r, b);
        holder.view.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.list_separator_color));
        holder.title.setTextColor(ThemeManager.getInstance().getColor(R.color.separator_text_color));
        holder.sizeText.setTextColor(ThemeManager.getInstance().getColor(R.color.separator_text_color));
        holder.icon.setColor(ThemeManager.getInstance().getColor(R.color.iconic_icon_color));
    }

    @Override
    public void removeChild(int groupPosition, int childPosition) {
        try {
            ApkGroupItem group = (ApkGroupItem) getGroupItem(groupPosition);
            ApkInfo groupItem = (ApkInfo) group.removeChild(childPosition);
            if (this.fragment.grouping) {
                Integer index = (Integer) this.indexByKey.get(group.getKey());
                ApkGroupItem groupItem2 = (ApkGroupItem) this.fragment.groups.get(index.intValue());
                groupItem2.children.remove(groupItem);
                if (groupItem2.getChildCount() == 0) {
                    this.fragment.groups.remove(groupItem2);
                    this.indexByKey.remove(groupItem2.getKey());
                    for (int i = index.intValue(); i < this.fragment.groups.size(); i++) {
                        this.indexByKey.put(((GroupItem) this.fragment.groups.get(i)).getKey(), Integer.valueOf(i));
                    }
                }
            }
            notifyDataSetChanged();
            if (group.getChildCount() == 0) {
                removeGroup(groupPosition);
            }
        } catch (Exception e) {
            Logger.error(BaseFragment.TAG, e);
        }
    }

    /**
     * Places item under the group with groupItem's key, creating that group when the shown list
     * has none. While grouping, the caller's group object is not added. Instead, fresh copies with
     * the same id and title are made: an expanded one for the shown list and, if the key is not
     * mirrored yet, a collapsed one appended to fragment.groups with its index recorded. Without
     * grouping, the caller's group is added after its progress is reset to 0, so its checkbox
     * starts unchecked.
     */
    public void addItem(ApkGroupItem groupItem, ChildItem item) {
        int groupPosition;
        Integer index = (Integer) getIndexByKey().get(groupItem.getKey());
        if (index == null) {
            if (this.fragment.grouping) {
                ApkGroupItem _groupItem = new ApkGroupItem(this.fragment);
                _groupItem.id = groupItem.id;
                _groupItem.title = groupItem.title;
                _groupItem.setVisible(false);
                _groupItem.setExpanded(true);
                groupPosition = addGroup(_groupItem);
                if (this.indexByKey.get(_groupItem.getKey()) == null) {
                    ApkGroupItem groupItem2 = new ApkGroupItem(this.fragment);
                    groupItem2.id = groupItem.id;
                    groupItem2.title = groupItem.title;
                    groupItem2.setVisible(false);
                    groupItem2.setExpanded(false);
                    this.fragment.groups.add(groupItem2);
                    // The mirror's index is taken from its position after the append, which is the
                    // last slot.
                    this.indexByKey.put(_groupItem.getKey(), Integer.valueOf(this.fragment.groups.indexOf(groupItem2)));
                }
            } else {
                groupItem.setProgress(0.0f);
                groupPosition = addGroup(groupItem);
            }
        } else {
            groupPosition = index.intValue();
        }
        // While grouping, the mirrored group is found by the list group's key through indexByKey.
        if (groupPosition != -1) {
            getGroupItem(groupPosition).addChild(item);
            if (this.fragment.grouping) {
                ((ApkGroupItem) this.fragment.groups.get(this.indexByKey.get(getGroupItem(groupPosition).getKey()).intValue())).addChild(item);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the whole data set with items and its key index, and a null list leaves the current
     * data as it is. Groups with no children are removed, positions are expanded, and then the
     * fragment's buttons are updated.
     */
    void setItems(List<GroupItem> items, Hashtable<String, Integer> index) {
        if (items != null) {
            setData(items, index);
            for (int i = 0; i < getGroupCount(); i++) {
                if (getGroupItem(i).getChildCount() == 0) {
                    removeGroup(i);
                }
                this.fragment.listView.expandGroup(i);
            }
            notifyDataSetChanged();
            this.fragment.updateButtons();
        }
    }

    /**
     * The positions must be valid. This reads the checked flag directly, with no catch around it.
     */
    boolean isChildChecked(int groupPosition, int childPosition) {
        return ((ApkInfo) getChildAt(groupPosition, childPosition)).checked;
    }

    /**
     * Sorts groups before children, so both key maps hold the new positions first. When
     * needsReload is set, it is cleared and the fragment's groups and indexByKey are pointed at
     * what getGroups() and getIndexByKey() return.
     */
    void refresh() {
        try {
            sortAndIndex();
            sortChildren();
            this.fragment.updateButtons();
            if (this.fragment.needsReload) {
                this.fragment.needsReload = false;
                this.fragment.groups = getGroups();
                this.indexByKey = getIndexByKey();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips one row's check flag and redraws the list. It does not touch the group's progress or
     * the fragment's buttons.
     */
    void toggleChild(int groupPosition, int childPosition) {
        try {
            ApkInfo launchItem = (ApkInfo) getChildAt(groupPosition, childPosition);
            launchItem.checked = !launchItem.checked;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both lists are ordered by key with the platform Collator. Then both key maps are cleared and
     * refilled with the new positions; indexing has to follow sorting, or the maps would point at
     * the old slots.
     */
    void sortAndIndex() {
        Collections.sort(getGroups(), new ItemNameComparator(this));
        if (this.fragment.groups != null) {
            Collections.sort(this.fragment.groups, new GroupNameComparator(this));
        }
        getIndexByKey().clear();
        this.indexByKey.clear();
        for (int i = 0; i < getGroups().size(); i++) {
            getIndexByKey().put(((GroupItem) getGroups().get(i)).getKey(), Integer.valueOf(i));
        }
        // Like the sort above, this loop skips a missing fragment.groups.
        if (this.fragment.groups != null) {
            for (int i2 = 0; i2 < this.fragment.groups.size(); i2++) {
                this.indexByKey.put(((GroupItem) this.fragment.groups.get(i2)).getKey(), Integer.valueOf(i2));
            }
        }
        notifyDataSetChanged();
    }

    void sortChildren() {
        // The stored setting picks the order. A mode of 0 sorts by size, largest first, and any
        // other value sorts by label.
        int sortMode = AppManagerHelper.getSizeLimit(this.fragment.getContext());
        for (int i = 0; i < getGroupCount(); i++) {
            // Shown groups use ChildSortComparator and mirrored groups use
            // GroupChildSortComparator, both given the same mode.
            Collections.sort(((ApkGroupItem) getGroupItem(i)).children, new ChildSortComparator(this, sortMode));
        }
        if (this.fragment.groups != null) {
            for (int i2 = 0; i2 < this.fragment.groups.size(); i2++) {
                Collections.sort(((ApkGroupItem) this.fragment.groups.get(i2)).children, new GroupChildSortComparator(this, sortMode));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ApkItemHolder apkItemHolder;
        if (convertView == null) {
            convertView = this.fragment.getInflater().inflate(R.layout.apk_list_item_view, null);
            apkItemHolder = new ApkItemHolder(this.fragment);
            apkItemHolder.rowLayout = (LinearLayout) convertView.findViewById(R.id.rowLayout);
            apkItemHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
            apkItemHolder.dateText = (TextView) convertView.findViewById(R.id.text1);
            apkItemHolder.sizeText = (TextView) convertView.findViewById(R.id.text2);
            apkItemHolder.nameText = (TextView) convertView.findViewById(R.id.text3);
            apkItemHolder.statusText = (TextView) convertView.findViewById(R.id.txt_status);
            apkItemHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            apkItemHolder.container = (LinearLayout) convertView.findViewById(R.id.checkContainer);
            apkItemHolder.buttonLayout = (LinearLayout) convertView.findViewById(R.id.buttonLayout);
            convertView.setTag(apkItemHolder);
        } else {
            apkItemHolder = (ApkItemHolder) convertView.getTag();
        }
        applyChildTheme(apkItemHolder);
        ApkInfo info = (ApkInfo) getChildAt(groupPosition, childPosition);
        // The fields are read while holding the item's lock, so other code that locks on the same
        // object cannot interleave with this bind.
        synchronized (info) {
            this.fragment.loadImage(apkItemHolder.icon, info.uri, ViewUtil.getDefaultIcon());
            apkItemHolder.dateText.setText(info.appLabel);
            apkItemHolder.sizeText.setText(info.sourceDir);
            apkItemHolder.nameText.setText(info.versionName);
            apkItemHolder.checkBox.setChecked(info.checked);
            // ChildClickListener reads this ListPosition to know which row was tapped.
            apkItemHolder.buttonLayout.setTag(new ListPosition(groupPosition, childPosition));
            apkItemHolder.buttonLayout.setOnClickListener(this.childClickListener);
            // The status line is dataDir as plain text. When info.enabled is set, it becomes
            // dataDir plus a red bracketed label, parsed as HTML.
            String stausTxt = info.dataDir;
            CharSequence statusSequence = stausTxt;
            if (info.enabled) {
               stausTxt = stausTxt+("<font color=" + ThemeManager.getInstance().getColor(R.color.red2) + ">\t\t[" + this.fragment.getString(R.string.disabled_button_name) + "]</font>");
               statusSequence = Html.fromHtml(stausTxt);
            }
            TextView textView = apkItemHolder.statusText;
            textView.setText(statusSequence);
        }
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ApkViewHolder apkViewHolder;
        if (convertView == null) {
            convertView = this.fragment.getInflater().inflate(R.layout.ac_list_item_separator, null);
            apkViewHolder = new ApkViewHolder(this.fragment);
            apkViewHolder.container = (LinearLayout) convertView.findViewById(R.id.container);
            apkViewHolder.view = convertView.findViewById(R.id.separator_view);
            apkViewHolder.title = (TextView) convertView.findViewById(R.id.separator_title);
            apkViewHolder.icon = (IconicsImageView) convertView.findViewById(R.id.separator_arrow);
            apkViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            apkViewHolder.sizeText = (TextView) convertView.findViewById(R.id.separator_summary);
            convertView.setTag(apkViewHolder);
        } else {
            apkViewHolder = (ApkViewHolder) convertView.getTag();
        }
        applyGroupTheme(apkViewHolder);
        ApkGroupItem item = (ApkGroupItem) getGroupItem(groupPosition);
        synchronized (item) {
            int size = item.getChildCount();
            long total = 0;
            for (int childIndex = 0; childIndex < size; childIndex++) {
                total += item.getChildItem(childIndex).getId();
            }
            apkViewHolder.title.setText(item.title + "(" + item.getChildCount() + ")");
            apkViewHolder.sizeText.setText(this.fragment.getContext().getString(R.string.clean_last_clean_size) + ": " + FileSizeFormatter.formatSize(this.fragment.getContext(), total));
            IconicsImageView iconicsImageView = apkViewHolder.icon;
            // The arrow points up for an expanded group and down for a collapsed one.
            CleanBoost.Icon iconicons = item.expanded ? CleanBoost.Icon.AIO_ICON_BUTTON_UP : CleanBoost.Icon.AIO_ICON_BUTTON_DOWN;
            iconicsImageView.setIcon(iconicons);
            // The position tag lets GroupCheckClickListener find the group, and the touch listener
            // hides the keyboard as the box is touched.
            apkViewHolder.checkBox.setTag(Integer.valueOf(groupPosition));
            apkViewHolder.checkBox.setOnTouchListener(this.touchListener);
            // The click listener is attached only outside editing mode, and
            // GroupCheckClickListener also ignores clicks while editing.
            if (!this.fragment.isEditing()) {
                apkViewHolder.checkBox.setOnClickListener(this.groupCheckListener);
            }
            // The group's progress drives the tri-state box. A value of 1.0 shows it checked, any
            // value in between shows the selected (partial) state, and 0 shows neither.
            if (item.getProgress() == 1.0f) {
                apkViewHolder.checkBox.setChecked(true);
                apkViewHolder.checkBox.setSelected(false);
            } else if (item.getProgress() != 0.0f) {
                apkViewHolder.checkBox.setChecked(false);
                apkViewHolder.checkBox.setSelected(true);
            } else {
                apkViewHolder.checkBox.setChecked(false);
                apkViewHolder.checkBox.setSelected(false);
            }
            // The separator above the first header is hidden only in editing mode, while every
            // other header always shows it.
            if (groupPosition == 0) {
                if (this.fragment.isEditing()) {
                    apkViewHolder.view.setVisibility(View.GONE);
                } else {
                    apkViewHolder.view.setVisibility(View.VISIBLE);
                }
            } else {
                apkViewHolder.view.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Resets the counter before the visitor walks every child, so repeated calls do not add up.
     * With three checked rows, the result is 3.
     */
    int countSelected() {
        this.selectedCount = 0;
        forEachChild(new SelectedCountCounter(this));
        return this.selectedCount;
    }
}
