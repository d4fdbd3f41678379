package base.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.a.aj;
import com.b.a.b;
import com.b.a.d;
import com.b.a.t;
import com.b.c.a_2;
import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import base.util.UiUtils;

/**
 * Shows a result animation using child views inflated from XML. Clicks go to AnimClickListener,
 * and layout callbacks go to LayoutListener.
 */
public class ResultAnimView extends RelativeLayout{
	private static final String TAG = "ResultAnimView";
	private View resultAnimContainer;
	IconicsTextView iconView;
	IconicsTextView contentView;
	TextView cleanText;
	TextView cleanInfoText;
	d animatorSet;
	private int targetY;
	int maxOffset;
	private float scaleRatio = 1;
	private int[] targetLocation = new int[2];
	private Context context;
	/**
	 * Returns a new two-element array from getLocationInWindow, with x at index 0 and y at index
	 * 1, measured relative to the window.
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
	 * Keeps the caller's array itself, not a copy. y must be nonzero before startAnimation or it
	 * throws.
	 */
	public void setTargetLocation(int[] location,int y) {
		this.targetLocation = location;
		targetY = y;
	}
	private OnClickListener clickListener = new AnimClickListener(this);
	public void show(){
		setVisibility(View.VISIBLE);
	}
	private void resetViews() {
		a_2.g(contentView, 0);
		a_2.f(contentView, 0);
		a_2.d(contentView, 1);
		a_2.e(contentView, 1);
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
	 * Runs at most once: when animatorSet is non-null, later calls return at once and ignore the
	 * new listener.
	 */
	public void startAnimation(b listener) {
		if (animatorSet != null) {
			return;
		}
		// Hides the icon and both texts so every run starts from the same state.
		resetViews();
		maxOffset = UiUtils.dpToPx(context, 160);
		// Guards the division below. targetY stays 0 until setTargetLocation is called with a
		// nonzero y.
		if (maxOffset == 0 || targetY == 0) {
			throw new RuntimeException("should wait the clean anim or target view draw ");
		}
		// For example, targetY 480 and maxOffset 320 give a scaleRatio of 1.5.
		scaleRatio = (float)targetY / (maxOffset * 1f);
		animatorSet = new d();
		aj alpha0to1 = aj.a("alpha", 0, 1);
		aj scaleX0to1 = aj.a("scaleX", 0, 1);
		aj scaleY0to1 = aj.a("scaleY", 0, 1);
		final t iconAnimSet = t.a(iconView, scaleX0to1, scaleY0to1, alpha0to1);
		iconAnimSet.c(800);
		iconAnimSet.a(new FirstAnimListener(this));
		aj infoAnim = aj.a("translationY", 40f, 0f);
		aj infoAnim2 = aj.a("translationY", 20f, 0f);
		t animSet2 = t.a(cleanText, infoAnim, alpha0to1);
		animSet2.c(250);
		animSet2.a(410);
		animSet2.a(new ThirdAnimListener(this));
		t animSet3 = t.a(cleanInfoText, infoAnim2, alpha0to1);
		animSet3.c(250);
		animSet3.a(new FifthAnimListener(this));
		final aj buttonAnim = aj.a("alpha", 1f, 0f);
		final t animSet4 = t.a(resultAnimContainer, buttonAnim);
		animSet4.c(500);
		animSet4.a(500);
		animSet4.a(new FinalAnimListener(this, listener));
		// Each group is linked to the one built just before it, giving the order icon, cleanText,
		// cleanInfoText, container.
		animatorSet.a(animSet2).b(iconAnimSet);
		animatorSet.a(animSet3).b(animSet2);
		animatorSet.a(animSet4).b(animSet3);
		animatorSet.a();
		animatorSet.a(new AnimSetListener(this));
	}
}
