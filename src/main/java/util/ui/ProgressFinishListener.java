package util.ui;

import com.b.a.ao;
import com.b.a.av;

/**
 * Suppresses values below the target, so the dip through target minus 5 or 0 in
 * setProgressAnimFinish is never shown.
 */
class ProgressFinishListener implements av {
    final PercentView view;
    final ValueCallback listener;
    final int minValue;

    ProgressFinishListener(PercentView percentview, ValueCallback listener, int target) {
        view = percentview;
        this.listener = listener;
        minValue = target;
    }

    @Override
    public void onAnimationUpdate(ao animation) {
        int val = (int)((Integer)animation.m()).intValue();
        if (listener != null && val >= minValue) {
            listener.onValue(val);
        }
    }
}
