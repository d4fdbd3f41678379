/*
 * When the animation it listens to ends, starts the layout's resultAnim on the icon view, so the
 * two animations play one after the other.
 */
package com.fentarex.cacheclear.cooler;

import android.view.animation.Animation;

class ScanFirstAnimListener implements Animation.AnimationListener
{
  final CpuScanningAnimLayout layout;

  ScanFirstAnimListener(CpuScanningAnimLayout arg1)
  {
    this.layout = arg1;
  }

  public void onAnimationEnd(Animation paramAnimation)
  {
    this.layout.iconView.startAnimation(this.layout.resultAnim);
  }

  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  public void onAnimationStart(Animation paramAnimation)
  {
  }
}
