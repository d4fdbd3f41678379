/*
 * Steps through icons on a BoostPlusAnimWindow. Each repeat sets the desaturated filter on the
 * icon view; at the end the window resets its icon and loads the image at iconIndex through
 * ImageLoader.
 */
package com.fentarex.cacheclear.boost;

import com.nineoldandroids.animation.Animator;

import base.util.ui.loader.source.ImageLoader;

class BoostPlusIconAnimListener
  implements Animator.AnimatorListener
{
  final BoostPlusAnimWindow window;
  
  BoostPlusIconAnimListener(BoostPlusAnimWindow paramBoostPlusAnimWindow)
  {
    this.window = paramBoostPlusAnimWindow;
  }
  
  public void onAnimationStart(Animator paramA) {}
  
  public void onAnimationEnd(Animator paramA)
  {
    window.resetIcon();
    // The null and bounds checks mean an empty list, or an index at or past its size, leaves the
    // view as resetIcon left it.
    if ((window.iconList != null) && (window.iconIndex < window.iconList.size())) {
      ImageLoader.getInstance(window.getContext()).load((String)window.iconList.get(window.iconIndex)).into(window.iconView);
    }
  }
  
  public void onAnimationCancel(Animator paramA) {}
  
  public void onAnimationRepeat(Animator paramA)
  {
    window.iconView.setColorFilter(window.getDesaturatedFilter());
  }
}
