/*
 * EditText with a clear button at its right edge. The right compound drawable shows only while
 * there is text, and a touch released within its horizontal span empties the field. The widget
 * listens to its own focus and text changes to toggle the icon, and it can build a horizontal
 * shake animation.
 */
package com.fentarex.cacheclear.notification;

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

import com.fentarex.cacheclear.R;

public class SearchEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
    private Drawable clearIcon;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * CycleInterpolator follows a sine, so the view swings between -10 and +10 px, and counts full
     * swings fit into 1000 ms. For example, 5 gives five swings of 200 ms each.
     */
    public static Animation createShakeAnimation(int counts) {
        Animation search = new TranslateAnimation(0.0F, 10.0F, 0.0F, 0.0F);
        search.setInterpolator(new CycleInterpolator((float) counts));
        search.setDuration(1000L);
        return search;
    }

    private void initView() {
        // Index 2 of getCompoundDrawables is the right drawable, so an icon set in XML is reused;
        // otherwise the bundled clear icon is loaded.
        this.clearIcon = this.getCompoundDrawables()[2];
        if (this.clearIcon == null) {
            this.clearIcon = this.getResources().getDrawable(R.drawable.icon_search_clear);
        }

        // Bounds must be set by hand, because setCompoundDrawables draws each drawable with its
        // own bounds and does not apply intrinsic ones.
        this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
        this.setClearIconVisible(false);
        this.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? this.clearIcon : null;
        // Keeps the left, top and bottom drawables as they are and only swaps the right one in or
        // out.
        this.setCompoundDrawables(this.getCompoundDrawables()[0], this.getCompoundDrawables()[1], (Drawable) right, this.getCompoundDrawables()[3]);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On a focus change the icon needs both focus and text. onTextChanged checks text only, so
        // typing while unfocused can still show it.
        this.setClearIconVisible(hasFocus && this.getText().length() > 0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.setClearIconVisible(s.length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area is the icon's intrinsic width just left of the right padding. For
            // example, width 300, padding 10 and icon 40 accept x strictly between 250 and 290.
            // The vertical position is not checked.
            boolean touchable = event.getX() > (float) (this.getWidth() - this.getPaddingRight() - this.clearIcon.getIntrinsicWidth()) && event.getX() < (float) (this.getWidth() - this.getPaddingRight());
            if (touchable) {
                this.setText("");
            }
        }

        // The event still reaches the EditText, so cursor placement and focus work as usual after
        // a clear.
        return super.onTouchEvent(event);
    }

    public void setShakeAnimation() {
        this.setAnimation(createShakeAnimation(5));
    }
}
