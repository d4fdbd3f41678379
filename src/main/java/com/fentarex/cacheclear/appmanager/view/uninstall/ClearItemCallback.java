/*
 * Visits each child position of the fragment's adapter; for items marked selected it clears the
 * mark and has the owning ClearCacheTask uninstall that app through clearApp.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import base.util.ui.listview.ChildVisitor;

class ClearItemCallback implements ChildVisitor {
    final ClearCacheTask task;

    ClearItemCallback(ClearCacheTask task) {
        this.task = task;
    }

    @Override
    public void visit(int groupPos, int childPos) {
        AppItem appItem = (AppItem) task.fragment.adapter.getChildAt(groupPos, childPos);
        if (appItem.selected) {
            appItem.selected = false;
            task.clearApp(groupPos, childPos);
        }
    }
}
