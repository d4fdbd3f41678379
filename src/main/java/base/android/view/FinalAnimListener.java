package base.android.view;

import com.nineoldandroids.animation.Animator;

/**
 * Passes the callbacks of the last step (the container fading out) to the listener given to
 * startAnimation, which may be null.
 */
class FinalAnimListener implements Animator.AnimatorListener {
	final ResultAnimView view;
	/**
	 * May be null; every callback checks it before forwarding.
	 */
	final Animator.AnimatorListener listener;

	FinalAnimListener(ResultAnimView view, Animator.AnimatorListener listener) {
		this.view = view;
		this.listener = listener;
	}

	@Override
	public void onAnimationStart(Animator animator) {
		// The animator passed on is this last step's, not the whole sequence's.
		if (listener != null) {
			listener.onAnimationStart(animator);
		}
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		if (listener != null) {
			listener.onAnimationEnd(animator);
		}
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		if (listener != null) {
			listener.onAnimationCancel(animator);
		}
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
		if (listener != null) {
			listener.onAnimationRepeat(animator);
		}
	}
}
