/*
 * Moves the cooler screen to its result when run. On API 11 or later, with the animated adapter
 * present, the listed rows are dismissed through that adapter. Otherwise the views are switched
 * directly and a cooler_result event is tracked.
 */
package com.fentarex.cacheclear.cooler;

import android.os.Build;
import android.view.View;

import java.util.ArrayList;

import base.util.analytics.AnalyticsHelper;

class CoolerResultRunnable
  implements Runnable
{

	@Override
	public void run()
	{
	 
	    if (Build.VERSION.SDK_INT >= 11&&this.activity.listAnimAdapter!=null)
	    	this.activity.listAnimAdapter.dismiss(this.positions);
	    else {
	    	this.activity.scanAnimLayout.setVisibility(View.GONE);
	        this.activity.coolButton.setVisibility(View.GONE);
	        this.activity.resultView.setVisibility(View.VISIBLE);
	        this.activity.listView.setVisibility(View.GONE);
	        AnalyticsHelper.trackEvent(this.activity.getAppContext(), "cooler_result");
	    }
	}

	CoolerResultRunnable(CpuCoolerActivity arg1,ArrayList<Integer> positions) {
		 activity=arg1;
		 this.positions=positions;
	}

	final CpuCoolerActivity activity;
	final ArrayList<Integer> positions;
}
