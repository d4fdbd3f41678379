/*
 * Runs cooler work on the handler's thread, chosen by each message's what code. Code 0 starts a
 * scan task; codes 1, 3 and 4 add, clear or sort samples in the app list adapter; code 6 starts a
 * cooling task. A task start is skipped while the matching activity field still holds a running
 * task. Any exception is logged and the message is dropped.
 */
package com.fentarex.cacheclear.cooler;

import android.os.Handler;
import android.os.Message;

import base.util.Logger;

import lanbetra.android.os.ModernAsyncTask;

class CoolerHandler extends Handler
{
  final CpuCoolerActivity activity;

  CoolerHandler(CpuCoolerActivity arg1)
  {
    this.activity = arg1;
  }

  public void handleMessage(Message paramMessage)
  {
    try
    {
      switch (paramMessage.what)
      {
      case 0:
        // fromBackgroundScan decides which task code 0 starts: a CoolDownTask over the app list,
        // or a CpuTempTask for the single background app.
        if (!this.activity.fromBackgroundScan)
        {
          // A pending or finished task is replaced; only a RUNNING one blocks a new start.
          if ((this.activity.scanTask != null) && (this.activity.scanTask.getStatus() == ModernAsyncTask.Status.RUNNING))
            break;
          if (this.activity.appListAdapter != null)
            this.activity.appListAdapter.clearItems();
          this.activity.scanTask = new CoolDownTask(this.activity);
          this.activity.scanTask.execute(new Void[0]);
          break;
        }
        if ((this.activity.killTask != null) && (this.activity.killTask.getStatus() == ModernAsyncTask.Status.RUNNING))
          break;
        if (this.activity.backgroundAdapter != null)
          this.activity.backgroundAdapter.clear();
        this.activity.killTask = new CpuTempTask(this.activity);
        this.activity.killTask.execute(new Void[0]);
        break;
      case 1:
        // obj must be a CpuUsageSample; any other type makes the cast throw, and the catch below
        // logs it.
        CpuUsageSample localCpuUsageSample = (CpuUsageSample)paramMessage.obj;
        this.activity.appListAdapter.addItem(localCpuUsageSample);
        break;
      case 3:
        this.activity.appListAdapter.clearItems();
        break;
      case 4:
        this.activity.appListAdapter.sortItems();
        break;
      case 6:
        if ((this.activity.unusedTask != null) && (this.activity.unusedTask.getStatus() == ModernAsyncTask.Status.RUNNING))
          break;
        this.activity.unusedTask = new CoolingTask(this.activity);
        this.activity.unusedTask.execute(new Void[0]);
        break;
      default:
        break;
      }
    }
    catch (Exception localException)
    {
      Logger.error(CpuCoolerActivity.TAG, localException);
    }
  }
}
