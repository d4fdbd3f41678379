/*
 * View touch listener that routes every event into a GestureDetector backed by the detector the
 * current mode picks. Mode 0 builds a ShortPressDetector, mode 1 builds a MultiTapDetector, and
 * any other value keeps the previous one. setMode must run before the first touch, because the
 * binder and the detector exist only after it.
 */
package com.fentarex.cacheclear.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class TouchDispatcher implements View.OnTouchListener {

    private View view;
    private GestureDetector gestureDetector;
    private GestureListenerBinder binder;
    private GestureActionListener listener;
    private int mode;

    public TouchDispatcher(View v){
        view = v;
    }

    private void applyMode(){
        switch (mode){
            case 0:
               createShortPressDetector();
               break;
            case 1:
               createMultiTapDetector();
               break;
            default:
               break;
        }
    }

    private void createShortPressDetector(){
        binder = new ShortPressDetector(view);
        gestureDetector = new GestureDetector((GestureDetector.OnGestureListener) binder);
    }

    private void createMultiTapDetector(){
        binder = new MultiTapDetector();
        gestureDetector = new GestureDetector((GestureDetector.OnGestureListener) binder);
    }

    /**
     * Each call builds a fresh detector, dropping any tap state held by the old one.
     */
    public void setMode(int mode){
        this.mode = mode;
        applyMode();
    }

    public void setListener(GestureActionListener listener){
        this.listener = listener;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Rebinding on every event means a listener set after setMode still reaches the current
        // detector.
        binder.setListener(listener);
        gestureDetector.onTouchEvent(event);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
