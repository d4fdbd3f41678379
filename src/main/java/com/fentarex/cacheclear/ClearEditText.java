/*
 * EditText with a clear button in its right compound-drawable slot. The icon shows while the field
 * has text, and on a focus change it shows only if the field is also focused. An ACTION_UP inside
 * the icon's horizontal band empties the text, which hides the icon again through onTextChanged.
 * createShakeAnimation builds a horizontal shake, and setShakeAnimation attaches it.
 */
package com.fentarex.cacheclear;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

	/**
	 * 删除按钮的引用
	 */
	private Drawable clearIcon;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		// 获取EditText的DrawableRight
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.xfb_close);
		}
		// setCompoundDrawables uses the drawable's own bounds, so without this line the icon would
		// have zero size and would not show.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		// 默认设置隐藏图标
		setClearIconVisible(false);
		// 设置焦点改变的监听
		setOnFocusChangeListener(this);
		// 设置输入框里面内容发生改变的监听
		addTextChangedListener(this);
	}

	/**
	 * 因为我们不能直接给EditText设置点击事件， 所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置 在 EditText的宽度 -
	 * 图标到控件右边的间距 - 图标的宽度 和 EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，
	 * 竖直方向就没有考虑 @see android.view.View#onTouchEvent
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				if (getCompoundDrawables()[2] != null) {

					// Example: with width 400, right padding 16 and an icon 48 wide, only an x
					// strictly between 336 and 384 clears the text. The check runs only while the
					// icon is shown, because a hidden icon leaves slot 2 null.
					boolean touchable = event.getX() > (getWidth() - getPaddingRight() - clearIcon
							.getIntrinsicWidth()) && (event.getX() < ((getWidth() - getPaddingRight())));

					if (touchable) {
						this.setText("");
					}
				}
				break;
		}
		// The event still goes to the default handling, so cursor placement and focus behave as
		// usual.
		return super.onTouchEvent(event);
	}

	/**
	 * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
	 * @see
	 * android.view.View.OnFocusChangeListener#onFocusChange(android.view.View
	 * , boolean)
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// init installs this view as its own focus listener, so a caller's
		// setOnFocusChangeListener replaces it and focus changes then stop toggling the icon.
		setClearIconVisible(hasFocus && !getText().toString().isEmpty());
	}

	/**
	 * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
	 *
	 * @param visible
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearIcon : null;
		// The left, top and bottom drawables are passed back unchanged; only the right slot
		// changes.
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	/**
	 * 当输入框里面内容发生变化的时候回调的方法
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int count, int after) {
		// Depends only on length, not on focus, so text set from code on an unfocused field also
		// shows the icon.
		setClearIconVisible(s.length() > 0);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * 设置晃动动画
	 */
	public void setShakeAnimation() {
		// setAnimation only attaches the animation, so it plays when the view is next redrawn.
		this.setAnimation(createShakeAnimation(5));
	}

	/**
	 * 创建晃动的动画
	 *
	 */
	public static Animation createShakeAnimation(int counts) {
		// Moves from 0 toward 10 px on x. CycleInterpolator turns this into counts sine cycles
		// over 1000 ms, swinging between -10 and +10 px, so 5 gives five cycles of 200 ms each.
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(counts));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}
}
