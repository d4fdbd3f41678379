/*
 * Main-thread Handler that turns integer message codes into changes on the battery saver screen.
 * Code 0 starts a scan unless one is already running, codes 1 to 3 add, remove or clear list rows,
 * and 4 finishes a scan. Code 5 sets the summary text, 12 animates a dismissal and 13 shows the
 * result.
 */
package com.fentarex.cacheclear.batterysaver;

import android.os.Handler;
import android.os.Message;

import base.util.ViewUtil;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.RunningAppInfo;

class ActivityMessageHandler extends Handler{
  final BatterySaverActivity activity;

  ActivityMessageHandler(BatterySaverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    try {
      switch (msg.what) {
        case 0:
          // The isScanning check stops repeated code-0 messages from launching a second
          // CacheScanTask over the same adapter.
          if (activity.isScanning()) {
            break;
          }
          activity.scanTask = new CacheScanTask(activity);
          activity.scanTask.execute();
          break;
        case 1:
          RunningAppInfo appInfo = (RunningAppInfo) msg.obj;
          activity.appAdapter.addItem(appInfo);
          break;
        case 2:
          activity.appAdapter.removeItem(msg.arg1);
          break;
        case 3:
          activity.appAdapter.clearItems();
          break;
        // Sent by onScanFinished; it sorts the rows, then refreshes the count and selected totals
        // before restyling the status button.
        case 4:
          activity.appAdapter.sortItems();
          activity.updateCountText();
          activity.updateTotalSize();
          ViewUtil.setBackground(activity.statusText, ThemeManager.getInstance().getDrawable(R.drawable.card_container_tab_sel_1));
          activity.statusText.setTextColor(activity.getResources().getColor(R.color.common_button1_text_color));
          break;
        case 5:
          // update count
          activity.summaryText.setText(" " + msg.obj);
          break;

        case 12:
          if (activity.dismissAdapter != null) {
            activity.dismissAdapter.animateDismiss(0);
          }
          break;
        case 13:
          activity.showResult();
          break;
        default:
          break;
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
}
