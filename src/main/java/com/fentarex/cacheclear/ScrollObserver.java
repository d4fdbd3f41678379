/*
 * Receives PictureScrollView edge positions during drags and animations, then completion.
 */
package com.fentarex.cacheclear;

public interface ScrollObserver {
    void onScrollChanged(float progress);
    void onScrollFinished();
}
