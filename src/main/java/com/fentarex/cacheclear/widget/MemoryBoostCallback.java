/*
 * Receives boost progress from BoostManager for the widget panel. When the boost is prepared, it
 * starts the zoom_clock_view animation on the clock, whose listener later shows the result. When
 * the boost finishes, it broadcasts command_request_memory.
 */
package com.fentarex.cacheclear.widget;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.AssistCallback;

final class MemoryBoostCallback implements AssistCallback {
    final AWidget widget;

    MemoryBoostCallback(AWidget widget) {
        super();
        this.widget = widget;
    }

    @Override
    public void onFinished() {
       widget.sendBroadcast(new Intent("command_request_memory"));
    }

    @Override
    public void onPrepared() {
       Animation animation = AnimationUtils.loadAnimation(widget, R.anim.zoom_clock_view);
       animation.setAnimationListener(widget.animationListener);
       widget.clockView.startAnimation(animation);
    }
}
