/*
 * Animator listener that holds a BoostPlusAnimWindow reference but leaves all four callbacks
 * empty, so attaching it changes nothing on the window.
 */
package com.fentarex.cacheclear.boost;

import com.nineoldandroids.animation.Animator;

class BoostPlusEmptyAnimListener
  implements Animator.AnimatorListener
{
  final BoostPlusAnimWindow window;
  
  BoostPlusEmptyAnimListener(BoostPlusAnimWindow paramBoostPlusAnimWindow)
  {
    this.window = paramBoostPlusAnimWindow;
  }
  
  public void onAnimationStart(Animator paramA) {}

  public void onAnimationEnd(Animator paramA) {}
  
  public void onAnimationCancel(Animator paramA) {}
  
  public void onAnimationRepeat(Animator paramA) {}
}
