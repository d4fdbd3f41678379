/*
 * Click handler for restore-list rows that reads the file path stored as the row's tag and builds
 * a File from it.
 */
package com.fentarex.cacheclear.clean;

import android.text.TextUtils;
import android.view.View;

import java.io.File;

class FileTagClickListener implements View.OnClickListener {

	final PhotoRestoreAdapter adapter;

	FileTagClickListener(PhotoRestoreAdapter adapter) {
		this.adapter = adapter;
	}//end constructor

	public void onClick(View view) {
		try {
			// The tag is the item path set in PhotoRestoreAdapter.getView; an empty or missing tag
			// returns early.
			String path = (String) view.getTag();
			if (TextUtils.isEmpty(path)) return;
			new File(path);
		} catch (Exception e) {
		}//end try
	}//end method

}//end class
