/*
 * Re-enables clicks on the grid activity when a dialog is cancelled, by setting its canClick flag
 * back to true.
 */
package com.fentarex.cacheclear.clean;

import android.content.DialogInterface;

class GridCancelListener implements DialogInterface.OnCancelListener {
	final GridItemActivity activity;
	
	GridCancelListener(GridItemActivity gridItemActivity) {
		activity = gridItemActivity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.canClick = true;
	}
}
