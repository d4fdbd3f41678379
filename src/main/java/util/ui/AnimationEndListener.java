package util.ui;

/**
 * Only the callback that b calls is forwarded, passing the target value that was captured when the
 * listener was created. The other callbacks do nothing.
 */
class AnimationEndListener implements com.b.a.b {
    final PercentView view;
    final AnimationEndCallback listener;
    final int targetValue;

    @Override
    public void a(com.b.a.a animation) {

    }

    @Override
    public void b(com.b.a.a animation) {
        if (listener != null) {
            listener.onEnd(targetValue);
        }
    }

    @Override
    public void c(com.b.a.a animation) {

    }

    @Override
    public void d(com.b.a.a animation) {

    }

    AnimationEndListener(PercentView percentview, AnimationEndCallback listener, int target) {
        view = percentview;
        this.listener = listener;
        targetValue = target;
    }
}
