/*
 * Visitor behind countSelected. It adds one to the adapter's selectedCount for each checked row
 * and relies on countSelected to reset the counter to 0 first.
 */
package com.fentarex.cacheclear.appmanager.view.apk;

class SelectedCountCounter implements base.util.ui.listview.ChildVisitor {
    final ApkListAdapter adapter;

    SelectedCountCounter(ApkListAdapter apkListAdapter) {
        this.adapter = apkListAdapter;
    }

    @Override
    public void visit(int groupPosition, int childPosition) {
        if (((ApkInfo) this.adapter.getChildAt(groupPosition, childPosition)).checked) {
            ApkListAdapter apkListAdapter = this.adapter;
            apkListAdapter.selectedCount++;
        }
    }
}
