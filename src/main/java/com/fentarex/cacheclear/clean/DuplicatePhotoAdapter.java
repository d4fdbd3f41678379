/*
 * Binds the activity's list of duplicate-photo groups to an expandable list. Each group becomes a
 * header showing the size selected for cleaning and a three-state checkbox, and each child is a
 * row of up to sDisplayMode photo cells, so row r holds photos from r*sDisplayMode onward. Header
 * and cell views share three click listeners that read position tags back, change
 * PhotoItem.selected or the group's ratio, then call notifyDataSetChanged and
 * activity.updateSelectedSize. The pruning helpers edit activity.groups in place and drop any
 * group left with one photo or none.
 */
package com.fentarex.cacheclear.clean;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.android.view.PinnedHeaderAdapter;
import base.util.Logger;
import base.util.ViewUtil;
import com.fentarex.cacheclear.R;
import base.util.FileSizeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

final class DuplicatePhotoAdapter extends BaseExpandableListAdapter implements PinnedHeaderAdapter {
    /**
     * Owning activity; its groups list is the data source, read and changed directly by this
     * adapter and its listeners.
     */
    final DuplicatePhotoActivity activity;
    /**
     * 卡片边框
     */
    public final int spacing;

    /**
     * 左右边框
     */
    public final int margin;
    /**
     * 组头勾选事件
     */
    private android.view.View.OnClickListener groupClickListener = new PhotoGroupToggleListener(this);
    /**
     * 查看大图事件 打开详情
     */
    private android.view.View.OnClickListener childClickListener = new PhotoOpenClickListener(this);

    /**
     * 点击底部选择勾 事件
     */
    private android.view.View.OnClickListener deleteClickListener = new PhotoSelectToggleListener(this);

    DuplicatePhotoAdapter(DuplicatePhotoActivity activity) {
        super();
        this.activity = activity;
        // Both sizes are converted from dp once, here, so the cell widths computed in getChildView
        // use these pixel values for the adapter's lifetime.
        this.spacing = ViewUtil.dpToPx(activity.getAppContext(), 4f);
        this.margin = ViewUtil.dpToPx(activity.getAppContext(), 16f);
    }

    /**
     * Counts selected photos across every group by walking each group's photo list; an empty
     * groups list gives 0.
     */
    final int getSelectedCount() {
        int i = 0;
        Iterator<PhotoGroup> iterator = activity.groups.iterator();
        while (iterator.hasNext()) {
            for (PhotoItem aPhoto : ((PhotoGroup) iterator.next()).photos) {
                if (aPhoto.selected) {
                    i++;
                }
            }
        }
        return i;
    }

    /**
     * Sums fileSize of every photo in every group, selected or not, going through activity.adapter
     * rather than this instance. Null groups and null items are skipped, and a missing adapter
     * yields 0.
     */
    final long getTotalSize() {
        if (activity.adapter != null) {
            int groupCount  = activity.adapter.getGroupCount();
            long totalSize = 0 ;
            for (int a = 0; a < groupCount; a++) {
                PhotoGroup group = activity.adapter.getPhotoGroup(a);
                if (group != null) {
                    int size = group.photos.size();
                    for (int b = 0; b < size; b++) {
                        PhotoItem photoItem = group.photos.get(b);
                        if (photoItem != null) {
                            totalSize += photoItem.fileSize;
                        }
                    }
                }
            }
            return totalSize;
        }
        return 0;
    }

    /**
     * Maps a row to a position in the flat list by adding the group's flatOffset, so flatOffset 10
     * and row 3 give 13; if the group is null the row is returned unchanged.
     */
    private int flatPosition(int groupPosition, int childPosition) {
        int position = childPosition;
        PhotoGroup group = getPhotoGroup(groupPosition);
        if (group != null) {
            position = group.flatOffset + childPosition;
        }
        return position;
    }

