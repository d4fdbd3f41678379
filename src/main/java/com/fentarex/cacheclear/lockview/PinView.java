/*
 * Four-digit PIN entry that asks for a code and then for the same code again. Each digit or
 * clear-button click updates pinBuilder and passes its text to onInputChanged, which fills the
 * four step icons. A first complete entry is stored in pinCode, the step row slides out and the
 * listener's onPatternBegin is called; a matching second entry calls onPatternConfirmed and fades
 * the title, while a mismatch fades the title to an error and shakes the step row. busy is raised
 * before these animations and makes onClick ignore taps; in this class only resetInput lowers it.
 */
package com.fentarex.cacheclear.lockview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentarex.cacheclear.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码输入View
 *
 */
public class PinView extends LinearLayout implements View.OnClickListener {

    /**
     * The code from the first entry, compared with the second; resetInput sets it to an empty
     * string.
     */
    public String pinCode;
    private final int limit = 100;
    /**
     * Digits typed so far, one character per click; within this class it is shortened only by the
     * clear button and emptied only when the second step sees more than four digits.
     */
    public StringBuilder pinBuilder = new StringBuilder();
    public boolean busy = false;
    /**
     * True while the first entry is expected; set false once four digits arrive and back to true
     * by resetInput.
     */
    private boolean firstStep = true;

    private boolean inputEnabled = true;

    private LinearLayout titleLayout;
    /**
     * Filled by initViews with the title layout, the ten digit keys and the clear key, in that
     * order.
     */
    private List<View> clickableViews;

    private int pressCount = 0;

    private ImageView step1;
    private ImageView step2;
    private ImageView step3;
    private ImageView step4;
    private PatternEntryCallback pinListener;

    TextView titleView;

    private Handler handler = new PinHandler(this);

    public void setPinListener(PatternEntryCallback pinListener) {
        this.pinListener = pinListener;
    }

