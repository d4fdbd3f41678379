package base.android.view;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.nineoldandroids.view.ViewHelper;

/**
 * Once the content icon has its size, puts its pivot at its centre so the scale-in grows it from
 * there, then unregisters itself.
 */
class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ResultAnimView view;

	LayoutListener(ResultAnimView view) {
		this.view = view;
	}

	@Override
	public void onGlobalLayout() {
		// Zero width means no layout yet; the listener stays registered to try again on the next
		// pass.
		if (view.contentView.getWidth() == 0) {
			return;
		}
		ViewHelper.setPivotX(view.contentView, view.contentView.getWidth() / 2f);
		ViewHelper.setPivotY(view.contentView, view.contentView.getHeight() / 2f);
		// removeOnGlobalLayoutListener exists from API 16; older releases only have the older
		// name.
		if (Build.VERSION.SDK_INT > 15) {
			view.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		} else {
			view.contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
	}
}
