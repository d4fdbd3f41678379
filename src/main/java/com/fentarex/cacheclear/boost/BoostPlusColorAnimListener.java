/*
 * Animator listener for a BoostPlusAnimWindow: when an animation ends it clears the window's
 * animRunning flag and applies the saturated color filter to the icon view. Its start, cancel and
 * repeat callbacks do nothing.
 */
package com.fentarex.cacheclear.boost;

import com.nineoldandroids.animation.Animator;

class BoostPlusColorAnimListener
  implements Animator.AnimatorListener
{
  final BoostPlusAnimWindow window;
  
  BoostPlusColorAnimListener(BoostPlusAnimWindow paramBoostPlusAnimWindow)
  {
    this.window = paramBoostPlusAnimWindow;
  }
  
  public void onAnimationStart(Animator paramA) {}
  
  public void onAnimationEnd(Animator paramA)
  {
    window.animRunning = false;
    window.iconView.setColorFilter(window.getSaturatedFilter());
  }
  
  public void onAnimationCancel(Animator paramA) {}
  
  public void onAnimationRepeat(Animator paramA) {}
}
