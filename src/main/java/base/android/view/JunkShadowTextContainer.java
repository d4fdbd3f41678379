/*
 * A RelativeLayout that lays out its children again only when its own bounds change; passes with
 * unchanged bounds leave children where they were.
 */
package base.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class JunkShadowTextContainer extends RelativeLayout {
	@SuppressWarnings("unused")
	private static final String TAG = "JunkShadowTextContainer";

	public JunkShadowTextContainer(Context context) {
		super(context);
	}
	
	public JunkShadowTextContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public JunkShadowTextContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (changed) {
			super.onLayout(changed, l, t, r, b);
		}
	}
}
