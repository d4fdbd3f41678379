/*
 * Fills in and reveals the UnlockActivity2 result card on the UI thread. Message 4 reads App's
 * sessionCount and firstStartTime, picks one of three texts, shows the card, starts the entry
 * animation and schedules message 1 a second later. Message 1 sets canFinish so back can close the
 * screen. Message 2 reveals the lower layout and action button and routes their clicks to the
 * activity. Messages are dropped once the weakly held activity is gone or finishing.
 */
package com.fentarex.cacheclear.boost;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.fentarex.cacheclear.App;

import com.fentarex.cacheclear.toolbox.ThemeColors;

import base.util.storage.FileSizeFormatter;
import util.DeviceInfo;
import util.StringUtils;

import java.lang.ref.WeakReference;
import com.fentarex.cacheclear.R;

class UnlockHandler
  extends Handler
{
  private WeakReference<Activity> activityRef = null;
  
  public UnlockHandler(Looper paramLooper, Activity paramActivity)
  {
    super(paramLooper);
    this.activityRef = new WeakReference(paramActivity);
  }
  
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    UnlockActivity2 activity = (UnlockActivity2)this.activityRef.get();
    if ((activity == null) || (activity.isFinishing())) {
      return;
    }
    switch (paramMessage.what)
    {
    	case 4:
	      // Dropping other pending 4s keeps a second message from setting up the text and
	      // animation again.
	      removeMessages(4);
	      sendEmptyMessageDelayed(1, 1000L);
	      activity.animatedView.setVisibility(View.VISIBLE);
	      // The count and freed memory that the screen-off boost scan recorded on App.
	      long l = ((App) App.getInstance()).firstStartTime;
	      int i = ((App) App.getInstance()).sessionCount;
	      String localObject2;
	      int j;
	      // In lite mode only the count matters: a positive count fills the os8 string, and zero
	      // shows the cooling and keep text.
	      if (DeviceInfo.isLiteMode())
	      {
	        if (i > 0)
	        {
	          localObject2 = "" + i;
	          String str2 = activity.getString(R.string.unlock_boost_dialog_content_os8, new Object[] { localObject2 });
	          j = ThemeColors.getColor(R.color.home_common_title_bg);
	          activity.countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
	          activity.countText.setText(StringUtils.colorizeString(str2, j, new String[] { localObject2 }));
	        }
	        else
	        {
	          activity.countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
	          TextView localTextView = activity.countText;
	          localTextView.setText(activity.getString(R.string.percent_status_cooling_msg) + ": " + activity.getString(R.string.result_message_keep));
	        }
	      }
	      else if ((i > 0) && (l > 0L))
	      {
	        String str1 = "" + i;
	        localObject2 = FileSizeFormatter.formatSize(activity, l);
	        Object localObject3 = activity.getString(R.string.unlock_boost_dialog_content, new Object[] { str1, localObject2 });
	        int k = ThemeColors.getColor(R.color.home_common_title_bg);
	        activity.countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
	        activity.countText.setText(StringUtils.colorizeString((String)localObject3, k, new String[] { str1, localObject2 }));
	      }
	      else
	      {
	        // Reached when either figure is zero, such as after a scan that found nothing.
	        activity.countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
	        TextView countText = activity.countText;
	        countText.setText(activity.getString(R.string.percent_status_cooling_msg) + ": " + activity.getString(R.string.result_message_keep));
	      }
	      activity.startEntryAnimation();
      return;
    case 1:
      // From here on onBackPressed finishes the activity.
      activity.canFinish = true;
      return;
    case 2:
      activity.rootLayout.setVisibility(View.VISIBLE);
      activity.contentLayout.setVisibility(View.VISIBLE);
      activity.actionButton.setVisibility(View.VISIBLE);
      // The tip text is shown in upper case, following the default locale.
      activity.homeButton.setText(activity.getString(R.string.clean_more_tip).toUpperCase());
      activity.contentLayout.setOnClickListener(activity);
      activity.actionButton.setOnClickListener(activity);
    }
    
  }
}
