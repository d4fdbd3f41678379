/*
 * Container that adds an image button at its top right and opens a drop-down popup under it.
 * setPopupWindowView creates the popup from a supplied view; before that, clicks and showPopup do
 * nothing. A click anywhere on the container toggles the popup, and both show paths measure the
 * popup view so its right edge lines up with the button's.
 */
package com.fentarex.cacheclear.lockview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.helper.DensityUtil;

public class PwdRetreiveView extends RelativeLayout implements View.OnClickListener {
    private ImageView moreButton;
    private PopupWindow popupWindow;
    private Context context;

    public PwdRetreiveView(Context context) {
        super(context);
        initView(context);
    }

    public PwdRetreiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PwdRetreiveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        moreButton = new ImageView(context);
        moreButton.setImageResource(R.drawable.btn_appbar_more);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 8 dp converted to pixels for the current display density, used for both the top and
        // right margins.
        int margin = DensityUtil.dpToPx(context, 8.0F);
        layoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
        layoutParams.topMargin = margin;
        layoutParams.rightMargin = margin;
        addView(moreButton, layoutParams);
        // The listener is on this container, so a tap anywhere in it toggles the popup, not only a
        // tap on the image.
        setOnClickListener(this);
    }
    
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showPopup() {
        if (popupWindow != null) {
            if (!popupWindow.isShowing()) {
                int width = 0;
                if (popupView != null) {
                    // Unspecified in both directions, so the popup view reports its natural width.
                    int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                    popupView.measure(measureSpec, measureSpec);
                    width = popupView.getMeasuredWidth();

                }

                // showAsDropDown places the popup's left edge at the anchor's left; with a popup
                // 300 px wide and a button 48 px wide the offset is -252, which puts the two right
                // edges together.
                popupWindow.showAsDropDown(moreButton, -width + moreButton.getWidth(), 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            int width = 0;

            if (popupView != null) {
                int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                popupView.measure(measureSpec, measureSpec);
                width = popupView.getMeasuredWidth();
            }

            popupWindow.showAsDropDown(moreButton, -width + moreButton.getWidth(), 0);
        }


    }

    public void setImageResource(int resId) {
        moreButton.setImageResource(resId);
    }

    private View popupView;

    public void setPopupWindowView(View popupView) {
        this.popupView = popupView;
        popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // With a background set, outside-touchable and focusable let a tap outside or the back key
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimationPopupwindow);
    }

}
