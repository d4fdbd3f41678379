/*
 * On each frame of the bottom view's hide animation, passes the current translation and the
 * slider's scroll value to the hide listeners.
 */
package lanbetra.scroll;

import com.nineoldandroids.animation.ValueAnimator;

class HideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final ToolbarSlider owner;
  HideUpdateListener(ToolbarSlider toolbarSlider) {
    this.owner = toolbarSlider;
  }

  public void onAnimationUpdate(ValueAnimator animator) {
    // An ofFloat animator boxes its values as Float, so this cast holds for the animator that hide
    // builds.
    this.owner.dispatchHideListeners(((Float)animator.getAnimatedValue()).floatValue(), this.owner.mScrollY);
  }
}
