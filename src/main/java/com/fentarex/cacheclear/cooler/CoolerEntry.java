/*
 * Holds the text for one row of the cooler list: a title, a styled description and the label of
 * its action.
 */
package com.fentarex.cacheclear.cooler;

import android.text.Spanned;

class CoolerEntry {
	public String actionText;
	public Spanned description;

	public CoolerEntry(CpuCoolerActivity activity,String title, Spanned description, String actionLabel) {
		this.activity=activity;
		
		this.title = title;
		this.description = description;
		this.actionText = actionLabel;
	}

	public String title;
	  final CpuCoolerActivity activity;
}
