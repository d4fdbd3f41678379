/*
 * Opens ItemOptionsDialog for the tapped child row, using the ListPosition tag that getChildView
 * puts on the row's content layout.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.view.View;

import base.util.ui.listview.ListPosition;

class ItemClickListener implements android.view.View.OnClickListener
{
    final AppListAdapter adapter;

    ItemClickListener(AppListAdapter arrayListAdapter)
    {
        super();
        adapter = arrayListAdapter;
    }

    @Override
    public void onClick(View view)
    {
        // Taps are ignored while the fragment is scanning, and a view with no tag is ignored as
        // well.
        if (adapter.fragment.isScanning())
        {
            return;
        }
        ListPosition listPosition = (ListPosition) view.getTag();
        if (listPosition != null)
        {
            new ItemOptionsDialog(adapter.fragment, listPosition.group, listPosition.child);
        }
    }
}
