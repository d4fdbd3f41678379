package util.ui;

import com.nineoldandroids.animation.Animator;

/**
 * Only onAnimationEnd is forwarded, passing the target value that was captured when the
 * listener was created. The other callbacks do nothing.
 */
class AnimationEndListener implements Animator.AnimatorListener {
    final PercentView view;
    final AnimationEndCallback listener;
    final int targetValue;

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (listener != null) {
            listener.onEnd(targetValue);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    AnimationEndListener(PercentView percentview, AnimationEndCallback listener, int target) {
        view = percentview;
        this.listener = listener;
        targetValue = target;
    }
}
