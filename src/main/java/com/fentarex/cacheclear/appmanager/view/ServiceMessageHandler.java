/*
 * Shows the text of each message it receives as a short toast through the service's application
 * context; messages whose obj is null are ignored.
 */
package com.fentarex.cacheclear.appmanager.view;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import base.util.ToastUtil;

class ServiceMessageHandler extends Handler {
  final BackupService service;

  ServiceMessageHandler(BackupService service) {
    this.service = service;
  }

  @Override public void handleMessage(Message msg) {
    if (msg.obj != null) {
      ToastUtil.makeToast(service.getAppContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
    }
  }
}
