package com.fentarex.cacheclear.result;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fentarex.cacheclear.R;
import com.nineoldandroids.animation.Animator;

/**
 * Of the four callbacks, only onAnimationEnd and onAnimationRepeat act; onAnimationStart and
 * onAnimationCancel are empty.
 */
class ResultViewAnimListener implements Animator.AnimatorListener {
    final ResultView view;

    ResultViewAnimListener(ResultView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // onAnimationEnd removes the anim view, fades in achieve_title (setFillAfter keeps its final
        // state) and shows scrollView.
        view.contentLayout.removeView(view.animView);
        View reachTitle = view.findViewById(R.id.achieve_title);
        Animation animation = AnimationUtils.loadAnimation(view.getActivity(), R.anim.fade_in);
        animation.setFillAfter(true);
        animation.setAnimationListener(new ResultViewTitleAnimListener(this));
        reachTitle.startAnimation(animation);

        view.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // INVISIBLE rather than GONE keeps scrollView's space in the layout.
        view.scrollView.setVisibility(View.INVISIBLE);
    }
}
