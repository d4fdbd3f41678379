/*
 * Calls the adapter's dismissNow with the saved positions once the whole animation set ends, so
 * the callback runs only after the rows have slid away.
 */
package com.fentarex.cacheclear.cooler;

import java.util.List;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class DismissEndListener extends AnimatorListenerAdapter
{
  final CoolerAnimateDismissAdapter adapter;
  final List items;

  DismissEndListener(CoolerAnimateDismissAdapter arg1, List paramList)
  {
    this.adapter = arg1;
    this.items = paramList;
  }

  public void onAnimationEnd(Animator paramAnimator)
  {
    this.adapter.dismissNow(this.items);
  }
}
