/*
 * Hosts a finished-clean result panel whose child views are looked up after inflation and then run
 * through one chained animation. The caller supplies a target y position through
 * setTargetLocation, fills the two texts, and then calls startAnimation, which checks that the
 * target and offset are non-zero before building the sequence. The icon pops in first, then the
 * two texts slide up and fade in one after the other, and finally the whole container fades out.
 * The shared animatorSet field stops the sequence from being built again while it is set.
 */
package base.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.view.ViewHelper;
import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import base.util.UiUtils;

public class ResultAnimView extends RelativeLayout{
	private static final String TAG = "ResultAnimView";
	private View resultAnimContainer;
	IconicsTextView iconView;
	IconicsTextView contentView;
	TextView cleanText;
	TextView cleanInfoText;
	AnimatorSet animatorSet;
	private int targetY;
	int maxOffset;
	private float scaleRatio = 1;
	private int[] targetLocation = new int[2];
	private Context context;
	/**
	 * Fills a fresh two-element array with the view's x and y in its window, so callers never
	 * share the returned array.
	 */
	public static int[] getWindowLocation(View view){
		int[] location = new int[2];
		view.getLocationInWindow(location);
		return location;
	}
	public ResultAnimView(Context context) {
		super(context);
		this.context = context;
	}
	public ResultAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	public ResultAnimView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews(context);
	}
	/**
	 * Runs from onFinishInflate, so every lookup below needs the inflated children to exist; a
	 * missing id gives null and fails at its first use.
	 */
	private void initViews(Context context) {
		this.context = context;
		resultAnimContainer = findViewById(R.id.result_anim_cav);
		contentView = (IconicsTextView) findViewById(R.id.iv_content);
		contentView.setTextColor(ThemeManager.getInstance().getColor(R.color.home_common_title_bg));
		ViewTreeObserver vto = contentView.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new LayoutListener(this));
		iconView = (IconicsTextView) findViewById(R.id.iv_content);
		cleanText = (TextView) findViewById(R.id.tv_clean);
		cleanInfoText = (TextView) findViewById(R.id.tv_clean_info);
		setOnClickListener(clickListener);
	}
	/**
	 * Keeps the caller's array itself, not a copy; startAnimation reads only y, which must be
	 * non-zero by then.
	 */
	public void setTargetLocation(int[] location,int y) {
		this.targetLocation = location;
		targetY = y;
	}
	private OnClickListener clickListener = new AnimClickListener(this);
	public void show(){
		setVisibility(View.VISIBLE);
	}
	/**
	 * Puts contentView back to no offset and full scale, and hides the icon and both texts so each
	 * run starts from the same state.
	 */
	private void resetViews() {
		ViewHelper.setTranslationY(contentView, 0);
		ViewHelper.setTranslationX(contentView, 0);
		ViewHelper.setScaleX(contentView, 1);
		ViewHelper.setScaleY(contentView, 1);
		iconView.setVisibility(View.INVISIBLE);
		cleanText.setVisibility(View.INVISIBLE);
		cleanInfoText.setVisibility(View.INVISIBLE);
	}
	public void setFirstTextView(CharSequence text){
		cleanText.setText(text);
	}
	public void setmSecondTextView(CharSequence text) {
		cleanInfoText.setText(text);
	}
	/**
	 * Does nothing while animatorSet is non-null. Otherwise the order is: icon 800 ms, then
	 * cleanText after a 410 ms delay for 250 ms, then cleanInfoText for 250 ms, then the container
	 * fades to transparent over 500 ms after a 500 ms delay.
	 */
	public void startAnimation(Animator.AnimatorListener listener) {
		if (animatorSet != null) {
			return;
		}
		resetViews();
		maxOffset = UiUtils.dpToPx(context, 160);
		if (maxOffset == 0 || targetY == 0) {
			throw new RuntimeException("should wait the clean anim or target view draw ");
		}
		// The ratio of target y to the 160 dp span; for example, at density 3 the span is 480 px,
		// so a target y of 240 gives 0.5.
		scaleRatio = (float)targetY / (maxOffset * 1f);
		animatorSet = new AnimatorSet();
		// This one alpha holder is reused by three animators, each of which fades its view in from
		// 0 to 1.
		PropertyValuesHolder alpha0to1 = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
		PropertyValuesHolder scaleX0to1 = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
		PropertyValuesHolder scaleY0to1 = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
		final ObjectAnimator iconAnimSet = ObjectAnimator.ofPropertyValuesHolder(iconView, scaleX0to1, scaleY0to1, alpha0to1);
		iconAnimSet.setDuration(800);
		iconAnimSet.addListener(new FirstAnimListener(this));
		PropertyValuesHolder infoAnim = PropertyValuesHolder.ofFloat("translationY", 40f, 0f);
		PropertyValuesHolder infoAnim2 = PropertyValuesHolder.ofFloat("translationY", 20f, 0f);
		ObjectAnimator animSet2 = ObjectAnimator.ofPropertyValuesHolder(cleanText, infoAnim, alpha0to1);
		animSet2.setDuration(250);
		animSet2.setStartDelay(410);
		animSet2.addListener(new ThirdAnimListener(this));
		ObjectAnimator animSet3 = ObjectAnimator.ofPropertyValuesHolder(cleanInfoText, infoAnim2, alpha0to1);
		animSet3.setDuration(250);
		animSet3.addListener(new FifthAnimListener(this));
		final PropertyValuesHolder buttonAnim = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
		final ObjectAnimator animSet4 = ObjectAnimator.ofPropertyValuesHolder(resultAnimContainer, buttonAnim);
		animSet4.setDuration(500);
		animSet4.setStartDelay(500);
		// The caller's listener is handed to the last animator's listener, which is tied to the
		// final fade.
		animSet4.addListener(new FinalAnimListener(this, listener));
		animatorSet.play(animSet2).after(iconAnimSet);
		animatorSet.play(animSet3).after(animSet2);
		animatorSet.play(animSet4).after(animSet3);
		animatorSet.start();
		animatorSet.addListener(new AnimSetListener(this));
	}
}
