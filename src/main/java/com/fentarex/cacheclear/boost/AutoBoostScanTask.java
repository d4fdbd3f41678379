/*
 * Runs a process scan off the UI thread and keeps a running tally of what it finds. doInBackground
 * builds a ProcessCleaner, registers this task as its ScanListener, starts it and then calls
 * deleteFiles. onItemFound adds each found RunningAppInfo's memory to a total and one to a count,
 * then copies both into App's sessionCount and firstStartTime. onPreExecute zeroes these first, so
 * readers of App see only the figures of the latest run.
 */
package com.fentarex.cacheclear.boost;

import android.content.Context;

import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.command.ProcessCleaner;
import com.fentarex.cacheclear.command.ScanListener;
import com.fentarex.cacheclear.command.ScanResult;
import com.fentarex.cacheclear.command.ScanTask;

import lanbetra.android.log.LogUtil;
import lanbetra.android.os.ModernAsyncTask;

import java.util.List;

class AutoBoostScanTask
  extends ModernAsyncTask<Void, RunningAppInfo, Void>
  implements ScanListener
{
  final AutoBoostReceiver receiver;
  
  /**
   * Null until doInBackground assigns it, so a cancel before that point ends in onCancelled's
   * catch.
   */
  ProcessCleaner scanner;
  private Context context;
  private long totalSize;
  private int count;
  
  public AutoBoostScanTask(AutoBoostReceiver receiver, Context context) {
    this.receiver = receiver;
    this.context = context;
  }
  
  protected Void scanInBackground(Void... paramVarArgs)
  {
    try
    {
      this.scanner = new ProcessCleaner(this.context);
      this.scanner.setListener(this);
      this.scanner.setMode(3);
      this.scanner.start();
      // Called once start returns, with an empty array as the varargs argument.
      this.scanner.deleteFiles(new List[0]);
      return null;
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
    return null;
  }
  
  protected Void doInBackground(Void... paramVarArgs)
  {
    return scanInBackground(paramVarArgs);
  }
  
  protected void onPreExecute()
  {
    super.onPreExecute();
    // Runs on the UI thread before doInBackground, so a new run starts from zero and does not add
    // onto an earlier total.
    this.count = 0;
    this.totalSize = 0L;
    ((App)App.getInstance()).sessionCount = 0;
    ((App)App.getInstance()).firstStartTime = 0L;
  }
  
  public void onFinished(Context paramContext, ScanTask paramScanTask, long paramLong1, long paramLong2) {}
  
  public void onItemFound(ScanResult paramScanResult)
  {
    // Results without a payload are skipped; any other payload type would throw ClassCastException
    // at the cast.
    if ((paramScanResult != null) && (paramScanResult.getPayload() != null))
    {
      RunningAppInfo localRunningAppInfo = (RunningAppInfo)paramScanResult.getPayload();
      // Two items of 40,000 and 25,000 leave totalSize at 65,000 and count at 2, and App then
      // holds 2 and 65,000.
      this.totalSize += localRunningAppInfo.getMemory();//总量加
      this.count += 1;//数量加
      ((App)App.getInstance()).sessionCount = this.count;//计数增加
      ((App)App.getInstance()).firstStartTime = totalSize;
    }
  }
  
  protected void onPostExecute(Void paramVoid)
  {
    super.onPostExecute(paramVoid);
  }
  
  protected void onCancelled()
  {
    super.onCancelled();
    LogUtil.debug("UnlockBoostWindow", "UNLOCK::onCancelled ");
    try
    {
      this.scanner.setCancelled(true);
      return;
    }
    catch (Exception localException) {}
  }
  
  public void onProgress(Context paramContext, ScanTask paramScanTask, long paramLong1, long paramLong2) {}
  
  public void onItemUpdated(ScanResult paramScanResult) {}
}
