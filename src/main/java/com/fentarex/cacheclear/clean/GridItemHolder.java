/*
 * Holds a fixed array of eight GridItem slots tied to its owning activity.
 */
package com.fentarex.cacheclear.clean;

class GridItemHolder {
	final GridItemActivity activity;
	public GridItem[] items;

	public GridItemHolder(GridItemActivity griditemactivity) {
		activity = griditemactivity;
		items = new GridItem[8];
	}
}
