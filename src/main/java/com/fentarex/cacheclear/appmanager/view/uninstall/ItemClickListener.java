/*
 * Visits rows during an ArchiveAppsTask run and archives each row whose selected flag is set.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import base.util.ui.listview.ChildVisitor;

class ItemClickListener
    implements ChildVisitor
{
    final ArchiveAppsTask task;

    ItemClickListener(ArchiveAppsTask paramArchiveAppsTask)
    {
        this.task = paramArchiveAppsTask;
    }

    @Override
    public void visit(int groupPosition, int childPosition)
    {
        AppItem localAppItem = (AppItem)this.task.fragment.adapter.getChildAt(groupPosition, childPosition);
        if (localAppItem.selected)
        {
            // The flag is cleared before archiving, so a row that is skipped or fails also ends up
            // unselected.
            localAppItem.selected = false;
            this.task.archiveItem(groupPosition, childPosition);
        }
    }
}
