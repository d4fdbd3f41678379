/*
 * Shows the activity's cooled result when run; CpuTempTask posts it with a delay.
 */
package com.fentarex.cacheclear.cooler;

class RefreshRunnable
  implements Runnable
{

	@Override
	public void run() {
		
		task.activity.showCooledResult();
	}

	  final CpuTempTask task;
	  
	  RefreshRunnable(CpuTempTask arg1) {
			 task=arg1;
		}
}
