/*
 * On binding, first puts the outer AutoBoostService in the foreground, using its pid field as the
 * notification id and its buildNotification result, and stops the service if that throws. It then
 * takes the bound service from the ServiceBinder, starts it in the foreground with the same id and
 * notification, removes it from the foreground along with its notification, and unbinds
 * assistConnection. assistConnection is set to null afterward even when one of those steps throws.
 */
package com.fentarex.cacheclear.boost;

import android.app.Service;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class AutoBoostServiceConnection
  implements ServiceConnection
{
  final AutoBoostService service;
  
  AutoBoostServiceConnection(AutoBoostService paramAutoBoostService){
    this.service = paramAutoBoostService;
  }
  
  
  public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
   	try {
      this.service.startForeground(this.service.pid, this.service.buildNotification());
    } catch (Exception e) {
      this.service.stopSelf();
    }
    try {
    	ServiceBinder unlockServiceBinder = (ServiceBinder) iBinder;
      Service assistService = unlockServiceBinder.getService();
      assistService.startForeground(this.service.pid, this.service.buildNotification());
      assistService.stopForeground(true);
      this.service.unbindService(this.service.assistConnection);//解除绑定
    } catch (Exception e) {}
    this.service.assistConnection = null;
  }
  
  public void onServiceDisconnected(ComponentName componentName) {}
}