    /**
     * Walks groups and photos from the end so that a removal never shifts an index still to be
     * visited. A photo is removed when its path is non-empty and no longer exists on disk; a null
     * or empty path keeps the photo. A group left with one photo or none is then dropped, and the
     * list is refreshed once at the end.
     */
    final void removeMissingFiles() {
        if (activity.groups != null && activity.groups.size() > 0)
            for (int i = activity.groups.size() - 1; i >= 0; i--) {
                for (int j = ((PhotoGroup) activity.groups.get(i)).photos.size() - 1; j >= 0; j--) {
                    String path = ((PhotoGroup) activity.groups.get(i)).photos.get(j).getPath();
                    if (!TextUtils.isEmpty(path) && !new File(path).exists()) {
                        ((PhotoGroup) activity.groups.get(i)).photos.remove(j);
                    }
                }
                if (((PhotoGroup) activity.groups.get(i)).photos.size() <= 1) {
                    activity.groups.remove(i);
                }
            }
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Recomputes each group's ratio from its items and feeds it to setAllSelected, which selects
     * every item only at exactly 1 and clears all otherwise. Example: 1 of 2 selected gives 0.5,
     * so both items end up unselected while the stored ratio stays 0.5.
     */
    final void refreshSelection() {
        for (PhotoGroup aGroup : activity.groups) {
            aGroup.setAllSelected(aGroup.updateSelectionRatio());
        }
    }

    /**
     * Removes photo b of group a and drops the group if one photo or none remains. It does not
     * notify the list, so callers must call notifyDataSetChanged; any exception, such as a bad
     * index, is logged and swallowed.
     */
    final void removeItem(int a, int b) {
        try {
            PhotoGroup group = getPhotoGroup(a);
            group.removePhoto(b);
            if (group.photos.size() <= 1) {
                activity.groups.remove(a);
            }
        } catch (Exception e) {
            Logger.error(DuplicatePhotoActivity.TAG, e);
        }
    }

    /**
     * Returns 2 when childPosition equals the group's flatOffset plus groupPosition and 1 when it
     * does not; group 2 with flatOffset 10 returns 2 only for position 12. A null group also gives
     * 1.
     */
    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        PhotoGroup group = getPhotoGroup(groupPosition);
        if (group != null) {
            if (getGroupCount() == 0) {
                return 0;
            }
            if (childPosition == flatPosition(groupPosition, 0) + groupPosition) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Indexes the groups list directly with no bounds check; getPhotoItem is the variant that
     * returns null for out-of-range indexes.
     */
    public PhotoGroup getPhotoGroup(int groupPosition) {
        return (PhotoGroup) activity.groups.get(groupPosition);
    }

    /**
     * No-op: the pinned header gets no click handling or data binding from this adapter.
     */
    @Override
    public void onHeaderClick(View header, float x, float y) {
    }

    @Override
    public void bindHeader(View header, int groupPosition) {
    }

    /**
     * Returns null instead of throwing when either index is past the end of its list.
     */
    public PhotoItem getPhotoItem(int groupPosition, int photoIndex) {
        if (activity.groups.size() <= groupPosition || ((PhotoGroup) activity.groups.get(groupPosition)).photos.size() <= photoIndex) {
            return null;
        } else {
            return ((PhotoGroup) activity.groups.get(groupPosition)).photos.get(photoIndex);
        }
    }

    /**
     * Rows are never selectable as a whole; taps reach the per-cell listeners bound in
     * getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Ids are plain positions (see getChildId and getGroupId), and those shift whenever groups or
     * photos are removed.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        // Reuses the holder stored in a recycled view's tag, or inflates a new row. With
        // isFirstRun the holder gets six cells (u0 to u5), otherwise three (u1 to u3), and each
        // binding branch below indexes exactly that many cells.
        PhotoRowHolder holder;
        try {
            if (view != null) {
                holder = (PhotoRowHolder) view.getTag();
            } else {
                view = activity.getInflater().inflate(R.layout.ba, null);
                holder = new PhotoRowHolder(activity);
                if (activity.isFirstRun) {
                    holder.gridItems[0] = (GridItem) view.findViewById(R.id.u0);
                    holder.gridItems[1] = (GridItem) view.findViewById(R.id.u1);
                    holder.gridItems[2] = (GridItem) view.findViewById(R.id.u2);
                    holder.gridItems[3] = (GridItem) view.findViewById(R.id.u3);
                    holder.gridItems[4] = (GridItem) view.findViewById(R.id.u4);
                    holder.gridItems[5] = (GridItem) view.findViewById(R.id.u5);
                } else {
                    holder.gridItems[0] = (GridItem) view.findViewById(R.id.u1);
                    holder.gridItems[1] = (GridItem) view.findViewById(R.id.u2);
                    holder.gridItems[2] = (GridItem) view.findViewById(R.id.u3);
                }
                view.setTag(holder);
            }

            int itemWidth ;

            if (activity.isFirstRun) {
                // Width per cell: parent width minus the margin and sDisplayMode+1 spacing gaps,
                // split across the columns. Example: width 1080, margin 48 px, spacing 12 px, 3
                // columns gives (1080 - 48 - 4*12) / 3 = 328.
                itemWidth = (viewGroup.getMeasuredWidth() - margin - (DuplicatePhotoActivity.sDisplayMode + 1) * spacing) / DuplicatePhotoActivity.sDisplayMode;
            } else {
                itemWidth = (viewGroup.getMeasuredWidth() - margin - (DuplicatePhotoActivity.sDisplayMode + 1) * spacing) / DuplicatePhotoActivity.sDisplayMode;
            }

            ArrayList<PhotoItem> arrayList = ((PhotoGroup) activity.groups.get(groupPosition)).photos;
            int index ;
            if (activity.isFirstRun) {
                // Rows before size/sDisplayMode are full. Example with 3 columns and 7 photos:
                // rows 0 and 1 are full (7/3 = 2), and row 2 takes the else branch.
                if (childPosition < arrayList.size() / DuplicatePhotoActivity.sDisplayMode) {
                    // Cell k of row r shows photo r*sDisplayMode + k. The group, row and column
                    // are passed with the item, and the click listeners turn them back into a
                    // photo index.
                    holder.gridItems[0].bindPhotoItem(arrayList.get(childPosition * DuplicatePhotoActivity.sDisplayMode), deleteClickListener, childClickListener, itemWidth, groupPosition, childPosition, 0);
                    holder.gridItems[1].bindPhotoItem(arrayList.get((childPosition * DuplicatePhotoActivity.sDisplayMode) + 1), deleteClickListener, childClickListener, itemWidth, groupPosition, childPosition, 1);
                    holder.gridItems[2].bindPhotoItem(arrayList.get((childPosition * DuplicatePhotoActivity.sDisplayMode) + 2), deleteClickListener, childClickListener, itemWidth, groupPosition, childPosition, 2);
                    holder.gridItems[3].bindPhotoItem(arrayList.get((childPosition * DuplicatePhotoActivity.sDisplayMode) + 3), deleteClickListener, childClickListener, itemWidth, groupPosition, childPosition, 3);
                    holder.gridItems[4].bindPhotoItem(arrayList.get((childPosition * DuplicatePhotoActivity.sDisplayMode) + 4), deleteClickListener, childClickListener, itemWidth, groupPosition, childPosition, 4);
                    holder.gridItems[5].bindPhotoItem(arrayList.get((childPosition * DuplicatePhotoActivity.sDisplayMode) + 5), deleteClickListener, childClickListener, itemWidth, groupPosition, childPosition, 5);
                    for (index = 0; index < DuplicatePhotoActivity.sDisplayMode; index++) {
                        holder.gridItems[index].setVisibility(View.VISIBLE);
                    }
                } else {
                    // The last, partial row binds size % sDisplayMode cells; in the example 7 % 3
                    // = 1, so only photo 6 is shown. getChildrenCount adds this row only for a
                    // non-zero remainder, so the branch is not reached with 0.
                    index = arrayList.size() % DuplicatePhotoActivity.sDisplayMode;
                    int j = 0;
                    while (j < index) {
                        holder.gridItems[j].bindPhotoItem(arrayList.get((childPosition * DuplicatePhotoActivity.sDisplayMode) + j), deleteClickListener, childClickListener, itemWidth, groupPosition, childPosition, j);
                        j++;
                    }
                    j = 0;
                    // Unused cells are INVISIBLE, not GONE, so they keep their width and the
                    // remaining cells stay in the same columns as in full rows.
                    while (j < DuplicatePhotoActivity.sDisplayMode) {
                        if (j < index) {
                            holder.gridItems[j].setVisibility(View.VISIBLE);
                        } else {
                            holder.gridItems[j].setVisibility(View.INVISIBLE);
                        }
                        j++;
                    }
                }
            } else if (childPosition < arrayList.size() / DuplicatePhotoActivity.sDisplayMode) {
                holder.gridItems[0].bindPhotoItem(arrayList.get(childPosition * DuplicatePhotoActivity.sDisplayMode), deleteClickListener, childClickListener, itemWidth, groupPosition, childPosition, 0);
                holder.gridItems[1].bindPhotoItem(arrayList.get((childPosition * DuplicatePhotoActivity.sDisplayMode) + 1), deleteClickListener, childClickListener, itemWidth, groupPosition, childPosition, 1);
                holder.gridItems[2].bindPhotoItem(arrayList.get((childPosition * DuplicatePhotoActivity.sDisplayMode) + 2), deleteClickListener, childClickListener, itemWidth, groupPosition, childPosition, 2);
                for (index = 0; index < DuplicatePhotoActivity.sDisplayMode; index++) {
                    holder.gridItems[index].setVisibility(View.VISIBLE);
                }
            } else {
                index = arrayList.size() % DuplicatePhotoActivity.sDisplayMode;
                int j = 0;
                while (j < index) {
                    holder.gridItems[j].bindPhotoItem(arrayList.get((childPosition * DuplicatePhotoActivity.sDisplayMode) + j), deleteClickListener, childClickListener, itemWidth, groupPosition, childPosition, j);
                    j++;
                }
                j = 0;
                while (j < DuplicatePhotoActivity.sDisplayMode) {
                    if (j < index) {
                        holder.gridItems[j].setVisibility(View.VISIBLE);
                    } else {
                        holder.gridItems[j].setVisibility(View.INVISIBLE);
                    }
                    j++;
                }
            }
        } catch (Exception e) {
            Logger.error(DuplicatePhotoActivity.TAG, e);
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Rows needed for the group, rounding up: with 3 columns, 7 photos give 2 + 1 = 3 rows,
        // and 6 photos give exactly 2.
        int size = ((PhotoGroup) this.activity.groups.get(groupPosition)).photos.size();
        if (size % DuplicatePhotoActivity.sDisplayMode == 0) {
            return size / DuplicatePhotoActivity.sDisplayMode;
        }
        return (size / DuplicatePhotoActivity.sDisplayMode) + 1;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.getPhotoItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    @Override
    public Object getGroup(int groupPosition) {
        return this.getPhotoGroup(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.activity.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    // 大标题
    @Override
    public View getGroupView(int position, boolean isExpanded, View convertView, ViewGroup parent) {
        PhotoGroupViewHolder viewHolder;

        // On first use the header is inflated and its title, container and checkbox are cached in
        // a holder; recycled headers get the holder back from the tag.
        if (convertView == null) {
            convertView = this.activity.getInflater().inflate(R.layout.cl, null);
            viewHolder = new PhotoGroupViewHolder(this.activity);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.u7);
            viewHolder.container = (RelativeLayout) convertView.findViewById(R.id.kp);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.ko);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PhotoGroupViewHolder) convertView.getTag();
        }

        // 格式化 显示  可清理 212M
        PhotoGroup group = this.activity.groups.get(position);

        // A null group leaves the recycled header showing whatever it displayed last.
        if (group == null) return convertView;
        // The group's monitor is held while its size and ratio are read and the header is bound.
        synchronized (group) {
            long size = group.getSelectedSize();
            // With nothing selected, the literal 0.00MB is shown instead of formatting zero bytes.
            String selectedSize = "0.00MB";
            if (size != 0) {
                selectedSize = FileSizeFormatter.formatSizeAuto(size);
            }
            String sizeString = activity.getString(R.string.kt, selectedSize);
            // The formatted size is passed to highlightText with a colour resource, so the size
            // part of the title can be styled apart from the rest.
            SpannableStringBuilder sb = activity.highlightText(sizeString, selectedSize, activity.getResources().getColor(R.color.cj));
            viewHolder.titleView.setText(sb);
            // Ratio 1 checks the box. A partial ratio leaves it unchecked but sets the view's
            // selected state, marking the partial case, and 0 clears both.
            if (group.getSelectionRatio() == 1) { // 这里更新了 大组头对钩
                viewHolder.checkBox.setChecked(true);
                viewHolder.checkBox.setSelected(false);
            } else if (group.getSelectionRatio() != 0) {
                viewHolder.checkBox.setChecked(false);
                viewHolder.checkBox.setSelected(true);
            } else {
                viewHolder.checkBox.setChecked(false);
                viewHolder.checkBox.setSelected(false);
            }

            // The position stored in the tag is what PhotoGroupToggleListener reads back to find the
            // group.
            viewHolder.container.setTag(position);
            viewHolder.container.setOnClickListener(groupClickListener); // 给大标题增加一个点击事件

            // The expanded flag is applied again on every bind, so the list's expansion is set
            // back to PhotoGroup.expanded each time the header is drawn.
            if (group.expanded) { // 是否展开
                this.activity.listView.expandGroup(position);
            } else {
                this.activity.listView.collapseGroup(position);
            }
        }
        return convertView;
    }

}
