/*
 * Scroller that makes every scroll take the same fixed time, whatever duration the caller asks
 * for.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {

    final PhotoDetailActivity activity;
    /**
     * Scroll time in milliseconds, as Scroller expects.
     */
    private int duration = 350;

    public FixedDurationScroller(PhotoDetailActivity activity, Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.activity = activity;
    }//end constructor

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form uses the fixed duration too, so neither overload falls back to
        // the default duration.
        super.startScroll(startX, startY, dx, dy, duration);
    }//end method

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored: a request for 600 ms still runs for 350 ms.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }//end method

}//end class
