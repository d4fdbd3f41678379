/*
 * When the animation it listens to ends, starts the layout's scanAnim on the icon view, so the
 * next scanning pass follows the current animation.
 */
package com.fentarex.cacheclear.cooler;

import android.view.animation.Animation;

class ScanSecondAnimListener implements Animation.AnimationListener
{
  final CpuScanningAnimLayout layout;

  ScanSecondAnimListener(CpuScanningAnimLayout arg1)
  {
    this.layout = arg1;
  }

  public void onAnimationEnd(Animation paramAnimation)
  {
    this.layout.iconView.startAnimation(this.layout.scanAnim);
  }

  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  public void onAnimationStart(Animation paramAnimation)
  {
  }
}
