/*
 * A four-digit PIN pad that takes the PIN twice and reports it once both entries agree. onClick
 * appends a digit or deletes the last one, then handleInput decides what happens. On the first
 * step, four digits are kept in pin and the dots fade out. On the second step, four digits are
 * compared with pin and either sent to the PinCallback or shown as an error with a shake.
 * inputLocked blocks taps while these animations run, and the listeners given to the animations
 * receive their events. reset returns the pad to the first step.
 */
package com.fentarex.cacheclear.applock;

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

public class SettingPinView extends LinearLayout implements View.OnClickListener {

    /**
     * Pad title, faded and rewritten by fadeTitleThenShow.
     */
    TextView title;
    /**
     * Holds the four dots; it is faded between steps and is the first entry in keyViews.
     */
    private LinearLayout dotContainer;
    private ImageView dot1;
    private ImageView dot2;
    private ImageView dot3;
    private ImageView dot4;
    private final int maxLength = 100;

    /**
     * The dot container followed by the eleven keys in pad order: one to nine, zero, delete.
     */
    private List<View> keyViews;
    /**
     * Digits typed so far in the current step. onClick edits it and passes its text to
     * handleInput.
     */
    public StringBuilder input;
    /**
     * First-step PIN that the second entry is compared with; reset sets it to the empty string.
     */
    public String pin;
    private PinCallback pinListener;
    /**
     * While true, onClick ignores every key. It is set at four digits and during error and dot
     * animations, and cleared by reset.
     */
    public boolean inputLocked;
    /**
     * True while the first entry is taken. handleInput sets it false after four digits; reset sets
     * it back.
     */
    private boolean firstStep;
    /**
     * A SettingPinHandler bound to this view, created in every constructor.
     */
    private Handler handler;
    private boolean ready;
    private int tries;

    /**
     * A pad built in code inflates its layout here, because onFinishInflate runs only for views
     * built from XML.
     */
    public SettingPinView(Context context) {
        super(context);
        inputLocked = false;
        this.input = new StringBuilder();
        this.firstStep = true;
        this.ready = true;
        this.tries = 0;
        handler = new SettingPinHandler(this);
        inflate(getContext(), R.layout.view_pin, this);
        initViews();
    }

