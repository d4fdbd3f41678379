package com.ads.callback;

import com.nineoldandroids.animation.Animator;

/**
 * The listener a result screen hands to its result animation: when the animation ends, the ad
 * part of the screen takes over.
 */
public interface AdCallbackListener extends Animator.AnimatorListener {
}
