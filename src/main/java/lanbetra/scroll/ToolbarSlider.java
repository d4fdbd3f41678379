/*
 * Moves a top view and a bottom view as a list scrolls and tells registered listeners how far they
 * moved. setScrollY records the scroll amount. show and hide animate the translationY of both
 * views with one AnimatorSet at a time; helper listeners report each frame and clear the set when
 * it ends. When mEnabled is false, setScrollY only sets the bottom view's top margin, and show and
 * hide return at once. The fallback path in setScrollY is taken when the constructor's enabled
 * setup throws.
 */
package lanbetra.scroll;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import base.util.ViewUtil;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

public class ToolbarSlider {

	// Fields
	
	private boolean mEnabled = false;
	/**
	 * Set when the constructor's layout changes fail; setScrollY then positions the view with a
	 * margin plus an animation.
	 */
	private boolean mFallback = false;
	private android.view.View  mTopView;
	private android.view.View mBottomView;
	/**
	 * Non-null while a show or hide runs. The end listeners reset it, and show and hide start
	 * nothing until they do.
	 */
	AnimatorSet mAnimatorSet;
	/**
	 * The last value given to setScrollY. Animation targets and listener offsets are measured from
	 * it minus mBaseMargin.
	 */
	int mScrollY;
    private int mOffset =0;
	private int mBaseMargin;
	private Interpolator mInterpolator = new DecelerateInterpolator();
	private ArrayList<ListStateListener> mListeners = new ArrayList<ListStateListener>();


	public ToolbarSlider(View topView, View bottomView, int baseMargin) {
		int sdk =  android.os.Build.VERSION.SDK_INT; 
		mTopView = topView;
		mBottomView = bottomView;
		mBaseMargin = baseMargin;
		if(mEnabled){
			try {
				// Needs the bottom view to use RelativeLayout params. A ClassCastException or any
				// other exception here turns on mFallback, possibly after the margin has already
				// been changed.
				RelativeLayout.LayoutParams scrolllovinParams = (RelativeLayout.LayoutParams) mBottomView.getLayoutParams();
				scrolllovinParams.topMargin = mBaseMargin + ViewUtil.dpToPx(mBottomView.getContext(), 48.0F);
				mBottomView.setLayoutParams(scrolllovinParams);
				ViewHelper.setTranslationY(mBottomView, ViewUtil.dpToPx(mBottomView.getContext(), 56.0F));
			} catch (Exception e) {
				mFallback = true;
			}
		}
	}


	/**
	 * Add the listener if it wasn't already added.
	 */
	public void addListener(ListStateListener listener) {
		// Only add the listener if it wasn't already added.
		if (!mListeners.contains(listener)) {
			mListeners.add(listener);
		}
	}

    /**
     * Listeners run in the order they were added. A listener that adds another listener during
     * this loop causes a ConcurrentModificationException from the ArrayList iterator.
     */
    final void dispatchHideListeners(float value, int offset) {
        for (ListStateListener ob : mListeners) {
            ob.onOffsetChanged(false, value, offset);
        }
    }

    public int getScrollY() {
		return mScrollY;
	}

	public void dispatchShowListeners(float value, int offset) {
        for (ListStateListener ob : mListeners) {
            ob.onOffsetChanged(true,value,offset);
        }
    }



    /**
     * Only stored for getOffset; nothing else in this class reads mOffset.
     */
    public void setOffset(int  i){
        mOffset =i;
    }

    public void setScrollY(int x, int baseMargin){
		if (!mEnabled) {
			mScrollY = x;
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBottomView.getLayoutParams();
			// Needs RelativeLayout params on the bottom view. Example: x 120 with baseMargin 16
			// gives a top margin of 136.
			params.topMargin = x + baseMargin;
			mBottomView.setLayoutParams(params);
			return;
		}
	
		mScrollY = x;
		if(mFallback){
			RelativeLayout.LayoutParams scrolllovinParams = (RelativeLayout.LayoutParams) mBottomView.getLayoutParams();
			// Here the margin is the stored base margin plus the argument, and the animation then
			// slides the view from translation 0 down by mScrollY - mBaseMargin.
			scrolllovinParams.topMargin = mBaseMargin + baseMargin;
			mBottomView.setLayoutParams(scrolllovinParams);
			ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView,"translationY", 0f, mScrollY - mBaseMargin);
			animator.setInterpolator(mInterpolator);
			animator.start();
		}
		// Runs whenever the slider is enabled, with or without fallback. With mScrollY 200 and
		// mBaseMargin 50, listeners get value 0 and offset 150.
		dispatchShowListeners(0.0F, mScrollY - mBaseMargin);
	}
	
	public void show(long duration) {
		if (!mEnabled) {
			return;
		}
		if (mAnimatorSet!=null) {
			return;
		}
		float value = ViewHelper.getTranslationY(mTopView);
		mAnimatorSet = new AnimatorSet();
		// Moves the top view up by the distance that hide sends the bottom view down: with
		// mScrollY 200 and mBaseMargin 50 the target is -150. The animation starts from the view's
		// current translation.
		ObjectAnimator topAnimator = ObjectAnimator.ofFloat(mTopView, "translationY", value, -mScrollY +mBaseMargin);
		value = ViewHelper.getTranslationY(mBottomView);
		ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(mBottomView, "translationY", value, 0);
		// Only the bottom animator reports frames, so listeners see the bottom view's translation.
		bottomAnimator.addUpdateListener(new ShowUpdateListener(this));
		mAnimatorSet.playTogether(topAnimator, bottomAnimator);
		mAnimatorSet.setDuration(duration);
		mAnimatorSet.setInterpolator(mInterpolator);
		mAnimatorSet.start();
		// Clearing mAnimatorSet when the set ends lets the next show or hide run.
		mAnimatorSet.addListener(new ShowAnimatorListener(this));
	}


	/**
	 * Always returns false and ignores its arguments, so no touch is consumed here.
	 */
	public boolean onTouchEvent(MotionEvent ev, boolean upOrCancel, float newValue, float ydelta, int offset) {
		return false;
	}


	public int getOffset() {
		return mOffset;
	}


	public void hide(long duration) {
		if (!mEnabled) {
			return;
		}
		if (mAnimatorSet!=null) {
			return;
		}
		mAnimatorSet = new AnimatorSet();
		float value = ViewHelper.getTranslationY(mTopView);
		// Hide returns the top view to translation 0 and slides the bottom view to mScrollY -
		// mBaseMargin, the reverse of show; only the bottom animator reports frames.
		ObjectAnimator topAnimator = ObjectAnimator.ofFloat(mTopView,"translationY", value, 0);
		value = ViewHelper.getTranslationY(mBottomView);
		ObjectAnimator animator2 = ObjectAnimator.ofFloat(mBottomView,"translationY", value, mScrollY - mBaseMargin);
		animator2.addUpdateListener(new HideUpdateListener(this));
		mAnimatorSet.playTogether(topAnimator, animator2);
		mAnimatorSet.setDuration(duration);
		mAnimatorSet.setInterpolator(mInterpolator);
		mAnimatorSet.start();
		mAnimatorSet.addListener(new HideAnimatorListener(this));
	}
}
