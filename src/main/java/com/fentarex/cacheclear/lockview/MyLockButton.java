package com.fentarex.cacheclear.lockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.fentarex.cacheclear.R;

/**
 * Lock toggle of an app row: shows a closed padlock for a locked app and an open one otherwise;
 * the animate methods pop the icon when the user changes the state.
 */
public class MyLockButton extends ImageView {

    public MyLockButton(Context context) {
        super(context);
    }

    public MyLockButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLockButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * showLocked and showUnlocked only swap the icon, without animation.
     */
    public void setlock(boolean locked) {
        setImageResource(locked ? R.drawable.btn_l_lock : R.drawable.btn_l_onlock);
    }

    public void showLocked() {
        setlock(true);
    }

    public void showUnlocked() {
        setlock(false);
    }

    public void animateLock() {
        showLocked();
        // Locking pops the icon up from half size; unlocking shrinks it from 130%. Both settle at
        // full size.
        pop(0.5f);
    }

    public void animateUnlock() {
        showUnlocked();
        pop(1.3f);
    }

    private void pop(float from) {
        // The icon scales about its center. The overshoot runs past full size before settling,
        // which gives the bounce.
        ScaleAnimation animation = new ScaleAnimation(from, 1f, from, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setInterpolator(new OvershootInterpolator());
        startAnimation(animation);
    }
}
