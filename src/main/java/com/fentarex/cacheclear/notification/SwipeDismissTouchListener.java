/*
 * Turns horizontal drags on ListView rows into swipe-to-dismiss. A down hit-tests and records the
 * row. Moves shift its R.id.foreground view with the finger once past the touch slop. An up either
 * slides the row back or sends it through dismiss, animateSwipeOut and performDismiss. Views wait
 * in pendingDismisses until RestoreLayoutsAnimatorListener reports them to
 * SwipeCallbacks.onDismiss. The helper listeners read listView, callbacks and pendingDismisses
 * directly.
 */
package com.fentarex.cacheclear.notification;

import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fentarex.cacheclear.R;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

public class SwipeDismissTouchListener implements View.OnTouchListener {
	/**
	 * Starts at 1, so the first touch loads the list's width; any value under 2 is fetched again,
	 * which covers a list not yet laid out.
	 */
	private int viewWidth = 1;
	List<PendingDismissData> pendingDismisses = new ArrayList<PendingDismissData>();
	
	ListView listView;
	SwipeCallbacks callbacks;
	
	/**
	 * Index into the adapter's data, with header rows excluded; reset to INVALID_POSITION when a
	 * gesture ends.
	 */
	private int downPosition;
	private View foregroundView;
	private boolean paused;
	
	private float lastX;
	private float lastY;
	private float totalDeltaX;
	private float totalDeltaY;
	
	private float downX;
	private boolean swiping;
	private int touchSlop;
	private long animDuration;
	
	private float lastDeltaX= 0;
	
	private boolean legacyMode= false;
	
	private boolean enabled= true;
	
	/**
	 * Rows at these positions are accepted on down but never moved or dismissed.
	 */
	private int[] ignoredPositions= null;
	
	float translationX= 0;
	
	private long lastDismissTime= 0;
	private long startTime= 0;
	
	private NotificationBean touchedBean = null;
	
	public SwipeDismissTouchListener(ListView listView, SwipeCallbacks callbacks) {
		ViewConfiguration vc= ViewConfiguration.get(listView.getContext());
		touchSlop= vc.getScaledTouchSlop();
		
		// The slide-back, swipe-out and height-collapse animations all use the platform's short
		// animation time.
		animDuration= listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
		
		this.listView= listView;
		this.callbacks= callbacks;
		
		legacyMode= (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH);
	}
	
	/**
	 * Returns true only for a hit on a row that may be swiped, after recording its start x,
	 * position and foreground view. It returns false if paused, if no row is hit, if swiping is
	 * disabled or if canSwipeItem refuses.
	 */
	private boolean handleDown(View view, MotionEvent motionEvent) {
		if (paused) {
			return false;
		}
		
		translationX= 0;
		lastDeltaX= 0;
		downX = 0;
		
		// Find the child view that was touched (perform a hit test)
		Rect rect = new Rect();
		int childCount = listView.getChildCount();
		int[] listViewCoordinates = new int[2];
		listView.getLocationOnScreen(listViewCoordinates);
		// Raw coordinates are screen-based, so subtracting the list's screen origin converts them
		// for the hit rects; a touch at raw (300, 500) on a list at (0, 200) tests (300, 300).
		int x = (int) motionEvent.getRawX() - listViewCoordinates[0];
		int y = (int) motionEvent.getRawY() - listViewCoordinates[1];
		View child = null;
		boolean found= false;
		for (int i = 0; i < childCount; i++) {
			child = listView.getChildAt(i);
			child.getHitRect(rect);
			
			if (rect.contains(x, y)) {
				found= true;
				break;
			}
		}
		
		if (!found) {
			return false;
		}
		
		if (!callbacks.isSwipeEnabled()) {
			return false;
		}
		
		if (child != null) {
			downX = motionEvent.getRawX();
			downPosition = listView.getPositionForView(child) - listView.getHeaderViewsCount();
			if (!callbacks.canSwipeItem(downPosition)) {
				return false;
			}
			
			// If the row has no R.id.foreground child, this stays null and nothing is moved or
			// dismissed.
			foregroundView = child.findViewById(R.id.foreground);

			if (ignoredPositions != null && ignoredPositions.length > 0) {
				for (int i : ignoredPositions) {
					if (downPosition == i) {
						return true;
					}
				}
			}
			
			if(downPosition >= 0 && listView.getCount() > downPosition && 
					listView.getItemAtPosition(downPosition) instanceof NotificationBean) {
				touchedBean = (NotificationBean) listView.getItemAtPosition(downPosition);
			}
			
			lastDeltaX= 0;
			
			return true;
		}
		return false;
	}
	
