/*
 * Message handler that moves the OneKeyActivity2 boost screen through its stages. Message 7 or 8
 * shows and animates the icon, 9 ticks the progress percentage every 80 ms, and 6 stops the ticker
 * at 100% and posts 3. Message 3 shows the result panel and message. The activity is held only
 * weakly, and messages are dropped once it has been collected.
 */
package com.fentarex.cacheclear.boost;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import base.util.storage.FileSizeFormatter;

import java.lang.ref.WeakReference;
import com.fentarex.cacheclear.R;

class OneKeyBoostHandler
  extends Handler
{
  private WeakReference<Activity> activityRef = null;
  
  public OneKeyBoostHandler(Looper paramLooper, Activity paramActivity)
  {
    super(paramLooper);
    this.activityRef = new WeakReference(paramActivity);
  }
  
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    OneKeyActivity2 activity = (OneKeyActivity2)activityRef.get();
    if (activity == null) {
      return;
    }
    switch (paramMessage.what)
    {
    // There is no break here, so 7 empties the activity's item list and then falls into 8's icon
    // animation.
    case 7:
    	activity.items.clear();
    case 8:
		activity.iconImage.setVisibility(View.VISIBLE);
		activity.iconImage.startAnimation(activity.inAnim);
		// The listener hands the end of the icon animation over to startProgressAnimation.
		activity.inAnim.setAnimationListener(new OneKeyAnimationListener(this,activity));
    	break;
    case 3://出现ok状态
      removeMessages(3);
      activity.panel.setVisibility(View.VISIBLE);
      activity.iconImage.setVisibility(View.GONE);
      activity.findViewById(R.id.boosting_tv).setVisibility(View.GONE);
      
      String str;
      // Below API 26 the result names the freed memory size; from 26 on it names the app count. A
      // zero value shows the keep message instead.
      if (Build.VERSION.SDK_INT < 26)
      {
        if (activity.totalSize > 0L) {
        	str = activity.getString(R.string.one_key_clean_result, new Object[] { FileSizeFormatter.formatSize(activity.getApplicationContext(), activity.totalSize) });
        } else {
        	str = activity.getString(R.string.result_message_keep);
        }
      }
      else if (activity.count > 0) {
    	  str = activity.getString(R.string.clean_count, new Object[] { Integer.valueOf(activity.count) });
      } else {
    	  str = activity.getString(R.string.result_message_keep);
      }
      activity.showMessage(str);
      return;
    case 6://停止进度动画，显示100%
      if (!activity.cacheLoaded) {
        UpdateGate.getInstance(activity.getApplicationContext()).markUpdated();
      }
      activity.progressImage.clearAnimation();//
      activity.progressImage.setVisibility(View.GONE);//
      // Pending 9s are removed first so the ticker cannot overwrite the 100% text.
      activity.handler.removeMessages(9);
      activity.statusText.setText(activity.titleText + ": " + 100 + "%");
      activity.handler.sendEmptyMessage(3);
      return;
    case 9://改变进度文字
      int val = activity.unusedCounter;
    	int res;
    	// Adds 3 per tick and caps at 99, so from 0 the text runs 3, 6, …, 96, 99, about 33 ticks
    	// or 2.6 s, and then holds at 99 until message 6.
    	if (val < 97) {
          res = val + 3;
        } else {
          res = 99;
        }
    	activity.unusedCounter = res;    	
        activity.statusText.setText(activity.titleText + ": " + res + "%");
        // Reschedules itself, so the ticker keeps running until message 6 removes it.
        activity.handler.sendEmptyMessageDelayed(9, 80L);
        return;
    }    
  }
}
