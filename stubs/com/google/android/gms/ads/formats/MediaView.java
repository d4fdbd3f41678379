// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.formats), which no registry
// serves: the view that would show an ad's image or video; stays an empty FrameLayout.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
