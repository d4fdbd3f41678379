/*
 * Checks whether superuser access is available and shows the result in the fragment's kernelView
 * as a "device_root: status" line. onPreExecute first shows the in-progress text. doInBackground
 * stores the libsuperuser Shell.SU.available() result in fragment.batteryPlugged. onPostExecute
 * then reads that field to choose the rooted or unrooted string. Each step catches its own
 * exceptions and prints the stack trace.
 */
package com.fentarex.cacheclear.info;

import android.widget.TextView;

import base.util.AsyncTaskEx;

import com.fentarex.cacheclear.R;

class RootCheckTask
extends AsyncTaskEx<Void, Void, Void>
{
	final SystemInfoOverviewFragment fragment;
	RootCheckTask(SystemInfoOverviewFragment paramInfoOverviewFragment){
	    this.fragment = paramInfoOverviewFragment;
	}
	
	  @Override
	  protected Void doInBackground(Void... paramArrayOfVoid)
	  {
	    try
	    {
	      // If the check throws, batteryPlugged keeps its previous value, and onPostExecute
	      // reports from that value.
	      fragment.batteryPlugged = eu.chainfire.libsuperuser.Shell.SU.available();
	    }
	    catch (Exception localException)
	    {
	      localException.printStackTrace();
	    }
	    return null;
	  }
	  
	  @Override
	  protected void onPreExecute()
	  {
	    try
	    {
	      TextView localTextView = fragment.kernelView;
	      StringBuilder localStringBuilder1 = new StringBuilder();
	      StringBuilder localStringBuilder2 = localStringBuilder1.append(fragment.getString(R.string.device_root)).append(": ");
	      int i = R.string.progress_getting_info;
	      String str = fragment.getString(i);
	      localTextView.setText(localStringBuilder2.append(str).toString());
	    }
	    catch (Exception localException)
	    {
	      localException.printStackTrace();
	    }
	  }
	  
	  @Override
	  protected void onPostExecute(Void paramVoid)
	  {
	    try
	    {
	      TextView localTextView = fragment.kernelView;
	      StringBuilder localStringBuilder1 = new StringBuilder();
	      StringBuilder localStringBuilder2 = localStringBuilder1.append(fragment.getString(R.string.device_root)).append(": ");
	      String str2;
	      // true selects device_rooted and false selects device_unrooted; the label prefix is
	      // built the same way as in onPreExecute.
	      if (fragment.batteryPlugged)
	      {
	    	  int j = R.string.device_rooted;
	    	  str2 = fragment.getString(j);
	      }
	      else
	      {
	    	  int k = R.string.device_unrooted;
	    	  str2 = fragment.getString(k);
	      }
	      localTextView.setText(localStringBuilder2.append(str2).toString());
	    }
	    catch (Exception localException)
	    {
	      localException.printStackTrace();
	    }
	  }
	}
