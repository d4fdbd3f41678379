/*
 * Kills the apps the cooler found and shows the expected temperature drop. onPreExecute builds the
 * result text, with the drop in the user's unit, and shows it before any work starts.
 * doInBackground then kills either every sampled app, last to first, or the one background
 * package, depending on fromBackgroundScan. Errors in either step are logged.
 */
package com.fentarex.cacheclear.cooler;

import android.text.Spannable;

import base.util.Logger;

import com.fentarex.cacheclear.R;

import lanbetra.android.os.ModernAsyncTask;

class ProcessScanTask extends ModernAsyncTask
{
  private String getTempUnit()
  {
    int i = 0;
    if (this.activity.fahrenheitMode == 1)
      i = 1;
    // Only fahrenheitMode 1 gives ℉; every other value gives ℃.
    return i != 0 ? "℉" : "℃";
  }

  protected Void doInBackground(Void... paramArrayOfVoid)
  {
    try
    {
      if (!this.activity.fromBackgroundScan)
      {
        // Walks from the last sample down to the first and stops early if the task is cancelled.
        int j = -1 + this.activity.appListAdapter.getCount();
        while (j >= 0)
        {
          if (isCancelled())
            break;
          CpuUsageSample localCpuUsageSample = this.activity.appListAdapter.getItemAt(j);
          this.activity.scanCommand.killApp(localCpuUsageSample.getLabel());
          j--;
        }
      }
      else
      {
        this.activity.scanCommand.killApp(this.activity.backgroundPkgName);
      }
    }
    catch (Exception localException)
    {
      Logger.error(CpuCoolerActivity.TAG, localException);
    }
    return null;
  }

  protected void onPostResult(Void paramVoid)
  {
  }

  @Override
  protected void onPreExecute()
  {
    try
    {
      // The drop is cut to a whole number, so 3.8 becomes "3℃".
      String str1 = (int)this.activity.computeTempDrop() + getTempUnit();
      String str2 = this.activity.getString(R.string.internal_storage_over_title, new Object[] { str1 });
      Spannable localSpannable = CpuCoolerActivity.highlightText(str2, String.valueOf(str1));
      this.activity.showResult(localSpannable);
      return;
    }
    catch (Exception localException)
    {
      Logger.error(CpuCoolerActivity.TAG, localException);
    }
  }

  @Override
  protected void onPostExecute(Object result)
  {
    onPostResult((Void) result);
  }

  @Override
  protected Object doInBackground(Object[] params)
  {
    return doInBackground((Void[]) params);
  }

ProcessScanTask(CpuCoolerActivity arg1) {
		 activity=arg1;
	}

final CpuCoolerActivity activity;
}
