/*
 * Shows a result card built from App's boost counters, with an entry animation, a button to
 * MainActivity and a close button. onCreate binds the views, keeps the card invisible and posts
 * message 4 to UnlockHandler. That handler fills the text, shows the card, starts the entry
 * animation and, one second later, sets canFinish. The static isShowing flag spans onCreate to
 * onDestroy. onPostCreate records the show time, which shouldShowUnlock later compares with a
 * stored counter to gate future shows.
 */
package com.fentarex.cacheclear.boost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iconics.view.IconicsTextView;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;

import com.fentarex.cacheclear.clean.leftover.LeftoverManager;
import com.fentarex.cacheclear.receiver.UnlockWindowState;
import base.util.UserActionPrefs;

public class UnlockActivity2
  extends Activity
  implements View.OnClickListener
{
  public static final Object LOCK = new Object();
  public static boolean isShowing = false;
  View animatedView;
  TextView countText;
  IconicsTextView actionButton;
  TextView homeButton;
  RelativeLayout contentLayout;
  RelativeLayout rootLayout;
  /**
   * Created during field initialization on the main looper, so its messages run on the UI thread;
   * it refers back to this activity only weakly.
   */
  UnlockHandler handler = new UnlockHandler(Looper.getMainLooper(), this);
  boolean canFinish = false;
  private boolean wasPaused = false;
  private boolean wasStarted = false;
  private boolean wasStopped = false;
  
  public static boolean isUnlockEnabled(Context paramContext)
  {
    // Returns false whatever the context.
    return false;
  }
  
  final void startEntryAnimation()
  {
    Animation localAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.unlock_window_in_anim);
    localAnimation.setAnimationListener(new UnlockAnimationListener(this));
    this.animatedView.startAnimation(localAnimation);
  }
  
  public static boolean shouldShowUnlock(Context paramContext, boolean paramBoolean, AdConfig paramAdConfig)
  {
    if (paramAdConfig == null) {
      return false;
    }
    // Only the exact string "on" lets the check continue.
    if (!paramAdConfig.getExitEnabled().equals("on")) {
      return false;
    }
    UserActionPrefs localUserActionPrefs = UserActionPrefs.getInstance(paramContext);
    // Defaults to -1 when nothing is stored; in Java -1 % n is -1 for n above 1, so the first call
    // takes the else branch.
    long l1 = localUserActionPrefs.getLongValue("unlock_last_show_count", -1L);
    boolean bool2;
    // With maxRetries 3 and the counter starting at -1, calls see 0, 1, 2, 3, … and only 0, 3, 6
    // pass, so at most every third call can show.
    if (l1 % paramAdConfig.getMaxRetries() == 0L) {
      bool2 = true;
    } else {
      bool2 = false;
    }
    if (bool2)
    {
      long l2 = System.currentTimeMillis();
      long l3 = localUserActionPrefs.getLongValue("unlock_window_last_time", 0L);
      // The configured value is multiplied by 60,000 ms, so 5 means a 300,000 ms wait since
      // onPostCreate last stored the time. A call refused here does not advance the counter, so
      // the next call meets the same gate.
      if (l2 - l3 < paramAdConfig.getTimeoutSeconds() * 1000 * 60) {
        return false;
      }
      // Only callers that pass true advance the counter; passing false lets a caller ask without
      // moving to the next turn.
      if (paramBoolean) {
        localUserActionPrefs.setLongValue("unlock_last_show_count", 1L + l1);
      }
    }
    else
    {
      if (paramBoolean) {
        localUserActionPrefs.setLongValue("unlock_last_show_count", 1L + l1);
      }
    }
    return bool2;
  }
  
  public void finish()
  {
    // Every finish path, including onBackPressed, goes through here, clearing
    // UnlockWindowState.unlockShowing and releasing LeftoverManager.
    super.finish();
    UnlockWindowState.unlockShowing = false;
    LeftoverManager.getInstance(this.getApplicationContext()).release();
  }
  
  public void onBackPressed()
  {
    // Back is ignored until UnlockHandler's message 1 sets canFinish, one second after onCreate
    // posts message 4.
    if (this.canFinish)
    {
      finish();
      super.onBackPressed();
    }
  }
  
  public void onClick(View paramView)
  {
    // The more button opens MainActivity and then finishes. The close button just finishes, the OK
    // unit first hides the card, and any other view returns without finishing.
    if (paramView.getId() == R.id.clean_result_more_tv) {
      startActivity(new Intent(this, MainActivity.class));
    } else if (paramView.getId() != R.id.clean_result_close) {
      if (paramView.getId() != R.id.adunit_button_ok_ll) {
        return;
      }
      this.animatedView.setVisibility(View.GONE);
    }
    finish();
  }
  
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.unlock_window);
    this.countText = ((TextView)findViewById(R.id.clean_result_tv));
    this.animatedView = findViewById(R.id.clean_result_rl);
    // Stays invisible until message 4 fills the text and starts the entry animation.
    this.animatedView.setVisibility(View.INVISIBLE);
    this.rootLayout = ((RelativeLayout)findViewById(R.id.layout_anim));
    this.contentLayout = ((RelativeLayout)findViewById(R.id.clean_result_more_rl));
    this.homeButton = ((TextView)findViewById(R.id.clean_result_more_tv));
    this.homeButton.setOnClickListener(this);
    this.actionButton = ((IconicsTextView)findViewById(R.id.clean_result_close));
    this.actionButton.setOnClickListener(this);
    // Reset on each create so back stays blocked until message 1 arrives.
    this.canFinish = false;
    this.handler.sendEmptyMessage(4);
    isShowing = true;
  }
  
  protected void onDestroy()
  {
    super.onDestroy();
    isShowing = false;
  }
  
  protected void onPostCreate(Bundle paramBundle)
  {
    super.onPostCreate(paramBundle);
    // shouldShowUnlock measures its waiting time from this timestamp.
    UserActionPrefs.getInstance(this.getApplicationContext()).setLongValue("unlock_window_last_time", System.currentTimeMillis());
  }
  
  public void onResume()
  {
    super.onResume();
  }
  
  protected void onStart()
  {
    super.onStart();
  }
  
  protected void onStop()
  {
    super.onStop();
  }
}
