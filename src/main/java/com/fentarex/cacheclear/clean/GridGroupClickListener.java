/*
 * Consumes every group click in an expandable list by returning true, so tapping a group header
 * never expands or collapses it.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;
import android.widget.ExpandableListView;

class GridGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final GridItemActivity activity;
	
	GridGroupClickListener(GridItemActivity gridItemActivity) {
		activity = gridItemActivity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
		return true;
	}


}
