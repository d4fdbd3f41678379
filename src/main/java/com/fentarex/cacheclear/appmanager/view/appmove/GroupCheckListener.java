/*
 * Handles taps on a group's check box by toggling select-all for that group. It reads the group
 * index from the Integer tag set in getGroupView, then redraws the list and updates the fragment
 * header.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.view.View;

import base.util.Logger;

import base.util.ui.fragment.BaseFragment;

class GroupCheckListener implements android.view.View.OnClickListener
{
    final AppListAdapter adapter;

    GroupCheckListener(AppListAdapter arrayListAdapter)
    {
        super();
        adapter = arrayListAdapter;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            // Clicks are ignored during a scan, a null tag does nothing, and any exception is
            // logged rather than thrown.
            if (adapter.fragment.isScanning())
            {
                return;
            }
            Integer groupPosition = (Integer)view.getTag();
            if (groupPosition != null)
            {
                AppGroup appGroup = (AppGroup) adapter.getGroupItem(groupPosition.intValue());
                appGroup.toggleSelectAll();
                adapter.notifyDataSetChanged();
                int childCount = appGroup.getChildCount();
                // Children end up selected only when the new ratio is exactly 1, which matches
                // what toggleSelectAll already set.
                for (int i = 0; i < childCount; i++)
                {
                    ((AppItem)appGroup.getChildItem(i)).selected = (appGroup.getSelectedRatio() == 1.0F);
                }
                adapter.notifyDataSetChanged();
                adapter.fragment.updateHeader();
            }
        }
        catch (Exception e)
        {
            Logger.error(BaseFragment.TAG, e);
        }
    }
}