	/**
	 * Decides the outcome from the horizontal distance since down, then clears all per-gesture
	 * state whatever the outcome.
	 */
	private void handleUp(View view, MotionEvent motionEvent) {
		if (ignoredPositions != null && ignoredPositions.length > 0) {
			for (int i : ignoredPositions) {
				if (downPosition == i) {
					return;
				}
			}
		}
		
		float deltaX;
		deltaX = motionEvent.getRawX() - downX;

		int[] listViewCoordinates = new int[2];
		listView.getLocationOnScreen(listViewCoordinates);
		
		boolean dismiss = false;
		// In effect, a rightward drag past a third of the width dismisses. With a width of 720 the
		// threshold is 240, so +250 dismisses, while +200 or any leftward drag slides back.
		if (deltaX > 0 && Math.abs(deltaX) > viewWidth * 3 / 8 || deltaX > viewWidth / 3) {
			dismiss = true;
		}
		
		// Copies are taken because the fields are reset below while the animation still uses the
		// view.
		final View _foregroundView= foregroundView;
		final int _downPosition= downPosition;
		if (dismiss) {
			dismiss(_foregroundView, _downPosition);
		} else {
			// slide the item back into place
			if (_foregroundView != null) {
				ViewPropertyAnimator.animate(foregroundView)
						.translationX(0.0F).alpha(1.0F)
						.setDuration(animDuration)
						.setListener(new AlphaResetAnimatorListener(this, _foregroundView));
			}
		}
		
		translationX= 0;
		lastDeltaX= 0;
		foregroundView= null;
		touchedBean= null;
		downX = 0;
		downPosition = AdapterView.INVALID_POSITION;
		swiping = false;		
	}
	
	void performDismiss(View dismissView, int dismissPosition) {
		// Animate the dismissed list item to zero-height and fire the dismiss
		// callback when all dismissed list item animations have completed.
		final ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
		final int originalHeight = dismissView.getHeight();
		
		// Ends at 1 pixel, not 0; RestoreLayoutsAnimatorListener resets the height afterwards.
		ValueAnimator animator = ValueAnimator.ofInt(new int[]{originalHeight, 1})
				.setDuration(animDuration);
		animator.addListener(new RestoreLayoutsAnimatorListener(this));
		animator.addUpdateListener(new HeightAnimatorUpdateListener(this, lp, dismissView));		
		// The entry joins pendingDismisses before the animator starts, so it is present when any
		// running collapse ends.
		pendingDismisses.add(new PendingDismissData(this, dismissPosition, dismissView));
		animator.start();
	}
	
