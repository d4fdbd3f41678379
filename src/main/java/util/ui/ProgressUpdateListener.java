package util.ui;

import com.b.a.ao;
import com.b.a.av;

/**
 * Passes each animated int value to the callback; a null callback is allowed.
 */
class ProgressUpdateListener implements av {
    final PercentView view;
    final ValueCallback listener;

    ProgressUpdateListener(PercentView percentview, ValueCallback listener) {
        view = percentview;
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ao animation) {
        int val = (int)((Integer)animation.m()).intValue();
        if (listener != null) {
            listener.onValue(val);
        }
    }
}
