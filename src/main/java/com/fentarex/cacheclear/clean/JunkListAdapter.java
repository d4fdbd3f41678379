/*
 * Feeds the expandable junk list. Each group row shows a cleaning group's label, total size, a
 * three-state checkbox and either its icon or an expand arrow. Each child row shows one junk item
 * with its size, check state and icon. Clicks go to four listener objects built once per adapter;
 * each reads the row's position back from a view tag and reaches the activity through the activity
 * field. countChecked and CountCheckedVisitor share checkedCount, and sortChildren reorders every
 * group's items before redrawing.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.util.ViewUtil;
import base.util.ui.listview.GroupListAdapter;
import base.util.ui.listview.ListPosition;

import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.boost.widget.CircularProgressView;
import com.fentarex.cacheclear.command.ApkCommand;
import com.fentarex.cacheclear.command.BackupRestoreCommand;
import com.fentarex.cacheclear.command.DirectoryScanner;
import com.fentarex.cacheclear.command.FileCommand;
import com.fentarex.cacheclear.command.LeftoverDbScanner;
import com.fentarex.cacheclear.command.ItemCommand;
import base.util.FileSizeFormatter;

import java.util.Collections;
import com.fentarex.cacheclear.R;

final class JunkListAdapter extends GroupListAdapter {
    /**
     * The listeners reach the activity, its group adapter and its flags through this reference.
     */
    final JunkCleanActivity activity;
    /**
     * Scratch counter that CountCheckedVisitor increments; it is only meaningful right after
     * countChecked returns.
     */
    int checkedCount = 0;
    /**
     * One shared listener per action for all rows; the row a click refers to comes from the tag
     * set during binding, not from the listener.
     */
    private View.OnClickListener groupClickListener = new GroupCheckClickListener(this);
    private View.OnClickListener childClickListener = new ChildClickListener(this);
    private View.OnClickListener checkToggleListener = new ChildCheckToggleListener(this);
    private View.OnClickListener detailClickListener = new ChildDetailClickListener(this);

    JunkListAdapter(JunkCleanActivity act) {
        activity = act;
    }

    /**
     * Searches only groups keyed BackupRestoreCommand.TAG, last group and last child first. It
     * returns the child index of the first item whose title equals str, or -1. Example: titles a,
     * b, a in one such group with str a give 2. The group index is not returned, and any
     * exception, such as one from a null title, ends the search with -1.
     */
    int findChildIndex(String str) {
        try {
            for (int i = getGroupCount() - 1; i >= 0; i--) {
                if (BackupRestoreCommand.TAG.equals(getGroupItem(i).getKey())) {
                    for (int childIndex = getGroupItem(i).getChildCount() - 1; childIndex >= 0; childIndex--) {
                        JunkGroupItem junkGroupItem = (JunkGroupItem) getChildAt(i, childIndex);
                        if (junkGroupItem != null && junkGroupItem.title.equals(str)) {
                            return childIndex;
                        }
                    }
                }
            }
        } catch (Throwable th) {
        }
        return -1;
    }

    /**
     * Resets checkedCount before the walk, because the visitor only increments it; without the
     * reset a second call would add to the first result.
     */
    final int countChecked() {
        checkedCount = 0;
        forEachChild(new CountCheckedVisitor(this));
        return checkedCount;
    }

    /**
     * Sorts each group's items list in place with a new GroupSizeComparator, which puts items in
     * order of getId, largest first. It then redraws the list once for all groups.
     */
    public void sortChildren() {
        for (int i = 0; i < getGroupCount(); i++) {
            Collections.sort(((CleanGroupList) getGroupItem(i)).items, new GroupSizeComparator(this));
        }
        notifyDataSetChanged();
    }

    @Override
    public View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder;
        if (view == null) {
            view = activity.getInflater().inflate(R.layout.junk_clean_child, null);
            childViewHolder = new ChildViewHolder(activity);
            childViewHolder.icon = (ImageView) view.findViewById(R.id.icon_iv);
            childViewHolder.actionIcon = (IconicsTextView) view.findViewById(R.id.icon_tv);
            childViewHolder.titleText = (TextView) view.findViewById(R.id.number_tv);
            childViewHolder.sizeText = (TextView) view.findViewById(R.id.detail_tv);
            childViewHolder.checkBox = (CheckBox) view.findViewById(R.id.checkbox_cb);
            childViewHolder.checkArea = (LinearLayout) view.findViewById(R.id.clean_left_ll);
            childViewHolder.clickArea = (LinearLayout) view.findViewById(R.id.checkbox_ll);
            childViewHolder.hintIcon = (IconicsTextView) view.findViewById(R.id.expand_iv);
            childViewHolder.tagsLayout = (LinearLayout) view.findViewById(R.id.sublist_ll);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }
        // With a null item or group, binding is skipped and only the background below is set.
        JunkGroupItem junkGroupItem = (JunkGroupItem) getChildAt(i, i2);
        CleanGroupList cleanGroupList = (CleanGroupList) getGroupItem(i);
        if (!(junkGroupItem == null || cleanGroupList == null)) {
            // Reads the item's fields while holding its monitor, so code that changes the item
            // under the same lock cannot interleave with this bind.
            synchronized (junkGroupItem) {
                childViewHolder.titleText.setTextColor(ThemeManager.getInstance().getColor(R.color.common_item_text_color));
                childViewHolder.sizeText.setTextColor(ThemeManager.getInstance().getColor(R.color.common_item_detail_color));
                childViewHolder.checkBox.setButtonDrawable(ThemeManager.getInstance().getDrawable(R.drawable.base_checkbox_selector));
                childViewHolder.hintIcon.setTextColor(ThemeManager.getInstance().getColor(R.color.clean_item_expand_icon_color));
                childViewHolder.titleText.setText(junkGroupItem.getTitle());
                childViewHolder.sizeText.setText(junkGroupItem.getSizeText());
                childViewHolder.checkBox.setChecked(junkGroupItem.isSelected());
                // New ListPosition tags are set on each bind, because a recycled view may now show
                // a different row; the shared listeners read them to find their row.
                childViewHolder.checkArea.setTag(new ListPosition(i, i2));
                childViewHolder.clickArea.setTag(new ListPosition(i, i2));
                // The click area always toggles selection through ChildDetailClickListener,
                // whatever the group.
                childViewHolder.clickArea.setOnClickListener(detailClickListener);
                ThemeManager themeManager = ThemeManager.getInstance();
                // Picks the image by group key: FileCommand rows fall back to the thumbnail
                // placeholder, and every other group falls back to ViewUtil's default icon.
                // DirectoryScanner, ItemCommand and leftover groups also set a glyph and a
                // coloured background on actionIcon.
                if (FileCommand.TAG.equals(cleanGroupList.getKey())) {
                    activity.loadImage(childViewHolder.icon, junkGroupItem.iconUrl, R.drawable.icon_clean_thumbimages, null);
                } else if (ApkCommand.TAG.equals(cleanGroupList.getKey())) {
                    activity.loadImage(childViewHolder.icon, junkGroupItem.iconUrl, ViewUtil.getDefaultIcon(), null);
                } else if (DirectoryScanner.TAG.equals(cleanGroupList.getKey())) {
                    childViewHolder.actionIcon.setText("{AIO_ICON_CLEAN_EMPTY_FOLDER}");
                    ViewUtil.setBackground(childViewHolder.actionIcon, themeManager.getDrawable(R.drawable.icon_bg_blue));
                    activity.loadImage(childViewHolder.icon, junkGroupItem.iconUrl, ViewUtil.getDefaultIcon(), null);
                } else if (ItemCommand.TAG.equals(cleanGroupList.getKey())) {
                    childViewHolder.actionIcon.setText("{AIO_ICON_CLEAN_TEMP_FILES}");
                    ViewUtil.setBackground(childViewHolder.actionIcon, themeManager.getDrawable(R.drawable.icon_bg_green));
                    activity.loadImage(childViewHolder.icon, junkGroupItem.iconUrl, ViewUtil.getDefaultIcon(), null);
                } else if (LeftoverDbScanner.TAG.equals(cleanGroupList.getKey())) {
                    childViewHolder.actionIcon.setText("{AIO_ICON_CLEAN_RESIDUAL_FILES}");
                    ViewUtil.setBackground(childViewHolder.actionIcon, themeManager.getDrawable(R.drawable.icon_bg_blue));
                    activity.loadImage(childViewHolder.icon, junkGroupItem.iconUrl, ViewUtil.getDefaultIcon(), null);
                } else if (BackupRestoreCommand.TAG.equals(cleanGroupList.getKey())) {
                    activity.loadImage(childViewHolder.icon, junkGroupItem.iconUrl, ViewUtil.getDefaultIcon(), null);
                } else {
                    activity.loadImage(childViewHolder.icon, junkGroupItem.iconUrl, ViewUtil.getDefaultIcon(), null);
                }
                // Rows of the ItemCommand, DirectoryScanner and leftover groups show the glyph
                // instead of the image, and all others show the image. The image is still loaded
                // for glyph rows, only hidden.
                if (ItemCommand.TAG.equals(cleanGroupList.getKey()) || DirectoryScanner.TAG.equals(cleanGroupList.getKey())) {
                    childViewHolder.actionIcon.setVisibility(View.VISIBLE);
                    childViewHolder.icon.setVisibility(View.GONE);
                } else if (LeftoverDbScanner.TAG.equals(cleanGroupList.getKey())) {
                    childViewHolder.actionIcon.setVisibility(View.VISIBLE);
                    childViewHolder.icon.setVisibility(View.GONE);
                } else {
                    childViewHolder.actionIcon.setVisibility(View.GONE);
                    childViewHolder.icon.setVisibility(View.VISIBLE);
                }
                // Only items keyed key_system_cache can expand. The hint icon shows only for such
                // an item while it is collapsed: key_system_cache with visible false gives
                // VISIBLE, and every other combination gives GONE.
                boolean equals = "key_system_cache".equals(junkGroupItem.getKey());
                if (!equals || junkGroupItem.visible) {
                    childViewHolder.hintIcon.setVisibility(View.GONE);
                } else {
                    childViewHolder.hintIcon.setVisibility(View.VISIBLE);
                }
                // System cache rows expand on a tap of their left area; the other rows open their
                // detail dialog there.
                if (equals) {
                    childViewHolder.checkArea.setOnClickListener(checkToggleListener);
                } else {
                    childViewHolder.checkArea.setOnClickListener(childClickListener);
                }
                // Tags show only for an expanded system cache item that has children. Both
                // branches clear tagsLayout first, so a recycled row never keeps the tags of the
                // row it showed before, and the child views are rebuilt on every bind.
                if (equals && junkGroupItem.visible && junkGroupItem.children.size() > 0) {
                    childViewHolder.tagsLayout.removeAllViews();
                    childViewHolder.tagsLayout.addView(junkGroupItem.buildChildViews(activity.getActivityContext()));
                    childViewHolder.tagsLayout.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.tagsLayout.removeAllViews();
                    childViewHolder.tagsLayout.setVisibility(View.GONE);
                }
            }
        }
        // Set for every child row, including those whose binding was skipped.
        view.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.clean_item_sub2_color));
        return view;
    }

    @Override
    public int getGroupCount() {
        return super.getGroupCount();
    }

    @Override
    public View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        CleanViewHolder cleanViewHolder;
        if (view == null) {
            view = activity.getInflater().inflate(R.layout.junk_clean_group, null);
            cleanViewHolder = new CleanViewHolder(activity);
            cleanViewHolder.titleView = (TextView) view.findViewById(R.id.group_name_tv);
            cleanViewHolder.sizeView = (TextView) view.findViewById(R.id.detail_tv);
            cleanViewHolder.container = (RelativeLayout) view.findViewById(R.id.checkbox_ll);
            cleanViewHolder.checkBox = (CheckBox) view.findViewById(R.id.checkbox_cb);
            cleanViewHolder.iconView = (IconicsTextView) view.findViewById(R.id.indicator_tv);
            cleanViewHolder.arrowView = (IconicsTextView) view.findViewById(R.id.indicator_iv);
            cleanViewHolder.progressView = (CircularProgressView) view.findViewById(R.id.pb_scan_process);
            view.setTag(cleanViewHolder);
        } else {
            cleanViewHolder = (CleanViewHolder) view.getTag();
        }
        CleanGroupList cleanGroupList = (CleanGroupList) getGroupItem(i);
        if (cleanGroupList != null) {
            // Holds the group's monitor while reading its label, size, ratio and flags.
            synchronized (cleanGroupList) {
                cleanViewHolder.iconView.setTextColor(ThemeManager.getInstance().getColor(R.color.home_common_title_bg));
                cleanViewHolder.arrowView.setTextColor(ThemeManager.getInstance().getColor(R.color.home_common_title_bg));
                cleanViewHolder.titleView.setTextColor(ThemeManager.getInstance().getColor(R.color.common_item_text_color));
                cleanViewHolder.sizeView.setTextColor(ThemeManager.getInstance().getColor(R.color.common_item_detail_color));
                cleanViewHolder.titleView.setText(cleanGroupList.label);
                cleanViewHolder.sizeView.setText(FileSizeFormatter.formatSizeAuto(cleanGroupList.totalSize));
                // The ratio drives a three-state box. Exactly 1 checks it and exactly 0 clears it.
                // Anything in between, such as 0.5, gives checked false and selected true.
                if (cleanGroupList.getRatio() == 1.0f) {
                    cleanViewHolder.checkBox.setChecked(true);
                    cleanViewHolder.checkBox.setSelected(false);
                } else if (cleanGroupList.getRatio() != 0.0f) {
                    cleanViewHolder.checkBox.setChecked(false);
                    cleanViewHolder.checkBox.setSelected(true);
                } else {
                    cleanViewHolder.checkBox.setChecked(false);
                    cleanViewHolder.checkBox.setSelected(false);
                }
                // GroupCheckClickListener reads this Integer group index back from the tag.
                cleanViewHolder.container.setTag(Integer.valueOf(i));
                cleanViewHolder.container.setOnClickListener(groupClickListener);
                // When cancelRequested is set, the expand arrow replaces the group icon, using
                // INVISIBLE so the icon keeps its space, and the arrow's selected state follows
                // expanded. Otherwise the icon shows the glyph text held in iconUrl.
                if (activity.cancelRequested) {
                    cleanViewHolder.arrowView.setVisibility(View.VISIBLE);
                    cleanViewHolder.iconView.setVisibility(View.INVISIBLE);
                    cleanViewHolder.arrowView.setSelected(cleanGroupList.expanded);
                } else {
                    cleanViewHolder.arrowView.setVisibility(View.INVISIBLE);
                    cleanViewHolder.iconView.setVisibility(View.VISIBLE);
                    cleanViewHolder.iconView.setText(cleanGroupList.iconUrl);
                }
                // The checkbox is disabled while a clean runs; GroupCheckClickListener also
                // ignores taps then.
                if (activity.isCleanRunning()) {
                    cleanViewHolder.checkBox.setEnabled(false);
                } else {
                    cleanViewHolder.checkBox.setEnabled(true);
                }
                // Pushes the group's expanded flag into the list view on every bind, so the list
                // follows the model rather than its own state.
                if (cleanGroupList.expanded) {
                    activity.expandListView.expandGroup(i);
                } else {
                    activity.expandListView.collapseGroup(i);
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE: the group's visible flag shows the
                // checkbox and its enabled flag shows the progress view, and both keep their space
                // when hidden.
                cleanViewHolder.checkBox.setVisibility(cleanGroupList.visible ? 0 : 4);
                cleanViewHolder.progressView.setVisibility(cleanGroupList.enabled ? 0 : 4);
                // The arrow glyph points up for an expanded group and down otherwise.
                if (cleanGroupList.expanded) {
                    cleanViewHolder.arrowView.setText("{AIO_ICON_BUTTON_UP}");
                } else {
                    cleanViewHolder.arrowView.setText("{AIO_ICON_BUTTON_DOWN}");
                }
            }
        }
        // The background is set for every group row, including those with a null group.
        ViewUtil.setBackground(view, ThemeManager.getInstance().getDrawable(R.drawable.base_card_without_sep_selector));
        return view;
    }
}
