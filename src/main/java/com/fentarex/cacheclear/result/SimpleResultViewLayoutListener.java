/*
 * Starts the SimpleResultView animation after layout: animView is aimed at titleText's window
 * location and width and run with animListener, whose end handler removes animView and reveals
 * resultContainer.
 */
package com.fentarex.cacheclear.result;

import android.os.Build;
import android.view.ViewTreeObserver;

import base.android.view.ResultAnimView;

class SimpleResultViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SimpleResultView view;

    SimpleResultViewLayoutListener(SimpleResultView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Errors are swallowed; one thrown before the removal keeps this listener registered for
        // the next layout pass.
        try {
            runLayoutAnimation();
        } catch (Throwable tr){
        }
    }

    private void runLayoutAnimation() {
        int[] location = ResultAnimView.getWindowLocation(view.titleText);
        int itemWidth = view.titleText.getWidth();
        view.animView.setTargetLocation(location, itemWidth);
        view.animView.show();
        view.animView.startAnimation(view.animListener);
        // API 16 added removeOnGlobalLayoutListener; earlier versions only have
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT > 15) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
