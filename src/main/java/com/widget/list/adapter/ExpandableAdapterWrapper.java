/*
 * Passes each ExpandableListAdapter call through unchanged to the single adapter given at
 * construction. It keeps no state of its own, so groups, children, ids, views and enabled flags
 * all come straight from the wrapped adapter. A subclass can override single methods and leave the
 * rest delegated.
 */
package com.widget.list.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;

/**
 * An ExpandableListAdapter that forwards every call to the adapter it wraps.
 */
public class ExpandableAdapterWrapper implements ExpandableListAdapter {

    /**
     * Set once in the constructor and never checked; if it is null, every forwarded call throws
     * NullPointerException.
     */
    private final ExpandableListAdapter adapter;

    public ExpandableAdapterWrapper(ExpandableListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Observers are registered on the wrapped adapter itself, so its change notifications reach
     * them directly; unregistering needs the same observer instance.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getGroupCount() {
        return adapter.getGroupCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return adapter.getChildrenCount(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return adapter.getGroup(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return adapter.getChild(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return adapter.getGroupId(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return adapter.getChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    /**
     * convertView is handed over as received, so view recycling and reuse are decided by the
     * wrapped adapter.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        return adapter.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        return adapter.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return adapter.isChildSelectable(groupPosition, childPosition);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    /**
     * Expand and collapse events are forwarded, so the wrapped adapter sees them just as it would
     * if it were attached to the list directly.
     */
    @Override
    public void onGroupExpanded(int groupPosition) {
        adapter.onGroupExpanded(groupPosition);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        adapter.onGroupCollapsed(groupPosition);
    }

    /**
     * Combined ids are computed by the wrapped adapter, which keeps them consistent with its own
     * getGroupId, getChildId and hasStableIds answers.
     */
    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return adapter.getCombinedChildId(groupId, childId);
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return adapter.getCombinedGroupId(groupId);
    }
}
