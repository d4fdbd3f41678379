/*
 * Cleans up a row after its slide-out animation. When the animation ends, it hides the view and
 * resets its horizontal offset to 0; start, cancel and repeat do nothing.
 */
package com.fentarex.cacheclear.cooler;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;

class ViewFadeListener implements Animator.AnimatorListener
{
  final CoolerAnimateDismissAdapter adapter;
  final View view;

  ViewFadeListener(CoolerAnimateDismissAdapter paramCoolerAnimateDismissAdapter, View paramView)
  {
    this.adapter = paramCoolerAnimateDismissAdapter;
    this.view = paramView;
  }

  public void onAnimationStart(Animator paramAnimator)
  {
  }

  public void onAnimationEnd(Animator paramAnimator)
  {
    // INVISIBLE keeps the row's space in the layout, and resetting the offset lets a reused view
    // appear in its normal place.
    this.view.setVisibility(View.INVISIBLE);
    ViewHelper.setTranslationX(this.view, 0.0F);
  }

  public void onAnimationCancel(Animator paramAnimator)
  {
  }

  public void onAnimationRepeat(Animator paramAnimator)
  {
  }
}
