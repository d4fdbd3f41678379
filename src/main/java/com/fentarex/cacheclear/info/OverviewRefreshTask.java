/*
 * Loads the overview fragment's system info in doInBackground, then calls the fragment's
 * updateViews in onPostExecute unless the task was cancelled. Each step catches its own exceptions
 * and logs them under the fragment's TAG instead of letting them propagate. A failed load still
 * returns null normally, so the view update runs against whatever data the fragment already holds.
 */
package com.fentarex.cacheclear.info;

import base.util.Logger;

import lanbetra.android.os.ModernAsyncTask;

class OverviewRefreshTask extends ModernAsyncTask<Void, Void, Void>{
	final SystemInfoOverviewFragment fragment;
	OverviewRefreshTask(SystemInfoOverviewFragment paramInfoOverviewFragment){
	    this.fragment = paramInfoOverviewFragment;
	}
		@Override
		protected Void doInBackground(Void[] paramArrayOfVoid)
	    {
			try
		      {
		        fragment.loadSystemInfo();
		      }
		      catch (Exception localException)
		      {
		        Logger.error(SystemInfoOverviewFragment.TAG, localException);
		      }
	      return null;
	      }

		
		@Override
		protected void onPreExecute()
	    {
			try {
				  super.onPreExecute();
			    }
			    catch (Exception localException)
			    {
			      Logger.error(SystemInfoOverviewFragment.TAG, localException);
			    }
	    }
	    
		 @Override
		 protected void onPostExecute(Void paramVoid)
		  {
		    try
		    {
		      // A cancelled task skips the view update, so the fragment's views are not touched
		      // after cancellation.
		      if (!isCancelled())
		      {
		    	  fragment.updateViews();
		      }
		    }
		    catch (Exception localException)
		    {
		      Logger.error(SystemInfoOverviewFragment.TAG, localException);
		    }
		  }
}
