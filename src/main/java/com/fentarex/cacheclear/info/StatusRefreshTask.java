/*
 * Loads the status fragment's data in doInBackground, then calls updateStatus in onPostExecute
 * unless the task was cancelled. Each step catches exceptions and logs them under the fragment's
 * TAG rather than letting them propagate. A failed load still completes normally, so onPostExecute
 * updates from whatever data the fragment holds.
 */
package com.fentarex.cacheclear.info;

import base.util.Logger;

import lanbetra.android.os.ModernAsyncTask;

class StatusRefreshTask extends ModernAsyncTask<Void, Void, Void>{
	final SystemInfoStatusFragment fragment;
	StatusRefreshTask(SystemInfoStatusFragment paramStatusInfoFragment){
	    this.fragment = paramStatusInfoFragment;
	}
	   @Override
	   protected Void doInBackground(Void[] paramArrayOfVoid)
	    {
		    try
		      {
		        fragment.loadStatusData();
		      }
		      catch (Exception localException)
		      {
		        Logger.error(SystemInfoStatusFragment.TAG, localException);
		      }
	      return null;
	      }

		 @Override
		 protected void onPreExecute()
		  {
		    try
		    {
		      super.onPreExecute();
		    }
		    catch (Exception localException)
		    {
		      Logger.error(SystemInfoStatusFragment.TAG, localException);
		    }
		  }
		 @Override
		 protected void onPostExecute(Void paramVoid)
		  {
	       try
	       {
	         // A cancelled task leaves the status views untouched.
	         if (!isCancelled())
	         {
		    	  fragment.updateStatus();
	         }
	       }
	       catch (Exception localException)
	       {
	         Logger.error(SystemInfoStatusFragment.TAG, localException);
	       }
		  }
}
