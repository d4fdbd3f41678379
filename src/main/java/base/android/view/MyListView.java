/*
 * List view that wraps the framework list's accessibility setup, measuring and touch handling in
 * try/catch blocks. Each block catches any Throwable and ignores it instead of letting it
 * propagate.
 */
package base.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ListView;

public class MyListView extends ListView {
	private static final String TAG = "MyListView";

	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
		try {
			super.onInitializeAccessibilityEvent(event);
		} catch (Throwable th) {

		}
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		try {
			super.onInitializeAccessibilityNodeInfo(info);
		} catch (Throwable th) {

		}
	}

	@Override
	public void onInitializeAccessibilityNodeInfoForItem(View view,
			int position, AccessibilityNodeInfo info) {
		try {
			super.onInitializeAccessibilityNodeInfoForItem(view, position, info);
		} catch (Throwable th) {

		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} catch (Throwable e) {

		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			return super.onTouchEvent(ev);
		} catch (Throwable e) {
			// A touch dispatch that throws is reported as not consumed, so the event can go to
			// other handlers.
			return false;
		}
	}
}
