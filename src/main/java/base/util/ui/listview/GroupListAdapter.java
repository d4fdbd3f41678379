/*
 * Expandable-list adapter that keeps an ordered list of GroupItem objects alongside indexByKey, a
 * table from each group's key to its position in that list. Children are added by group key, and a
 * group with an unknown key is created at the end. Removing a group's last child removes the group
 * and shifts the indexes of later groups down. insertGroup, addChildIndex and the setters skip
 * notifyDataSetChanged, and removeChildSilently notifies only when it empties a group, so callers
 * must notify themselves. Subclasses supply the views.
 */
package base.util.ui.listview;

import android.widget.BaseExpandableListAdapter;

import base.util.Logger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public abstract class GroupListAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "c";

    /**
     * Must stay in step with groups, because addChild trusts the stored index without checking it.
     */
    protected Hashtable<String, Integer> indexByKey = new Hashtable<String, Integer>();
    private List<GroupItem> groups = new ArrayList<GroupItem>();

    public int addGroup(GroupItem group) {
        groups.add(group);
        // indexOf returns the first equal element, so with distinct groups this is the new last
        // position; for example, adding a fourth group stores 3. A duplicate key overwrites the
        // earlier mapping.
        indexByKey.put(group.getKey(), groups.indexOf(group));
        // Refresh
        notifyDataSetChanged();
        return groups.indexOf(group);
    }

    public List<GroupItem> getGroups() {
        return groups;
    }

    public void removeGroup(int groupPosition) {
        GroupItem group = groups.remove(groupPosition);
        // The removed key is dropped; groups after it shift down one place, so their indexes in
        // indexByKey are moved down with them.
        indexByKey.remove(group.getKey());
        for (Map.Entry<String, Integer> entry : indexByKey.entrySet()) {
            if (entry.getValue() > groupPosition) {
                entry.setValue(entry.getValue() - 1);
            }
        }

        // Refresh
        notifyDataSetChanged();
    }

    public void removeChild(int groupPosition, int childPosition) {
        try {
            GroupItem group = getGroupItem(groupPosition);
            group.removeChild(childPosition);
            // Refresh
            notifyDataSetChanged();
            // An emptied group is removed as well; for example, removing the only child of group 2
            // drops group 2, and every stored index above 2 falls by one.
            if (group.getChildCount() == 0) {
                removeGroup(groupPosition);
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    public void addChild(GroupItem group, ChildItem childe) {
        // Lookup is by key, not by identity: if a different GroupItem object carries a known key,
        // the child is added to the stored group instead.
        Integer groupIndex = indexByKey.get(group.getKey());
        if (groupIndex == null) {
            groupIndex = addGroup(group);
        }
        if (groupIndex != -1) {
            getGroupItem(groupIndex).addChild(childe);

            // Refresh
            notifyDataSetChanged();
        }
    }

    public void forEachChild(ChildVisitor visitor)
    {
        try
        {
        // Groups and children are walked from last to first, so a visitor that removes the current
        // child, even one that empties and drops its group, never shifts a position still to be
        // visited.
        for (int i = getGroupCount() - 1; i >= 0; i--)
        {
            for (int j = getGroupItem(i).getChildCount() - 1; j >= 0; j--)
            {
                visitor.visit(i, j);
            }
        }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    public void setIndexByKey(Hashtable<String, Integer> indexByKey) {
        this.indexByKey = indexByKey;
    }

    public void setGroups(List<GroupItem> groups) {
        this.groups = groups;
    }
    
    /**
     * Both structures are replaced as given, so the caller must pass a table whose indexes match
     * the list; nothing here rebuilds it.
     */
    public void setData(List<GroupItem> groups, Hashtable<String, Integer> indexByKey)
    {
        setGroups(groups);
        setIndexByKey(indexByKey);
    }

    /**
     * Same as addGroup but without notifyDataSetChanged, for callers that add several groups and
     * then notify once.
     */
    public int insertGroup(GroupItem group) {
        groups.add(group); 
        indexByKey.put(group.getKey(), groups.indexOf(group)); 
        return groups.indexOf(group);
    }

    /**
     * Returns the new child's position within its group, for example 2 when the group already held
     * two children, or -1 when the stored index is -1; no notification is sent.
     */
    public int addChildIndex(GroupItem group, ChildItem child) {
        Integer groupIndex = indexByKey.get(group.getKey());
        if (groupIndex == null) {
            groupIndex = insertGroup(group);
        }
        if (groupIndex != -1) {
            getGroupItem(groupIndex).addChild(child);
            return getGroupItem(groupIndex).getChildCount() - 1;
        }
        return -1;
    }

    public GroupItem getGroupItem(int groupPosition) {
        if (groupPosition < groups.size()) {
            return groups.get(groupPosition);
        } else {
            return null;
        }
    }

    public Hashtable<String, Integer> getIndexByKey() {
        return indexByKey;
    }

    public void removeChildSilently(int groupPosition, int childPosition) {
        try {
            GroupItem group = getGroupItem(groupPosition);
            group.removeChild(childPosition);
            if (group.getChildCount() == 0) {
                removeGroup(groupPosition);
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * Clear all groups
     */
    public void clearAll() {
        groups.clear();
        indexByKey.clear();

        // Refresh
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildAt(groupPosition, childPosition);
    }

    public ChildItem getChildAt(int groupPosition, int childPosition) {
        if (groupPosition < groups.size()
                && childPosition < groups.get(groupPosition).getChildCount()) {
            return getGroupItem(groupPosition).getChildItem(childPosition);
        } else {
            return null;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroupItem(groupPosition).getChildCount();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    /**
     * Count total children
     * 
     * @return Child count
     */
    public int getTotalChildCount() {
        int childCount = 0;
        for (int i = 0; i < this.getGroupCount(); i++) {
            childCount += getChildrenCount(i);
        }
        return childCount;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids come from the key's hashCode, so two keys with equal hashes get equal ids.
        return getGroupItem(groupPosition).getKey().hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
