/*
 * Chains one animation stage to the next: when the attached view animation ends, it calls
 * startProgressAnimation on the given OneKeyActivity2. Start and repeat events are ignored.
 */
package com.fentarex.cacheclear.boost;

import android.view.animation.Animation;

class OneKeyAnimationListener
  implements Animation.AnimationListener
{
  final OneKeyBoostHandler handler;
  final OneKeyActivity2 activity; 
  
  OneKeyAnimationListener(OneKeyBoostHandler paramOneKeyBoostHandler,OneKeyActivity2 paramOneKeyActivity2){
    this.handler = paramOneKeyBoostHandler;
    this.activity = paramOneKeyActivity2;
  }
  public void onAnimationEnd(Animation paramAnimation)
  {
    activity.startProgressAnimation();
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
