package base.android.view;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Makes the second text line visible as its fade-in starts; resetViews hid it.
 */
class FifthAnimListener implements Animator.AnimatorListener {
	final ResultAnimView view;

	FifthAnimListener(ResultAnimView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animator animator) {
		// Visibility switches only when this step starts, so the line stays hidden while the
		// earlier steps run.
		view.cleanInfoText.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animator animator) {
	}

	@Override
	public void onAnimationCancel(Animator animator) {
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
	}
}
