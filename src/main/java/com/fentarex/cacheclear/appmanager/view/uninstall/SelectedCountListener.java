/*
 * Adds one to the adapter's selectedCount for each visited row whose selected flag is set.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import base.util.ui.listview.ChildVisitor;

class SelectedCountListener
    implements ChildVisitor
{
    final AppsListAdapter adapter;

    SelectedCountListener(AppsListAdapter paramAppsListAdapter)
    {
        this.adapter = paramAppsListAdapter;
    }

    @Override
    public void visit(int paramInt1, int paramInt2)
    {
        // countSelected resets the counter first, so the count covers only this walk.
        if (((AppItem)this.adapter.getChildAt(paramInt1, paramInt2)).selected)
            this.adapter.selectedCount++;
    }
}
