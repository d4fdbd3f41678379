/*
 * Runnable that starts the held ClipAnimationView's animation when run, so the start can be posted
 * or delayed instead of called at once.
 */
package com.fentarex.cacheclear.clean;

import base.android.view.ClipAnimationView;

class ClipAnimationRunnable implements Runnable {

    final JunkCleanActivity activity;
    final ClipAnimationView clipView;

    ClipAnimationRunnable(JunkCleanActivity activity2, ClipAnimationView clipAnimationView) {

        activity = activity2;
        clipView = clipAnimationView;
    }

    @Override
    public void run() {


        clipView.startAnimation();
    }

}
