/*
 * Second half of the guide's hint cross-fade. When the fade-out it listens to ends, the text view
 * gets the given string resources joined end to end and fades back in over 200 ms, staying opaque
 * afterwards.
 */
package com.fentarex.cacheclear.applock;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

class TextFadeInListener implements Animation.AnimationListener {
    final PassWordGuideActivity activity;
    final int[] texts;
    final TextView textView;

    TextFadeInListener(
            final PassWordGuideActivity activity, final int[] texts, final TextView textView) {
        super();
        this.activity = activity;
        this.texts = texts;
        this.textView = textView;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(200L);
        alphaAnimation.setFillAfter(true);
        String text = "";
        // With two ids, the text is the first string followed directly by the second, with no
        // separator. An empty array leaves the text empty.
        for (int i = 0; i < texts.length; ++i) {
            // Strings are read through activity.context, not through the text view's own context.
            text += this.activity.context.getResources().getString(this.texts[i]);
        }
        this.textView.setText(text);


        this.textView.startAnimation(alphaAnimation);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
