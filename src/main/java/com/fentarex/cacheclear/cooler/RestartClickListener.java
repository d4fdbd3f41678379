/*
 * Opens the app details screen through the activity each time the view it is attached to is
 * clicked.
 */
package com.fentarex.cacheclear.cooler;

import android.view.View;

class RestartClickListener
  implements View.OnClickListener
{

	@Override
	public void onClick(View paramView) {
		
		this.activity.openAppDetails();
	}

	RestartClickListener(CpuCoolerActivity arg1) {
		 activity=arg1;
	}

	final CpuCoolerActivity activity;
}
