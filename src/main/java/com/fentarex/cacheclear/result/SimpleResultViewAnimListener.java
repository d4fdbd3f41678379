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
class SimpleResultViewAnimListener implements Animator.AnimatorListener {
    final SimpleResultView view;

    SimpleResultViewAnimListener(SimpleResultView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // onAnimationEnd removes the anim view from resultContainer, fades in achieve_title
        // (setFillAfter keeps its final state) and shows resultContainer.
        view.resultContainer.removeView(view.animView);
        View reachTitle = view.findViewById(R.id.achieve_title);
        Animation animation = AnimationUtils.loadAnimation(view.getActivity(), R.anim.fade_in);
        animation.setFillAfter(true);
        animation.setAnimationListener(new SimpleResultViewTitleAnimListener(this));
        reachTitle.startAnimation(animation);

        view.resultContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // INVISIBLE rather than GONE keeps resultContainer's space in the layout.
        view.resultContainer.setVisibility(View.INVISIBLE);
    }
}
