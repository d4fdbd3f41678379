/*
 * Expandable-list adapter that shows the activity's CacheGroup list as date headers, each with
 * rows of sDataMode thumbnail cells. A group of n items has ceil(n / sDataMode) rows, and row r,
 * column c shows item r * sDataMode + c. The two cell listeners resolve a click back to its item
 * with the same formula. Groups and items live in activity.groups, which the adapter reads and
 * edits in place, so a change there needs a notify before the list shows it.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import base.util.Logger;
import base.util.ViewUtil;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import util.DateUtils;

final class JunkGroupAdapter extends BaseExpandableListAdapter {

    //margin padding
    public final int itemPadding;
    /**
     * Both paddings are converted from dp (4 and 16) to pixels once, here, and getChildView uses
     * them to work out the cell width.
     */
    public final int groupPadding;


    /**
     * One listener of each kind is shared by every header or cell; each one tells views apart by
     * the clicked view's tag.
     */
    private GroupToggleListener groupClickListener;
    private ChildOpenListener childOpenListener;
    private ChildDeleteListener childDeleteListener;


    /**
     * The activity that owns the groups shown here.
     */
    final GridItemActivity activity;

    JunkGroupAdapter(GridItemActivity activity2) {
        activity = activity2;

        itemPadding = ViewUtil.dpToPx(activity.getAppContext(), 4);
        groupPadding = ViewUtil.dpToPx(activity.getAppContext(), 16);

        groupClickListener = new GroupToggleListener(this);
        childOpenListener = new ChildOpenListener(this);
        childDeleteListener = new ChildDeleteListener(this);

    }


    /**
     * Walks every item of every group, so the cost grows with the total item count; with no groups
     * it returns 0.
     */
    final int countSelected() {
        int count = 0;
        for (CacheGroup junkItem : activity.groups) {
            for (CacheFileItem child : junkItem.items) {
                if (child.selected) {
                    ++count;
                }
            }
        }
        return count;
    }

    /**
     * For each group, the ratio computed from its items is applied back to that group.
     */
    final void refreshSelection() {
        for (CacheGroup group : activity.groups) {
            group.applyRatio(group.computeRatio());
        }
    }


    /**
     * Removes a child from a group and drops the group once it is empty.
     *
     * @param groudIndex groupPosition
     * @param index      childPosition
     */
    final void removeFromGroup(int groudIndex, int index) {
        // When a group empties and is dropped, every later group position shifts down by one. A
        // bad index is logged, not thrown.
        try {
            CacheGroup item = getGroupItem(groudIndex);
            item.removeItem(index);
            if (item.items.size() == 0) {
                activity.groups.remove(groudIndex);
            }
        } catch (Exception e) {
            Logger.error(GridItemActivity.TAG, e);
        }
    }

    /**
     * Both lookups index activity.groups and the item list directly, so an out-of-range position
     * throws rather than returning null.
     */
    public CacheFileItem getChildItem(int groupPosition, int childPosition) {
        CacheGroup group = activity.groups.get(groupPosition);
        return group.items.get(childPosition);
    }

    public CacheGroup getGroupItem(int groupPosition) {
        return activity.groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions and hasStableIds returns false, so ids change whenever groups or
        // items shift.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        GridItemHolder holder;
        View view;
        // A new row inflates the layout and records its GridItem cells: six when isFirstRun is
        // set, three otherwise. A recycled row takes that holder back from its tag.
        if (convertView == null) {
            view = activity.getInflater().inflate(R.layout.photo_check_child, null);
            holder = new GridItemHolder(activity);
            if (activity.isFirstRun) {
                holder.items[0] = (GridItem) view.findViewById(R.id.arraigment);
                holder.items[1] = (GridItem) view.findViewById(R.id.jpg);
                holder.items[2] = (GridItem) view.findViewById(R.id.mp3);
                holder.items[3] = (GridItem) view.findViewById(R.id.delete);
                holder.items[4] = (GridItem) view.findViewById(R.id.share);
                holder.items[5] = (GridItem) view.findViewById(R.id.lock);
            } else {
                holder.items[0] = (GridItem) view.findViewById(R.id.jpg);
                holder.items[1] = (GridItem) view.findViewById(R.id.mp3);
                holder.items[2] = (GridItem) view.findViewById(R.id.delete);
            }
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GridItemHolder) convertView.getTag();
        }

        //the grid does not size its cells well, so the cell width is calculated manually
        boolean isFirstRun = activity.isFirstRun;

        // Width is the parent's measured width minus the group padding and sDataMode + 1 gaps,
        // split evenly. At 1080 px, 48 px group padding, 12 px item padding and sDataMode 3, that
        // gives (1080 - 48 - 4 * 12) / 3 = 328 px.
        int width = (parent.getMeasuredWidth() - groupPadding - (GridItemActivity.sDataMode + 1) * itemPadding) / GridItemActivity.sDataMode;


        final CacheGroup groupItem = activity.groups.get(groupPosition);
        final ArrayList<CacheFileItem> cacheList = groupItem.items;

        // Any binding failure, such as an index past the end of the list, is swallowed, and the
        // row is returned bound as far as it got.
        try {
            //full rows bind every cell; the last, partial row hides the unused cells
            if (activity.isFirstRun) {
                // This branch binds exactly six cells, which matches a full row only when
                // sDataMode is 6. Each call passes the group, row and column so the cell's
                // listeners can find the item.
                if (childPosition < cacheList.size() / GridItemActivity.sDataMode) {
                    holder.items[0].bindPhoto(cacheList.get(GridItemActivity.sDataMode * childPosition), childDeleteListener, childOpenListener, width, groupPosition, childPosition, 0, activity.dataType);
                    holder.items[1].bindPhoto(cacheList.get(GridItemActivity.sDataMode * childPosition + 1), childDeleteListener, childOpenListener, width, groupPosition, childPosition, 1, activity.dataType);
                    holder.items[2].bindPhoto(cacheList.get(GridItemActivity.sDataMode * childPosition + 2), childDeleteListener, childOpenListener, width, groupPosition, childPosition, 2, activity.dataType);
                    holder.items[3].bindPhoto(cacheList.get(GridItemActivity.sDataMode * childPosition + 3), childDeleteListener, childOpenListener, width, groupPosition, childPosition, 3, activity.dataType);
                    holder.items[4].bindPhoto(cacheList.get(GridItemActivity.sDataMode * childPosition + 4), childDeleteListener, childOpenListener, width, groupPosition, childPosition, 4, activity.dataType);
                    holder.items[5].bindPhoto(cacheList.get(GridItemActivity.sDataMode * childPosition + 5), childDeleteListener, childOpenListener, width, groupPosition, childPosition, 5, activity.dataType);

                    for (int i = 0; i < GridItemActivity.sDataMode; i++) {
                        holder.items[i].setVisibility(View.VISIBLE);
                    }
                }
                // last, partially filled row
                else {
                    // With 14 items and sDataMode 6, rows 0 and 1 are full. Row 2 binds r = 2
                    // cells, items 12 and 13, and makes cells 2 to 5 invisible, not gone, so the
                    // row keeps its layout.
                    int r = cacheList.size() % GridItemActivity.sDataMode;
                    for (int i = 0; i < r; i++) {
                        holder.items[i].bindPhoto(cacheList.get(GridItemActivity.sDataMode * childPosition + i), childDeleteListener, childOpenListener, width, groupPosition, childPosition, i, activity.dataType);
                    }
                    for (int i = 0; i < GridItemActivity.sDataMode; i++) {
                        if (i < r) {
                            holder.items[i].setVisibility(View.VISIBLE);
                        } else {
                            holder.items[i].setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
            else {

                // Here three cells are bound, matching a full row only when sDataMode is 3.
                if (childPosition < cacheList.size() / GridItemActivity.sDataMode) {
                    holder.items[0].bindPhoto(cacheList.get(GridItemActivity.sDataMode * childPosition), childDeleteListener, childOpenListener, width, groupPosition, childPosition, 0, activity.dataType);
                    holder.items[1].bindPhoto(cacheList.get(GridItemActivity.sDataMode * childPosition + 1), childDeleteListener, childOpenListener, width, groupPosition, childPosition, 1, activity.dataType);
                    holder.items[2].bindPhoto(cacheList.get(GridItemActivity.sDataMode * childPosition + 2), childDeleteListener, childOpenListener, width, groupPosition, childPosition, 2, activity.dataType);
                    for (int i = 0; i < GridItemActivity.sDataMode; i++) {
                        holder.items[i].setVisibility(View.VISIBLE);
                    }
                } else {
                    int r = cacheList.size() % GridItemActivity.sDataMode;
                    for (int i = 0; i < r; i++) {
                        holder.items[i].bindPhoto(cacheList.get(GridItemActivity.sDataMode * childPosition + i), childDeleteListener, childOpenListener, width, groupPosition, childPosition, i, activity.dataType);
                    }
                    for (int i = 0; i < GridItemActivity.sDataMode; i++) {
                        if (i < r) {
                            holder.items[i].setVisibility(View.VISIBLE);
                        } else {
                            holder.items[i].setVisibility(View.INVISIBLE);
                        }
                    }
                }

            }

        } catch (Exception e) {
        }
        return view;

    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // Rows per group are ceil(count / sDataMode): 14 items with sDataMode 6 give 2 full rows
        // plus 1 partial, so 3, while 12 items give exactly 2.
        CacheGroup junkgroup = activity.groups.get(groupPosition);
        int count = junkgroup.items.size();
        if (count % GridItemActivity.sDataMode == 0) {
            return count / GridItemActivity.sDataMode;
        }
        return count / GridItemActivity.sDataMode + 1;

    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return activity.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder holder;

        View view = convertView;
        // Headers are recycled like rows, with a GroupViewHolder kept in the view's tag.
        if (view == null) {
            view = activity.getInflater().inflate(R.layout.photo_check_group, null);
            holder = new GroupViewHolder(activity);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.container = (RelativeLayout) view.findViewById(R.id.container);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }

        // A null group returns the header unbound, so a recycled view keeps whatever it showed
        // before.
        CacheGroup item = activity.groups.get(groupPosition);
        if (item == null) {
            return view;
        }

        // Binding holds the group's monitor, so it cannot interleave with other code synchronizing
        // on the same group.
        synchronized (item) {


            holder.title.setTextColor(ThemeManager.getInstance().getColor(R.color.docpro_item_title_color));

            // The header title is the group's date.
            holder.title.setText(DateUtils.formatDate(item.date, "dd.MM.yyyy"));
            holder.checkBox.setButtonDrawable(ThemeManager.getInstance().getDrawable(R.drawable.photo_checkbox_image));

            // The checkbox state comes from the ratio: 1 is checked, 0 is unchecked, and any other
            // value is unchecked but selected.
            if (item.getRatio() == 1) {
                holder.checkBox.setChecked(true);
                holder.checkBox.setSelected(false);
            } else if (item.getRatio() == 0) {
                holder.checkBox.setChecked(false);

                holder.checkBox.setSelected(false);
            } else {
                holder.checkBox.setChecked(false);

                //half selected state
                holder.checkBox.setSelected(true);
            }
            // The group position is re-tagged on every bind, because GroupToggleListener reads it
            // and recycled headers move between groups.
            holder.container.setTag(groupPosition);
            holder.container.setOnClickListener(groupClickListener);


            // Expansion follows the group's checked flag on each bind, so expanding or collapsing
            // by hand is undone when the header is drawn again.
            if (item.checked) {
                activity.listView.expandGroup(groupPosition);
            } else {
                activity.listView.collapseGroup(groupPosition);
            }
        }
        return view;

    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are never selectable as a whole; clicks reach only the listeners on individual
        // cells and headers.
        return false;
    }

}