	/**
	 * Returns true when the row must not move (an ignored position, a drag still within the slop,
	 * or a leftward drag refused by canSwipeDirection(-1)), and false after moving it.
	 */
	private boolean handleMove(View view, MotionEvent motionEvent) {
		if (ignoredPositions != null && ignoredPositions.length > 0) {
			for (int i : ignoredPositions) {
				if (downPosition == i) {
					return true;
				}
			}
		}
		
		float deltaX = motionEvent.getRawX() - downX;
		
		// Past the slop the gesture becomes a swipe: parents may no longer intercept, and the list
		// gets an ACTION_CANCEL copy of the event so it drops its own press or scroll. The
		// obtained copy is then recycled.
		if (Math.abs(deltaX) > touchSlop) {
			swiping = true;
			listView.requestDisallowInterceptTouchEvent(true);
			MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
			cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
			listView.onTouchEvent(cancelEvent);
			cancelEvent.recycle();
		}
		
		if (swiping) {
			if (deltaX < 0) {
				if (callbacks != null) {
					if(!callbacks.canSwipeDirection(-1)) {
						return true;
					}
				}
				if (deltaX > viewWidth/3) {
					float slow = (deltaX-lastDeltaX)*viewWidth / ((float) Math.sqrt(deltaX) * deltaX);
					if (translationX == 0) {
						translationX = viewWidth / 3;
					}
					translationX += slow;
				} else {
					translationX = 0;
				}
			}
			
			lastDeltaX= deltaX;
			
			if (foregroundView != null) {
				// With translationX at 0 the row follows the finger exactly; a down at raw x 100
				// and a move to 160 shift it 60 pixels right.
				ViewHelper.setTranslationX(foregroundView, translationX != 0 ? translationX : deltaX);
			}
			return false;
		}
		
		return true;
	}
	
	/**
	 * Slides the view one list width to the right while fading it out, then
	 * DismissEndAnimatorListener continues with performDismiss.
	 */
	public void animateSwipeOut(final View view, final int position) {
		if (viewWidth < 2) {
			viewWidth= listView.getWidth();
		}
		
		if (view != null) {
			ViewPropertyAnimator.animate(view)
			.translationX((float) viewWidth).alpha(0.0F)
			.setDuration(animDuration)
			.setListener(new DismissEndAnimatorListener(this, view, position));
		}
	}
	
	/**
	 * A null view or a negative position, such as INVALID_POSITION, never starts the dismissal
	 * chain.
	 */
	public void dismiss(View view, int position) {
		if (view == null || position < 0) {
			return;
		}
		
		if (viewWidth < 2) {
			viewWidth= listView.getWidth();
		}
		
		lastDismissTime = System.currentTimeMillis();
		
		animateSwipeOut(view, position);
	}
	
	/**
	 * Only ACTION_DOWN can return true, through handleDown; every other action returns false. When
	 * the listener is disabled, each event goes straight to the view's own onTouchEvent.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		if (viewWidth < 2) {
			viewWidth = listView.getWidth();
		}
		
		if (!enabled) {
			view.onTouchEvent(motionEvent);
			return false;
		}
		
		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			totalDeltaY= 0;
			totalDeltaX= 0;
			
			// Local coordinates feed the horizontal-versus-vertical test on later moves, separate
			// from the raw deltas used for swiping.
			lastX= motionEvent.getX();
			lastY= motionEvent.getY();
			
			view.onTouchEvent(motionEvent);
			
			return handleDown(view, motionEvent);
		}
		case MotionEvent.ACTION_UP: {
			handleUp(view, motionEvent);
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			if (paused) {
				break;
			}
			float curX= motionEvent.getX();
			float curY= motionEvent.getY();
			// These are sums of absolute steps, not net displacement; steps (3,1) then (2,5) total
			// 5 horizontally and 6 vertically, so the move is left to the list.
			totalDeltaX+= Math.abs(curX - lastX);
			totalDeltaY+= Math.abs(curY - lastY);
			
			lastX= curX;
			lastY= curY;
			
			if (totalDeltaX < totalDeltaY) {
				// mostly vertical movement: not a swipe
				return false;
			}
			
			if (handleMove(view, motionEvent)) {
				return false;
			}
			break;
		}
		case MotionEvent.ACTION_CANCEL: {
			// slide the item back into place without dismissing it
			if (foregroundView != null) {
				ViewPropertyAnimator.animate(foregroundView)
						.translationX(0.0F).alpha(1.0F)
						.setDuration(animDuration)
						.setListener(new AlphaResetAnimatorListener(this, foregroundView));
			}
			// Same per-gesture reset as at the end of handleUp.
			translationX= 0;
			lastDeltaX= 0;
			foregroundView= null;
			touchedBean= null;
			downX = 0;
			downPosition = AdapterView.INVALID_POSITION;
			swiping = false;
			break;
		}
		default:
			break;
		}
		
		return false;
	}
	
}
