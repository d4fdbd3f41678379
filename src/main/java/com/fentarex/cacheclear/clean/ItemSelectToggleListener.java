/*
 * Row click handler that flips an item's selection, redraws the list and updates the selected-size
 * total.
 */
package com.fentarex.cacheclear.clean;

import android.view.View;

class ItemSelectToggleListener implements View.OnClickListener {

	final ListItemAdapter adapter;

	ItemSelectToggleListener(ListItemAdapter adapter) {
		this.adapter = adapter;
	}//end constructor

	public void onClick(View view) {
		try {
			// The tag is the Integer position set on contentLayout in ListItemAdapter.getView.
			final int position = ((Integer) view.getTag()).intValue();
			CacheFileItem item = adapter.activity.items.get(position);
			item.toggleSelected();
			// Redraw first so the checkbox matches, then recompute the size the activity shows for
			// the selection.
			adapter.activity.adapter.notifyDataSetChanged();
			adapter.activity.updateSelectedSize();
		} catch (Throwable e) {
			e.printStackTrace();
		}//end try
	}//end method

}//end class