    /**
     * Only this constructor inflates here; views built from XML are inflated in onFinishInflate
     * instead.
     */
    public PinView(Context context) {
        super(context);
        inflate(getContext(), R.layout.layout_pin_pwd, this);
        initViews();
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTitle(String title) {
        TextView titleView = (TextView) findViewById(R.id.enter_passcode);
        titleView.setText(title);
    }

    public void setTitleVisibility(int visibility) {
        TextView titleView = (TextView) findViewById(R.id.enter_passcode);
        titleView.setVisibility(visibility);
    }

    /**
     * Fades the title out over 200 ms and keeps it hidden; the string ids are handed to
     * PinErrorAnimListener.
     */
    private void fadeOutTitle(int... resStrings) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.f);
        alphaAnimation.setDuration(200L);
        alphaAnimation.setFillAfter(true);
        titleView.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new PinErrorAnimListener(this, resStrings));
    }

    private void initViews() {
        titleLayout = (LinearLayout) findViewById(R.id.pin_title_layout);
        step1 = (ImageView) findViewById(R.id.pin_step_1);
        step2 = (ImageView) findViewById(R.id.pin_step_2);
        step3 = (ImageView) findViewById(R.id.pin_step_3);
        step4 = (ImageView) findViewById(R.id.pin_step_4);

        titleView = (TextView) findViewById(R.id.enter_passcode);

        findViewById(R.id.pin_btn0).setOnClickListener(this);
        findViewById(R.id.pin_btn1).setOnClickListener(this);
        findViewById(R.id.pin_btn2).setOnClickListener(this);
        findViewById(R.id.pin_btn3).setOnClickListener(this);
        findViewById(R.id.pin_btn4).setOnClickListener(this);
        findViewById(R.id.pin_btn5).setOnClickListener(this);
        findViewById(R.id.pin_btn6).setOnClickListener(this);
        findViewById(R.id.pin_btn7).setOnClickListener(this);
        findViewById(R.id.pin_btn8).setOnClickListener(this);
        findViewById(R.id.pin_btn9).setOnClickListener(this);

        findViewById(R.id.pin_unlock_clean).setOnClickListener(this);

        clickableViews = new ArrayList<>();
        clickableViews.add(titleLayout);
        clickableViews.add(findViewById(R.id.pin_btn1));
        clickableViews.add(findViewById(R.id.pin_btn2));
        clickableViews.add(findViewById(R.id.pin_btn3));
        clickableViews.add(findViewById(R.id.pin_btn4));
        clickableViews.add(findViewById(R.id.pin_btn5));
        clickableViews.add(findViewById(R.id.pin_btn6));
        clickableViews.add(findViewById(R.id.pin_btn7));
        clickableViews.add(findViewById(R.id.pin_btn8));
        clickableViews.add(findViewById(R.id.pin_btn9));
        clickableViews.add(findViewById(R.id.pin_btn0));
        clickableViews.add(findViewById(R.id.pin_unlock_clean));
    }

    private void shakeStepGroup() {
        busy = true;
        View v = findViewById(R.id.pin_step_group);
        v.clearAnimation();
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        anim.setAnimationListener(new ShakeAnimListener(this));
        v.startAnimation(anim);
    }

    public void slideOutStepGroup() {
        busy = true;
        View v = findViewById(R.id.pin_step_group);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.set_pin_right_out);
        anim.setAnimationListener(new StepSlideOutListener(this));
        v.startAnimation(anim);
    }

    /**
     * Resets all four icons, then marks the first length of them pressed. For length 3 the switch
     * marks icons 1 and 2 and the shared line after it marks icon 3; 0 or more than 4 returns
     * early, leaving all four normal.
     */
    public void updateStepIcons(int length) {
        step1.setImageResource(R.drawable.white_pin_ic_normal);
        step2.setImageResource(R.drawable.white_pin_ic_normal);
        step3.setImageResource(R.drawable.white_pin_ic_normal);
        step4.setImageResource(R.drawable.white_pin_ic_normal);
        ImageView view = null;

        switch (length) {
            default:
                return;
            case 1:
                view = step1;
                break;
            case 2:
                step1.setImageResource(R.drawable.white_pin_ic_press);
                view = step2;
                break;
            case 3:
                step1.setImageResource(R.drawable.white_pin_ic_press);
                step2.setImageResource(R.drawable.white_pin_ic_press);
                view = step3;
                break;
            case 4:
                step1.setImageResource(R.drawable.white_pin_ic_press);
                step2.setImageResource(R.drawable.white_pin_ic_press);
                step3.setImageResource(R.drawable.white_pin_ic_press);
                view = step4;
                break;
        }

        view.setImageResource(R.drawable.white_pin_ic_press);
    }

    public void onInputChanged(String inputted) {
        if (firstStep) {
            // First complete entry: it becomes the code to confirm, and busy blocks taps while the
            // step row slides out.
            if (inputted.length() == 4) {
                firstStep = false;
                pinCode = inputted;
                busy = true;
                updateStepIcons(inputted.length());
                slideOutStepGroup();
                pinListener.onPatternBegin();
                return;
            } else if (inputted.length() >= 4) {
                int length = inputted.length();
                return;
            }
        } else {
            if (inputted.length() == 4) {
                if (inputted.equals(pinCode)) {
                    busy = true;
                    updateStepIcons(inputted.length());
                    if (pinListener != null) {
                        // pinBuilder holds the same digits as inputted here, since onClick passes
                        // its text.
                        pinListener.onPatternConfirmed(pinBuilder.toString());

                        fadeOutTitle(R.string.pin_recorded, R.string.continue_tip);
                    }
                    return;
                } else {
                    // A mismatch falls through to the final update, so all four icons show filled
                    // while the row shakes.
                    fadeOutTitle(R.string.pin_error_not_match);
                    shakeStepGroup();

                }
            } else if (inputted.length() >= 4) {
                // Exactly four is handled above, so this path means more than four digits: the
                // entry is discarded and every icon cleared.
                if (inputted.length() > 4) {
                    pinBuilder.delete(0, pinBuilder.length());
                    updateStepIcons(0);
                }
                return;
            }
        }

        // Reached with fewer than four digits or after a mismatch; the icons follow the current
        // length.
        updateStepIcons(inputted.length());
    }

    public void slideInStepGroup() {
        View v = findViewById(R.id.pin_step_group);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.set_pin_in_anim);
        anim.setAnimationListener(new StepSlideInListener(this));
        v.startAnimation(anim);
    }

    public void slideOutTitle() {
        View v = findViewById(R.id.pin_title_layout);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.set_pin_right_out);
        anim.setAnimationListener(new TitleSlideOutListener(this));
        v.startAnimation(anim);
    }

    public void slideInTitle() {
        View v = findViewById(R.id.pin_title_layout);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.set_pin_in_anim);
        v.startAnimation(anim);
    }

    /**
     * Returns to the first step and unblocks input, then slides the title out.
     */
    public void resetInput() {
        firstStep = true;
        busy = false;
        pinCode = "";
        slideOutTitle();
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while busy, so no digit is recorded during the animations.
        if (busy) {
            return;
        }
        int id = v.getId();

        if (id == R.id.pin_btn0) {
            pinBuilder.append(0);
        } else if (id == R.id.pin_btn1) {
            pinBuilder.append(1);
        } else if (id == R.id.pin_btn2) {
            pinBuilder.append(2);
        } else if (id == R.id.pin_btn3) {
            pinBuilder.append(3);
        } else if (id == R.id.pin_btn4) {
            pinBuilder.append(4);
        } else if (id == R.id.pin_btn5) {
            pinBuilder.append(5);
        } else if (id == R.id.pin_btn6) {
            pinBuilder.append(6);
        } else if (id == R.id.pin_btn7) {
            pinBuilder.append(7);
        } else if (id == R.id.pin_btn8) {
            pinBuilder.append(8);
        } else if (id == R.id.pin_btn9) {
            pinBuilder.append(9);
        } else if (id == R.id.pin_unlock_clean) {
            // Clear removes the last digit; on empty input it does nothing, but onInputChanged
            // still runs.
            if (pinBuilder.length() > 0) {
                pinBuilder.delete(pinBuilder.length() - 1, pinBuilder.length());
            }
        }

        onInputChanged(pinBuilder.toString());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the PIN layout into this view before initViews looks up its children.
        inflate(this.getContext(), R.layout.layout_pin_pwd, this);
        initViews();
    }
}
