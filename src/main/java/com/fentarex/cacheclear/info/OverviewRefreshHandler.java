/*
 * Polls the overview fragment. Message 0 re-posts itself to the fragment's handler every 3000 ms
 * and starts a background refresh task when none is running. Message 1 asks the fragment to
 * refresh its ad.
 */
package com.fentarex.cacheclear.info;

import android.os.Handler;
import android.os.Message;

import lanbetra.android.os.ModernAsyncTask.Status;

class OverviewRefreshHandler extends Handler{
	final SystemInfoOverviewFragment fragment;
	OverviewRefreshHandler(SystemInfoOverviewFragment paramInfoOverviewFragment){
	    this.fragment = paramInfoOverviewFragment;
	}
		@Override
		public void handleMessage(Message paramMessage)
	    {
	      switch (paramMessage.what)
	      {
	      case 0:
	        // The next poll is queued before the task check, so polling goes on whether or not a
	        // new task is started this time.
	        fragment.handler.sendEmptyMessageDelayed(0, 3000L);
	        if ((fragment.overviewHelper == null) ||(fragment.overviewHelper.getStatus() != Status.RUNNING)){
	        	fragment.overviewHelper = new OverviewRefreshTask(fragment);
	        	fragment.overviewHelper.execute(new Void[] { });
	        }
	        break;
	      case 1:
	    	  fragment.refreshAd();
	    	  break;
	      }
	    }
	}
