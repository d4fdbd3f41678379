/*
 * Orders the shown groups by their keys, using the default-locale Collator. Despite its method
 * name, it compares keys and not titles.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import java.text.Collator;
import java.util.Comparator;

import base.util.ui.listview.GroupItem;

class GroupNameComparator
    implements Comparator<GroupItem>
{
    final AppsListAdapter adapter;

    GroupNameComparator(AppsListAdapter paramAppsListAdapter)
    {
        this.adapter = paramAppsListAdapter;
    }

    public int compareTitles(GroupItem paramGroupItem1, GroupItem paramGroupItem2)
    {
        // Comparing keys makes the order independent of the displayed title text.
        return Collator.getInstance().compare(paramGroupItem1.getKey(), paramGroupItem2.getKey());
    }

    @Override
    public int compare(GroupItem paramGroupItem1, GroupItem paramGroupItem2)
    {
        return compareTitles(paramGroupItem1, paramGroupItem2);
    }
}
