/*
 * Child visitor that adds one to adapter.checkedCount for each visited child whose AppItem is
 * selected; it only adds, so the count builds on whatever value it already holds.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import base.util.ui.listview.ChildVisitor;

class CheckedCountListener implements ChildVisitor {

	final AppMoveAdapter adapter;

	CheckedCountListener(AppMoveAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void visit(int groupPosition, int childPosition) {
		if (((AppItem) adapter.getChildAt(groupPosition, childPosition)).selected) {
			adapter.checkedCount++;
		}
	}
}
