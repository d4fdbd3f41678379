/*
 * Reacts to the clock zoom animation that starts once a boost is prepared. At start it shows the
 * boosted status text and hides the percent text. At end it resets the clock to 0 and schedules
 * PercentUpdateRunnable one second later to show the result.
 */
package com.fentarex.cacheclear.widget;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.fentarex.cacheclear.R;

import util.ui.CustomTextView;

class WidgetAnimationListener implements Animation.AnimationListener {
    final AWidget widget;

    WidgetAnimationListener(AWidget widget) {
        super();
        this.widget = widget;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        widget.clockView.setTargetPercent(0);
        // new Handler() binds to the calling thread's Looper; animation callbacks arrive on the UI
        // thread, so the posted runnable runs there too and may touch views.
        Handler handler = new Handler();
        handler.postDelayed(new PercentUpdateRunnable(this), 1000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
       AWidget awidget = widget;
       TextView textview = awidget.statusText;
       textview.setVisibility(View.VISIBLE);
       awidget = widget;
       CustomTextView customtextview = awidget.percentText;
       customtextview.setVisibility(View.INVISIBLE);
       awidget = widget;
       textview = awidget.statusText;
       textview.setText(R.string.widget_status_boosted);
    }
}
