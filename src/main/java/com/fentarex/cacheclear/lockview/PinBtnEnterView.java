/*
 * Keypad button that shows either a label or an icon over two background images, and animates
 * those images on touch. Its layout is inflated and wired in onFinishInflate, after the
 * two-argument constructor has read the XML attributes. On touch down the label turns bold, its
 * colour changes and the press animations start with their end state kept; on touch up the label
 * is restored and the release fade plays right away only if the press lasted over 400 ms.
 */
package com.fentarex.cacheclear.lockview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentarex.cacheclear.R;

public class PinBtnEnterView extends RelativeLayout implements View.OnTouchListener {
	private TextView numberText;
	private ImageView iconView;

	private String text;
	private int srcRes;
	private int bgRes;
	private int textColorRes;
	
	private Context context;

    /**
     * This and the three-argument constructor read no attributes, so the text and resource fields
     * keep their default values.
     */
    public PinBtnEnterView(Context context) {
        super(context);
        this.context = context;
    }
	
	public PinBtnEnterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.context = context;
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PinBtnEnterView);
		text = array.getString(R.styleable.PinBtnEnterView_btn_text);
		srcRes = array.getResourceId(R.styleable.PinBtnEnterView_btn_src, 0);
		
		// Falls back to a default background drawable and to the white colour resource when these
		// attributes are absent.
		bgRes = array.getResourceId(R.styleable.PinBtnEnterView_btn_bg, R.drawable.white_pin_bg_press);
		textColorRes = array.getResourceId(R.styleable.PinBtnEnterView_btn_text_color, R.color.white);
	}

	public PinBtnEnterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }
	
	private void initViews() {
		numberText = (TextView) findViewById(R.id.tv_number);
		numberText.setTextColor(getResources().getColor(textColorRes));
		iconView = (ImageView) findViewById(R.id.iv_ic);
		
		// Resource id 0 means no icon attribute was given; otherwise the label is made invisible
		// but still takes its space.
		if (srcRes == 0) {
			numberText.setText(text);
		}
		else {
			numberText.setVisibility(View.INVISIBLE);
			iconView.setImageResource(srcRes);
		}
		
		scaleView = (ImageView) findViewById(R.id.iv_scale);
		alphaView = (ImageView) findViewById(R.id.iv_alpha);
		
		scaleView.setImageResource(bgRes);
		alphaView.setImageResource(bgRes);
		
		// The listeners sit on the label and icon rather than on this layout.
		numberText.setOnTouchListener(this);
		iconView.setOnTouchListener(this);
	}
	
	ImageView scaleView;
	ImageView alphaView;
	
	public void playReleaseAnimation() {
		Animation alphaAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pinbtn_up_alpha);
		
		scaleView.startAnimation(alphaAnimation);
		alphaView.startAnimation(alphaAnimation);
		scaleView.setVisibility(View.INVISIBLE);
		alphaView.setVisibility(View.INVISIBLE);
		
		pressed = false;
	}
	
	public void playPressAnimation() {
		Animation alphaAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pinbtn_enter_alpha);
		alphaAnimation.setFillAfter(true);
		Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pinbtn_enter_scale);
		scaleAnimation.setFillAfter(true);
		scaleView.startAnimation(scaleAnimation);
		alphaView.startAnimation(alphaAnimation);
		
		scaleAnimation.setAnimationListener(new PinBtnAnimListener(this));
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		inflate(getContext(), R.layout.pin_btn_enter_view, this);
		initViews();
	}

	boolean pressed = false;
	long pressTime = 0L;
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				numberText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				numberText.setTextColor(context.getResources().getColor(R.color.check_pwd_text_press));
				
				playPressAnimation();
				pressTime = System.currentTimeMillis();
				break;
			}
			case MotionEvent.ACTION_UP: {
				numberText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				numberText.setTextColor(getResources().getColor(textColorRes));
				
				pressed = true;
				
				// A press released after 500 ms gives 500 > 400 and fades now; a quicker one
				// leaves the images in their pressed state as far as this method goes.
				if (System.currentTimeMillis() - pressTime > 400) {
					playReleaseAnimation();
				}
				
				break;
			}
		}
		// The result of this layout's own onTouchEvent decides whether the touched child consumes
		// the event.
		return super.onTouchEvent(event);
	}
}
