/*
 * Polls the status fragment. Message 0 re-posts itself to the fragment's handler every 3000 ms and
 * starts a StatusRefreshTask when none is running. Message 1 calls loadAdView.
 */
package com.fentarex.cacheclear.info;

import android.os.Handler;
import android.os.Message;

import lanbetra.android.os.ModernAsyncTask.Status;

class StatusRefreshHandler extends Handler{
	final SystemInfoStatusFragment fragment;
	StatusRefreshHandler(SystemInfoStatusFragment paramStatusInfoFragment){
	    this.fragment = paramStatusInfoFragment;
	}
	  @Override
	  public void handleMessage(Message paramMessage)
	    {
	      switch (paramMessage.what)
	      {
	      case 0:
	    	  fragment.handler.sendEmptyMessageDelayed(0, 3000L);
	        // Skipping while the current task is RUNNING keeps loads from overlapping when one
	        // takes longer than the 3 s interval.
	        if ((fragment.helper == null) || (fragment.helper.getStatus() != Status.RUNNING))
	        {
    	        fragment.helper = new StatusRefreshTask(fragment);
    	        fragment.helper.execute(new Void[0]);
	        }
	        break;
	      case 1:
	    	  fragment.loadAdView();
	        break;
	      }
	    }
	}
