/*
 * Drives LockSettingActivity's expandable settings list. The groups are the activity's items list
 * itself, whose entries also serve as the group views. Children exist only under the pattern-lock
 * group (screen-off lock and app-exit lock) and the timed-lock group (lock time). Each child view
 * is built on first request, stored in an activity field and refreshed through the activity's
 * update methods on every bind, so the activity and this adapter share those views.
 */
package com.fentarex.cacheclear.applock;

import android.view.View;
import android.view.ViewGroup;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.lockview.AnimatedExpandableListAdapter;

class SettingsExpandableAdapter extends AnimatedExpandableListAdapter {
    final LockSettingActivity activity;

    SettingsExpandableAdapter(LockSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Groups are matched by their current index in items, so the children follow their item if
        // the list is reordered. For example, items [x, patternLockItem, timedLockItem] give 0, 2
        // and 1 children. An item missing from the list gives index -1, which matches no group
        // position.
        if (groupPosition == activity.items.indexOf(activity.patternLockItem)) {
            return 2;
        } else if (groupPosition == activity.items.indexOf(activity.timedLockItem)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Children carry no data objects; all their state lives in the cached views.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getRealChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = null;

        if (groupPosition == activity.items.indexOf(activity.patternLockItem)) {
            if (childPosition == 0) {// screen off option
                // Built once and then reused on every later bind; convertView is ignored.
                if (activity.screenOffLockItem == null) {
                    activity.screenOffLockItem = activity.createSettingItem();
                    String title = activity.getResources().getString(R.string.applock_lock_immedidately_title);
                    activity.screenOffLockItem.setTitle(title);
                    activity.screenOffLockItem.setBackgroundResource(R.color.selector_drawable_setting_item);
                    activity.screenOffLockItem.setShowToggle(true);
                }
                // Refreshes the cached item's state on each bind; false is passed here, while
                // TimeoutSelectListener passes true after a change.
                activity.updateScreenOffItem(false);
                view = activity.screenOffLockItem;
            } else if (childPosition == 1) {  // app exit lock option
                if (activity.appExitLockItem == null) {
                    activity.appExitLockItem = activity.createSettingItem();
                    String title = activity.getResources().getString(R.string.applock_lock_app_exit_title);
                    activity.appExitLockItem.setTitle(title);
                    activity.appExitLockItem.setContent(activity.getResources().getString(R.string.applock_lock_app_exit_detail));
                    activity.appExitLockItem.setBackgroundResource(R.color.selector_drawable_setting_item);
                    activity.appExitLockItem.setShowToggle(true);
                }
                activity.updateAppExitItem(false);
                view = activity.appExitLockItem;
            }
        }

        if (groupPosition == activity.items.indexOf(activity.timedLockItem)) {
            if (childPosition == 0) {// lock time option
                if (activity.lockTimeItem == null) {
                    activity.lockTimeItem = activity.createSettingItem();
                    String title = activity.getResources().getString(R.string.applock_time_lock_title);
                    activity.lockTimeItem.setTitle(title);
                    activity.lockTimeItem.setBackgroundResource(R.drawable.line_bg_tab_default);
                    activity.lockTimeItem.setShowToggle(false);
                }
                activity.updateLockTimeItem(false);
                view = activity.lockTimeItem;
            }
        }

        // Null only for group and child combinations that getRealChildrenCount never reports.
        return view;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return activity.items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return activity.items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids equal positions, which fits hasStableIds returning true.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return (View) activity.items.get(groupPosition);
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
