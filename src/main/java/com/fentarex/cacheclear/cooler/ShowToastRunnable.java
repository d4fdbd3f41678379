/*
 * Sets the activity's resultPending flag, then shows a long toast with the cooling_result_pending
 * string.
 */
package com.fentarex.cacheclear.cooler;

import android.widget.Toast;
import base.util.ToastUtil;

import com.fentarex.cacheclear.R;

class ShowToastRunnable
  implements Runnable
{

	@Override
	public void run() {
		
	    this.activity.resultPending = true;
	    ToastUtil.showStringRes(this.activity.getAppContext(), R.string.cooling_result_pending, Toast.LENGTH_LONG);
	}

	ShowToastRunnable(CpuCoolerActivity arg1) {
		activity=arg1;
	}

	final CpuCoolerActivity activity;
}
