/*
 * Shows a byte count as a number plus a two-letter unit, easing the shown value toward a target
 * through a chain of short ValueAnimator runs. setTargetSize and setSizeSmoothly set the target mV
 * and start a run; each run animates mCurV toward a step chosen by computeNewValue, and
 * onAnimationEnd starts the next run until the step stops moving. setJunkSize jumps straight to a
 * value and cancels any run. The mbStoppedScan flag gates updates, further runs and which values
 * setJunkSize accepts.
 */
package base.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.TypeEvaluator;
import com.nineoldandroids.animation.ValueAnimator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class JunkShadowText extends ShadowText implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener{
	private ValueAnimator mAnimator = null;
	private long mDuration = 200;
	private boolean mAnimationStarted = false;
	private long mLastUpdateTime = 0;
	private JunkSizeCallback mSizeCallback = null;
	public boolean mbStoppedScan = false;//标识是否停止了动画
	private long mLastV = 0;
	private long mV = 0;
	private long mCurV = 0;
	
	public JunkShadowText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	private void startAnimation(){
		// Returns early when already at the target, when a run is active (its end starts the next
		// step), or when the step would not move; for example, 995 toward an unchanged target of
		// 1000 gives 995 + 5/10 = 995.
		if(mCurV == mV){
			return;
		}
		if(this.mAnimator != null){
			return;
		}
		long n = computeNewValue();
    	if(n == mCurV){
    		return;
    	}
		this.mAnimator = new ValueAnimator();
		this.mAnimator.setDuration(mDuration);
		this.mAnimator.addListener(this);
		this.mAnimator.addUpdateListener(this);
		this.mAnimator.setObjectValues(new Object[]{mCurV, n});
		this.mAnimator.setEvaluator(this.sizeListener);
		this.mAnimator.start();
	}
	
	// A new target moves halfway towards it; otherwise a tenth of the remaining distance.
	private long computeNewValue(){
		long n;
		if(mLastV != mV){
			mLastV = mV;
			// Example: from 0 toward a new target of 1000 the step is 500; the next run, with the
			// same target, gives 500 + 50 = 550.
			n = mCurV + (mV - mCurV)/2;
		}else{
			n = mCurV + (mV - mCurV)/10;
		}
		return n;
	}
	
	public long getTargetSize() {
		return mV;
	}
	
	public void setTargetSize(long v) {
		// Any different value restarts toward it with a 10 ms step.
		if(mV > v || mV < v){
			mDuration = 10;
			mV = v;
			startAnimation();
		}
	}
	
	public void setSizeSmoothly(long v){
		//adjust duration dynamically. 
		if(mV > v){
			mDuration = 200;
			mV = v;
		}else if(mV < v){
			mDuration = 400;
			mV = v;
		}else{
			return;
		}
		startAnimation();
	}

	// animation cancelled
	@Override
	public void onAnimationCancel(Animator animation) {
	}

	// animation ended
	@Override
	public void onAnimationEnd(Animator animation) {
		if(mAnimator != null){
			mAnimator.removeUpdateListener(this);
			mAnimator.removeListener(this);
		}
		mAnimator = null;
		mAnimationStarted = false;
		if(!mbStoppedScan){
			if (!mAnimationStarted){
				startAnimation();
			}
		}
	}

	// animation repeated
	@Override
	public void onAnimationRepeat(Animator animation) {
		mAnimationStarted = false;
		mLastUpdateTime = 0;
	}

	@Override
	public void onAnimationUpdate(final ValueAnimator aniamtor) {
		// A stopped scan cancels the run on its next frame, which is how stopScanning ends an
		// animator it has already dropped.
		if(mbStoppedScan){
			aniamtor.cancel();
			return;
		}
        long currentValue = (Long) aniamtor.getAnimatedValue();
        if(currentValue == mCurV){
        	return;
        }
    	// Frames within 100 ms of the last shown value are dropped without updating mCurV.
    	if(System.currentTimeMillis() - mLastUpdateTime < 100){
    		return;
    	}
    	String str = formatSize(currentValue);
    	if(str == null || str.length() < 2){
    		return;
    	}
		mLastUpdateTime = System.currentTimeMillis();
    	mCurV = currentValue;
		// formatSize output always ends in a two-letter unit, so the last two characters split off
		// as the unit.
		setNumber(str.substring(0, str.length() - 2));
		setUnit(str.substring(str.length() - 2));
    	if(mSizeCallback != null){
    		mSizeCallback.onSizeChanged(mCurV);
    	}
    	invalidate();
	}
	
	public String formatSize(long size){
		float fsize;
		String unit;
		// The unit moves up once the value reaches 1000 and is then divided by 1024, so 1536 gives
		// 1.5 KB and is shown as "1.50KB".
		if(size >= 1000){
			unit = "KB";
			fsize = (float) ((double)size / 1024.0);
			if(fsize >= 1000){
				unit = "MB";
				fsize = fsize / 1024;
			}
			if(fsize >= 1000){
				unit = "GB";
				fsize = fsize / 1024;
			}
		}else{
			fsize = (float) ((double)size / 1024.0);
			unit = "KB";
		}
		String fmt = "#0";
		// Fewer decimals for larger numbers: over 100 none, over 10 one, otherwise two.
		if(fsize > 100){
			fmt = "#0";
		}else if(fsize > 10){
			fmt = "#0.0";
		}else{
			fmt = "#0.00";
		}
		NumberFormat nf = new DecimalFormat(fmt);
		DecimalFormatSymbols dFormatSymbols = ((DecimalFormat)nf).getDecimalFormatSymbols();
		// The separator is forced to '.' so the output does not depend on the locale.
		dFormatSymbols.setDecimalSeparator('.');
		((DecimalFormat)nf).setDecimalFormatSymbols(dFormatSymbols);
		
        StringBuilder sb = new StringBuilder(nf.format(fsize));
        sb.append(unit);
		return sb.toString().replaceAll("-", ".");
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// baseOffset is refreshed from the number paint's descent before the parent draws.
		baseOffset = numberPaint.descent();
		super.onDraw(canvas);
	}

	public void clearStopScanFlag() {
		mbStoppedScan = false;
	}

	public void setJunkCustomColor(int color) {
		setShadowTextBackgroundColor(color);
	}
	
	public void setJunkSize(long size){
		String str = formatSize(size);
		if(str == null || str.length() < 2){
			return;
		}
		if(mAnimator != null){
			mAnimator.cancel();
		}
		if (size < 0) {
	        mCurV = mV = mLastV = 0;
        } else {
        	// After a stop, only a larger size replaces the tracked value, though the text and
        	// callback still use the given size.
        	if (!mbStoppedScan || size > mCurV){
				mCurV = mV = mLastV = size;
        	}
			if(mSizeCallback != null){
				mSizeCallback.onSizeChanged(size);
			}
        }
		setNumber(str.substring(0, str.length() - 2));
		setUnit(str.substring(str.length() - 2));
		invalidate();
	}
	
	public void setStoppedJunkSize(long size){
		// The flag is set first so setJunkSize applies the stopped-scan rule.
		mbStoppedScan = true;
		setJunkSize(size);
	}
	
	public void setJunkSizeCallback(JunkSizeCallback callback){
		mSizeCallback = callback;
	}
	
	public void setJunkSizeForWhiteList(long size){
		String str = formatSize(size);
        // Sets all three values without cancelling a run or notifying the callback.
        mV = mCurV = mLastV = size;
		setNumber(str.substring(0, str.length() - 2));
		setUnit(str.substring(str.length() - 2));
		invalidate();
	}
	
	@Override
	public void setMaxTextSize(int size){
		super.setMaxTextSize(size);
	}
	
	public void setStopScanFlag(boolean stop) {
		mbStoppedScan = stop;
	}

	TypeEvaluator<Long> sizeListener = new JunkSizeEvaluator(this);

	// animation started
	@Override
	public void onAnimationStart(Animator animation) {
		mAnimationStarted = true;
	}

	public void stopScanning() {
		mbStoppedScan = true;
		mAnimator = null;
	}
}
