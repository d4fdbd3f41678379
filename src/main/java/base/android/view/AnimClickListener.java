package base.android.view;

import android.view.View;

/**
 * Takes clicks on the animation overlay so they do not reach the views beneath it.
 */
class AnimClickListener implements View.OnClickListener {
	final ResultAnimView view;

	AnimClickListener(ResultAnimView view) {
		this.view = view;
	}

	/**
	 * The body stays empty; having a listener is what consumes the click.
	 */
	@Override
	public void onClick(View v) {
	}
}
