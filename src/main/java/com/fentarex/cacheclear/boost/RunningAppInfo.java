package com.fentarex.cacheclear.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import base.util.ChannelUtils;
import com.fentarex.cacheclear.command.AndroidAppProcess;
import util.os.hardware.MemInfo;

public class RunningAppInfo
{
  public int pid;
  public String packageName;
  public String packageUri;
  public long memory;
  public Context context;
  /**
   * New entries start selected; toggleSelected flips this flag.
   */
  public boolean selected = true;
  public String label;
  
  public RunningAppInfo(Context paramContext, int paramInt, String paramString)
  {
    this.context = paramContext;
    this.pid = paramInt;
    this.packageName = paramString;
    this.packageUri = ("package://" + paramString);
    ApplicationInfo localApplicationInfo = ChannelUtils.getApplicationInfo(getContext(), paramString);
    this.label = ChannelUtils.getAppLabel(getContext(), localApplicationInfo);
    // A null or empty label falls back to the package name, so an app with no label is shown by
    // its package name.
    if (TextUtils.isEmpty(this.label)) {
      this.label = paramString;
    }
    // Memory is read once here and never refreshed, so getMemory returns the value from creation
    // time.
    loadMemory();
  }
  
  public RunningAppInfo(Context paramContext, ActivityManager.RunningAppProcessInfo paramRunningAppProcessInfo)
  {
    // Uses only the first package of the process; an empty pkgList throws
    // ArrayIndexOutOfBoundsException.
    this(paramContext, paramRunningAppProcessInfo.pid, paramRunningAppProcessInfo.pkgList[0]);
  }
  
  public static RunningAppInfo fromProcessInfo(Context paramContext, Object paramObject)
  {
    if ((paramObject instanceof ActivityManager.RunningAppProcessInfo))
    {
      ActivityManager.RunningAppProcessInfo localRunningAppProcessInfo = (ActivityManager.RunningAppProcessInfo)paramObject;
      return new RunningAppInfo(paramContext, localRunningAppProcessInfo.pid, localRunningAppProcessInfo.pkgList[0]);
    }
    if ((paramObject instanceof AndroidAppProcess))
    {
      AndroidAppProcess localAndroidAppProcess = (AndroidAppProcess)paramObject;
      return new RunningAppInfo(paramContext, localAndroidAppProcess.pid, localAndroidAppProcess.getPackageName());
    }
    if ((paramObject instanceof ActivityManager.RunningServiceInfo))
    {
      ActivityManager.RunningServiceInfo localRunningServiceInfo = (ActivityManager.RunningServiceInfo)paramObject;
      return new RunningAppInfo(paramContext, localRunningServiceInfo.pid, localRunningServiceInfo.service.getPackageName());
    }
    if ((paramObject instanceof ApplicationInfo))
    {
      ApplicationInfo localApplicationInfo = (ApplicationInfo)paramObject;
      // ApplicationInfo carries no process, so pid 0 is passed and memory is read for pid 0.
      return new RunningAppInfo(paramContext, 0, localApplicationInfo.packageName);
    }
    // Any other type, null included, is rejected here.
    throw new IllegalArgumentException("Argument object is neither " + ActivityManager.RunningAppProcessInfo.class.getSimpleName() + " or " + AndroidAppProcess.class.getSimpleName());
  }
  
  
  private void loadMemory()
  {
    this.memory = MemInfo.getProcessPss(getContext(), this.pid);
  }
  
  private Context getContext()
  {
    return this.context;
  }
  
  public String getPackageName()
  {
    return this.packageName;
  }
  
  public void setSelected(boolean paramBoolean)
  {
    this.selected = paramBoolean;
  }
  
  public String getLabel()
  {
    return this.label;
  }
  
  public long getMemory()
  {
    return this.memory;
  }
  
  public boolean isSelected()
  {
    return this.selected;
  }
  
  public void toggleSelected()
  {
    setSelected(!this.selected);
  }
}
