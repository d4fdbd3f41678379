package lanbetra.startupmanager;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs the task once, after the view's next layout pass, then stops listening.
 */
class GlobalLayoutRunner implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final Runnable runnable;

    GlobalLayoutRunner(View view, Runnable runnable) {
        this.view = view;
        this.runnable = runnable;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before running, so a layout that the task itself causes does not run it again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        runnable.run();
    }
}
