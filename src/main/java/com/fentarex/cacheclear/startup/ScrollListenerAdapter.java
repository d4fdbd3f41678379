/*
 * Passes touch-scroll events from the startup screen's root layout to the manager's
 * PanelController. The direction of a vertical drag shows or hides the header. The decision to
 * intercept a touch goes to the controller along with the manager's scaled touch slop. Down and up
 * events are ignored.
 */
package com.fentarex.cacheclear.startup;

import android.view.MotionEvent;

import base.android.view.ScrollInterceptionListener;

class ScrollListenerAdapter implements ScrollInterceptionListener {
    final StartupManager manager;

    ScrollListenerAdapter(StartupManager startupManager) {
        super();
        manager = startupManager;
    }

    @Override
    public void onDown(MotionEvent motionEvent) {

    }

    @Override
    public void onMove(MotionEvent motionEvent, float distanceX, float distanceY) {
        // A negative distanceY shows the header and a positive one hides it. A distance of exactly
        // zero leaves the header unchanged.
        if (distanceY < 0) {
            manager.panelController.showHeader(100L);
        } else if (distanceY > 0) {
            manager.panelController.hideHeader(100L);
        }
    }

    @Override
    public boolean shouldIntercept(MotionEvent motionEvent, boolean toBottom, float scrollX, float scrollY) {
        return manager.panelController.shouldInterceptTouch(motionEvent, toBottom, scrollX, scrollY, manager.scaledTouchSlop);
    }

    @Override
    public void onUp(MotionEvent motionEvent) {

    }
}
