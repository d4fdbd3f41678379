/*
 * On each frame of the bottom view's show animation, passes the current translation and the
 * slider's scroll value to the show listeners.
 */
package lanbetra.scroll;

import com.nineoldandroids.animation.ValueAnimator;

class ShowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final ToolbarSlider owner;

  ShowUpdateListener(ToolbarSlider toolbarSlider) {
    this.owner = toolbarSlider;
  }

  public void onAnimationUpdate(ValueAnimator animator) {
    // An ofFloat animator boxes its values as Float, so this cast holds for the animator that show
    // builds.
    this.owner.dispatchShowListeners(((Float)animator.getAnimatedValue()).floatValue(), this.owner.mScrollY);
  }
}
