/*
 * Clears the slider's running animator set when a hide animation ends, so the next show or hide
 * call can start. The other three callbacks do nothing.
 */
package lanbetra.scroll;

import com.nineoldandroids.animation.Animator;

class HideAnimatorListener implements Animator.AnimatorListener {
  HideAnimatorListener(ToolbarSlider toolbarSlider) {
    this.owner = toolbarSlider;
  }
  final ToolbarSlider owner;

  public void onAnimationStart(Animator animator) {
  }

  public void onAnimationEnd(Animator animator) {
    // show and hide both return without starting anything while this field is non-null.
    this.owner.mAnimatorSet = null;
  }

  public void onAnimationCancel(Animator animator) {
  }

  public void onAnimationRepeat(Animator animator) {
  }
}
