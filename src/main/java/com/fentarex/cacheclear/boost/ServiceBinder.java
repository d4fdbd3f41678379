/*
 * Binder that wraps an AssistService; AutoBoostServiceConnection casts the bound IBinder to this
 * type to reach the service instance.
 */
package com.fentarex.cacheclear.boost;

import android.os.Binder;

public class ServiceBinder
  extends Binder
{
  final AssistService service;
  
  public ServiceBinder(AssistService service){
    this.service = service;
  }
  
  public AssistService getService()
  {
    return this.service;
  }
}
