package com.fentarex.cacheclear.result;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fentarex.cacheclear.R;

/**
 * Of the four callbacks, only b and d act; a and c are empty.
 */
class SimpleResultViewAnimListener implements com.b.a.b {
    final SimpleResultView view;

    SimpleResultViewAnimListener(SimpleResultView view) {
        this.view = view;
    }

    @Override
    public void a(com.b.a.a animator) {

    }

    @Override
    public void b(com.b.a.a animator) {
        // b removes the anim view from resultContainer, fades in achieve_title (setFillAfter keeps
        // its final state) and shows resultContainer.
        view.resultContainer.removeView(view.animView);
        View reachTitle = view.findViewById(R.id.achieve_title);
        Animation animation = AnimationUtils.loadAnimation(view.getActivity(), R.anim.fade_in);
        animation.setFillAfter(true);
        animation.setAnimationListener(new SimpleResultViewTitleAnimListener(this));
        reachTitle.startAnimation(animation);

        view.resultContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void c(com.b.a.a animator) {

    }

    @Override
    public void d(com.b.a.a animator) {
        // INVISIBLE rather than GONE keeps resultContainer's space in the layout.
        view.resultContainer.setVisibility(View.INVISIBLE);
    }
}
