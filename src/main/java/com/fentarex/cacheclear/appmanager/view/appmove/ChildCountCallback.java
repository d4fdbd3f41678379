/*
 * Visitor used by countCheckedItems that adds one to the adapter's checkedCount for each selected
 * child it visits; the adapter must reset the count before the visit starts.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import base.util.ui.listview.ChildVisitor;

class ChildCountCallback implements ChildVisitor
{
    final AppListAdapter adapter;

    ChildCountCallback(AppListAdapter arrayListAdapter)
    {
        super();
        adapter = arrayListAdapter;
    }

    @Override
    public void visit(int groupposition, int childposition)
    {
        if (((AppItem)adapter.getChildAt(groupposition, childposition)).selected)
        {
            adapter.checkedCount++;
        }
    }
}
