/*
 * Registers and unregisters a single CloseDialogsReceiver for the system CLOSE_SYSTEM_DIALOGS
 * broadcast on the given context. The registered flag turns repeated register or unregister calls
 * into no-ops. Exceptions from the context are swallowed.
 */
package com.fentarex.cacheclear.boost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class ScreenDialogReceiverRegistry
{
  public static final String TAG = "ai";
  private BroadcastReceiver dialogReceiver;
  private boolean registered;
  private Context context;
  
  public ScreenDialogReceiverRegistry(Context paramContext)
  {
    this.context = paramContext;
    this.dialogReceiver = new CloseDialogsReceiver(this);
  }
  
  private Context getContext()
  {
    return this.context;
  }
  
  public void register()
  {
    try
    {
      if (!this.registered)
      {
        IntentFilter localIntentFilter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        getContext().registerReceiver(this.dialogReceiver, localIntentFilter);
        // Set only after registerReceiver returns, so a failed registration leaves the flag false
        // and a later call tries again.
        this.registered = true;
      }
      return;
    }
    catch (Exception localException) {}
  }
  
  public void unregister()
  {
    try
    {
      if (this.registered)
      {
        getContext().unregisterReceiver(this.dialogReceiver);
        // Cleared only after a successful unregister, so a throw keeps the flag true.
        this.registered = false;
      }
      return;
    }
    catch (Exception localException) {}
  }
}
