package base.android.view;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Hides the overlay when the whole sequence has ended, so it no longer takes clicks.
 */
class AnimSetListener implements Animator.AnimatorListener {
	final ResultAnimView view;

	AnimSetListener(ResultAnimView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animator animator) {
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		// Only the end of the whole set hides it; GONE also frees its layout space. Start, cancel
		// and repeat leave the overlay as it is.
		view.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationCancel(Animator animator) {
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
	}
}
