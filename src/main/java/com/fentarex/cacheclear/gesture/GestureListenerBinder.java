/*
 * Lets a dispatcher attach the action listener to any detector.
 */
package com.fentarex.cacheclear.gesture;

public interface GestureListenerBinder{
     void setListener(GestureActionListener listener);
}
