package base.android.view;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * Feeds each animated width to the view, which widens its clip to it.
 */
class ClipAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ClipAnimationView view;

    ClipAnimationUpdateListener(ClipAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values (ofInt); a Float value makes this cast throw
        // ClassCastException.
        view.setValue((Integer) animator.getAnimatedValue());
    }
}
