/*
 * Caches the child views of one restore-list row so PhotoRestoreAdapter.getView can rebind a
 * recycled row without looking them up again.
 */
package com.fentarex.cacheclear.clean;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class PhotoRestoreViewHolder {

	final PhotoRestoreActivity activity;

	PhotoRestoreViewHolder(PhotoRestoreActivity activity) {
		this.activity = activity;
	}//end constructor

	public ImageView thumbnail; //thumbnail
	public TextView nameView; //file name
	/**
	 * Shows the highlighted days-left text, not a file size.
	 */
	public TextView sizeView;
	public CheckBox checkBox; //checkbox
	/**
	 * Clickable row; its tag holds the item's file path.
	 */
	public LinearLayout row;
	public RelativeLayout container;
	
}//end class
