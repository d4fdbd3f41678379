package com.fentarex.cacheclear.result;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fentarex.cacheclear.R;

/**
 * Of the four callbacks, only b and d act; a and c are empty.
 */
class ResultViewAnimListener implements com.b.a.b {
    final ResultView view;

    ResultViewAnimListener(ResultView view) {
        this.view = view;
    }

    @Override
    public void a(com.b.a.a animator) {

    }

    @Override
    public void b(com.b.a.a animator) {
        // b removes the anim view, fades in achieve_title (setFillAfter keeps its final state) and
        // shows scrollView.
        view.contentLayout.removeView(view.animView);
        View reachTitle = view.findViewById(R.id.achieve_title);
        Animation animation = AnimationUtils.loadAnimation(view.getActivity(), R.anim.fade_in);
        animation.setFillAfter(true);
        animation.setAnimationListener(new ResultViewTitleAnimListener(this));
        reachTitle.startAnimation(animation);

        view.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void c(com.b.a.a animator) {

    }

    @Override
    public void d(com.b.a.a animator) {
        // INVISIBLE rather than GONE keeps scrollView's space in the layout.
        view.scrollView.setVisibility(View.INVISIBLE);
    }
}
