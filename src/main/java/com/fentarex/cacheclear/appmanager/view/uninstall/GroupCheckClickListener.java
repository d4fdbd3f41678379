/*
 * Handles taps on a group header's checkbox by selecting or clearing every app in that group. The
 * group position comes from the tag set in getGroupView. The tap is ignored while a task runs.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.view.View;

class GroupCheckClickListener
    implements View.OnClickListener
{
    final AppsListAdapter adapter;

    GroupCheckClickListener(AppsListAdapter paramAppsListAdapter)
    {
        this.adapter = paramAppsListAdapter;
    }

    @Override
    public void onClick(View paramView)
    {
        try
        {
            if (this.adapter.fragment.isTaskRunning())
                return;
            Integer localInteger = (Integer)paramView.getTag();
            if (localInteger != null)
            {
                AppGroup localAppGroup = (AppGroup)this.adapter.getGroupItem(localInteger.intValue());
                // After toggleAll, each child is set to selected only if the group's ratio reads
                // exactly 1.0. Any other ratio clears every child, so the group never ends up
                // partly selected.
                localAppGroup.toggleAll();
                this.adapter.notifyDataSetChanged();
                for (int i = 0; i < localAppGroup.getChildCount(); i++)
                {
                    AppItem localAppItem = (AppItem)localAppGroup.getChildItem(i);
                    boolean bool = false;
                    if (localAppGroup.getSelectedRatio() == 1.0F)
                        bool = true;
                    localAppItem.selected = bool;
                }
                this.adapter.notifyDataSetChanged();
                // The buttons are refreshed last, so they reflect the child flags written in the
                // loop.
                this.adapter.fragment.updateButtons();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