    /**
     * Views built from XML inflate view_pin and bind their keys later, in onFinishInflate.
     */
    public SettingPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputLocked = false;
        this.input = new StringBuilder();
        this.firstStep = true;
        this.ready = true;
        this.tries = 0;
        handler = new SettingPinHandler(this);
    }

    public SettingPinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inputLocked = false;
        this.input = new StringBuilder();
        this.firstStep = true;
        this.ready = true;
        this.tries = 0;
        handler = new SettingPinHandler(this);
    }

    /**
     * Looks up the dots and title and makes this view the click listener of all eleven keys. It
     * must run after view_pin is inflated, since every lookup searches the inflated children.
     */
    private void initViews() {
        dotContainer = (LinearLayout) findViewById(R.id.pin_dot_container);
        dot1 = (ImageView) findViewById(R.id.pin_dot1);
        dot2 = (ImageView) findViewById(R.id.pin_dot2);
        dot3 = (ImageView) findViewById(R.id.pin_dot3);
        dot4 = (ImageView) findViewById(R.id.pin_dot4);
        title = (TextView) findViewById(R.id.pin_pad_title);
        findViewById(R.id.pin_btn_zero).setOnClickListener(this);
        findViewById(R.id.pin_btn_one).setOnClickListener(this);
        findViewById(R.id.pin_btn_two).setOnClickListener(this);
        findViewById(R.id.pin_btn_three).setOnClickListener(this);
        findViewById(R.id.pin_btn_four).setOnClickListener(this);
        findViewById(R.id.pin_btn_five).setOnClickListener(this);
        findViewById(R.id.pin_btn_six).setOnClickListener(this);
        findViewById(R.id.pin_btn_seven).setOnClickListener(this);
        findViewById(R.id.pin_btn_eight).setOnClickListener(this);
        findViewById(R.id.pin_btn_nine).setOnClickListener(this);
        findViewById(R.id.pin_btn_del).setOnClickListener(this);
        this.keyViews = new ArrayList<View>();
        this.keyViews.add(dotContainer);
        this.keyViews.add(findViewById(R.id.pin_btn_one));
        this.keyViews.add(findViewById(R.id.pin_btn_two));
        this.keyViews.add(findViewById(R.id.pin_btn_three));
        this.keyViews.add(findViewById(R.id.pin_btn_four));
        this.keyViews.add(findViewById(R.id.pin_btn_five));
        this.keyViews.add(findViewById(R.id.pin_btn_six));
        this.keyViews.add(findViewById(R.id.pin_btn_seven));
        this.keyViews.add(findViewById(R.id.pin_btn_eight));
        this.keyViews.add(findViewById(R.id.pin_btn_nine));
        this.keyViews.add(findViewById(R.id.pin_btn_zero));
        this.keyViews.add(findViewById(R.id.pin_btn_del));
    }

    /**
     * Runs once the XML children are added. It inflates view_pin into this view and binds the
     * keys.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.view_pin, this);
        initViews();
    }

    /**
     * Locks input and shakes pin_error_bg. clearAnimation comes first, so a repeated error
     * restarts the shake; PinRetryAnimListener receives the shake's events.
     */
    private void showError() {
        inputLocked = true;
        final View animatedView = findViewById(R.id.pin_error_bg);
        animatedView.clearAnimation();

        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        animation.setAnimationListener(new PinRetryAnimListener(this));
        animatedView.startAnimation(animation);
    }

    /**
     * Fades the dots in with PinUnlockAnimListener attached. Unlike animateDotsOut, it does not
     * touch inputLocked.
     */
    public void animateDotsIn() {
        final View animatedView = findViewById(R.id.pin_dot_container);
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        animation.setAnimationListener(new PinUnlockAnimListener(this));
        animatedView.startAnimation(animation);
    }

    /**
     * Locks input, then fades the dots out with PinClearAnimListener attached. handleInput calls
     * it after the first four digits.
     */
    public void animateDotsOut() {
        inputLocked = true;
        final View animatedView = findViewById(R.id.pin_dot_container);
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        animation.setAnimationListener(new PinClearAnimListener(this));
        animatedView.startAnimation(animation);
    }

    /**
     * Fades the dots out for reset with PinResetAnimListener attached, leaving inputLocked as
     * reset set it.
     */
    public void animateReset() {
        final View animatedView = findViewById(R.id.pin_dot_container);
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        animation.setAnimationListener(new PinResetAnimListener(this));
        animatedView.startAnimation(animation);
    }

    /**
     * Fades the title out over 200 ms with fillAfter, so it stays hidden at the end.
     * PinErrorAnimListener gets the animation's events together with the string ids.
     */
    void fadeTitleThenShow(int... resArray) {
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(200);
        anim.setFillAfter(true);
        title.startAnimation(anim);
        anim.setAnimationListener(new PinErrorAnimListener(this, resArray));
    }

    /**
     * Sets all four dots gray, then fills the first length of them: length 2 fills dot1 and dot2.
     * Any length outside 1 to 4, such as 0, leaves every dot gray.
     */
    public void updateDots(final int length) {
        dot1.setImageResource(R.drawable.circle_dot_gray);
        dot2.setImageResource(R.drawable.circle_dot_gray);
        dot3.setImageResource(R.drawable.circle_dot_gray);
        dot4.setImageResource(R.drawable.circle_dot_gray);
        switch(length) {
            case 4: {
            	dot1.setImageResource(R.drawable.circle_dot);
                dot2.setImageResource(R.drawable.circle_dot);
                dot3.setImageResource(R.drawable.circle_dot);
                dot4.setImageResource(R.drawable.circle_dot);
                break;
            }
            case 3: {
            	dot1.setImageResource(R.drawable.circle_dot);
                dot2.setImageResource(R.drawable.circle_dot);
                dot3.setImageResource(R.drawable.circle_dot);
                break;
            }
            case 2: {
            	dot1.setImageResource(R.drawable.circle_dot);
                dot2.setImageResource(R.drawable.circle_dot);
                break;
            }
            case 1: {
            	dot1.setImageResource(R.drawable.circle_dot);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Fades the dots in with no listener and no change to the input lock.
     */
    public void showDots() {
        findViewById(R.id.pin_dot_container).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
    }

    /**
     * Example: on the first step, typing 1, 2, 3, 4 gives 1234. firstStep turns false, pin becomes
     * 1234, input locks, the dots fill and fade out, and onCleared is called. On the second step,
     * 1234 again locks input and fills the dots, then sends the text to onPinEntered and shows the
     * set and complete titles if a listener exists. 1243 instead shows the mismatch title and
     * shakes. Shorter input only updates the dots.
     */
    public void handleInput(final String input) {
        if (!firstStep) {
            if (input.length() == 4) {
                if (input.equals(pin)) {
                    inputLocked = true;
                    updateDots(input.length());
                    if (pinListener != null) {
                        pinListener.onPinEntered(this.input.toString());
                        fadeTitleThenShow(R.string.setting_pin_setted, R.string.setting_complete);
                    }
                    return;
                } else {
                	// After a mismatch the method falls through to updateDots, so all four dots
                	// stay filled while the shake plays; input is not emptied here.
                	fadeTitleThenShow(R.string.setting_pin_dont_match);
                    showError();
                }
            } else if (input.length() >= 4) {
                // Reached only for more than four digits on the second step. It empties the buffer
                // and grays every dot.
                if (input.length() > 4) {
                    this.input.delete(0, this.input.length());
                    updateDots(0);
                }
                return;
            }
        } else if (input.length() == 4) {
            firstStep = false;
            pin = input;
            inputLocked = true;
            updateDots(input.length());
            animateDotsOut();
            pinListener.onCleared();
            return;
        } else if (input.length() >= 4) {
            input.length();
            return;
        }
        updateDots(input.length());
    }

    @Override
    public void onClick(final View v) {
        // Taps while locked are dropped entirely, so nothing reaches handleInput.
        if (inputLocked) {
            return;
        }

        switch(v.getId()) {
            case R.id.pin_btn_zero:
                // append(int) adds the decimal digit as a character, so the buffer holds only the
                // characters 0 to 9.
                this.input.append(0);
                break;
            case R.id.pin_btn_one:
                this.input.append(1);
                break;
            case R.id.pin_btn_two:
                this.input.append(2);
                break;
            case R.id.pin_btn_three:
                this.input.append(3);
                break;
            case R.id.pin_btn_four:
                this.input.append(4);
                break;
            case R.id.pin_btn_five:
                this.input.append(5);
                break;
            case R.id.pin_btn_six:
                this.input.append(6);
                break;
            case R.id.pin_btn_seven:
                this.input.append(7);
                break;
            case R.id.pin_btn_eight:
                this.input.append(8);
                break;
            case R.id.pin_btn_nine:
                this.input.append(9);
                break;
            case R.id.pin_btn_del: {
                // The break sits inside the if. An empty buffer still leaves the switch, because
                // delete is the last case.
                if (this.input.length() > 0) {
                	this.input.delete(this.input.length() - 1, this.input.length());
                    break;
                }
            }
        }
        // Runs for every key, including delete, so the dots follow removals too.
        handleInput(this.input.toString());
    }

    public void setTitle(String title){
    	((TextView)findViewById(R.id.pin_pad_title)).setText(title);    	
    }

    public void reset() {
        // Back to the first step: input unlocks, pin empties and the dots fade through
        // animateReset.
        this.firstStep = true;
        this.inputLocked = false;
        pin = "";
        animateReset();
    }
    
    public void setTitleVisibility(int visibility){
    	((TextView)findViewById(R.id.pin_pad_title)).setVisibility(visibility);
    }

    /**
     * 监听回调
     */
    public void setPinListener(PinCallback listener) {
        // handleInput's first step calls onCleared on this listener directly, so it must be set
        // before four digits are entered.
        this.pinListener = listener;
    }

}
