/*
 * Adds one to the adapter's checkedCount for each visited selected child; countChecked resets the
 * counter first, because this visitor only increments it.
 */
package com.fentarex.cacheclear.clean;

import base.util.ui.listview.ChildVisitor;

class CountCheckedVisitor implements ChildVisitor {
    final JunkListAdapter adapter;

    CountCheckedVisitor(JunkListAdapter junkListAdapter) {
        adapter = junkListAdapter;
    }

    @Override
    public void visit(int i, int i2) {
        JunkGroupItem junkGroupItem = (JunkGroupItem) adapter.getChildAt(i, i2);
        if (junkGroupItem != null && junkGroupItem.isSelected()) {
            adapter.checkedCount++;
        }
    }
}
