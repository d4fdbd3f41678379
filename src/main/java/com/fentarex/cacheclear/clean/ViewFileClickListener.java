/*
 * Click handler for the expand area of a ListItemAdapter row: it opens the item's file in another
 * app with a MIME type chosen from the activity's dataType.
 */
package com.fentarex.cacheclear.clean;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ViewFileClickListener implements View.OnClickListener {

	final ListItemAdapter adapter;

	ViewFileClickListener(ListItemAdapter adapter) {
		this.adapter = adapter;
	}//end constructor

	public void onClick(View view) {
		try {
			// The tag is the Integer position set on expandLayout in ListItemAdapter.getView.
			final int position = ((Integer) view.getTag()).intValue();
			final CacheFileItem item = adapter.activity.items.get(position);
			if (item == null) return;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// dataType 3 and 4 both open as audio and 5 as plain text; other values send the view
			// intent with no data.
			if (adapter.activity.dataType == 3) {
				intent.setDataAndType(Uri.parse("file://" + item.path), "audio/*");
			} else if (adapter.activity.dataType == 4) {
				intent.setDataAndType(Uri.parse("file://" + item.path), "audio/*");
			} else if (adapter.activity.dataType == 5) {
				intent.setDataAndType(Uri.parse("file://" + item.path), "text/plain");
			}//end if
			// Any failure, such as no app handling the intent, is caught and printed below.
			adapter.activity.startActivity(intent);
		} catch (Throwable e) {
			e.printStackTrace();
		}//end try
	}//end method

}//end class
