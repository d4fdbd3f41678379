/*
 * Turns a keypad of ten digit keys and a delete key into a four-dot PIN entry. Inflating the view
 * from XML adds the keypad layout and wires every key to onClick, which edits the input buffer and
 * passes it to verifyPin. Below four characters only the dots change; from four on, the text is
 * checked by PasswordManager and the listener hears success or failure, and a failure starts a
 * shake that locks further presses. reset empties the buffer, clears the dots and lifts the lock.
 */
package com.fentarex.cacheclear.lockview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmonitor.PasswordManager;

import java.util.ArrayList;

public class CheckPinView extends RelativeLayout implements View.OnClickListener {
    /**
     * Not cleared after a check, so a press after four digits makes the buffer five characters
     * long.
     */
    public StringBuilder input = new StringBuilder();
    /**
     * While true, onClick returns before reading the key; showErrorShake sets it and reset clears
     * it.
     */
    public boolean inputLocked = false;
    private LockListener unlockListener;
    private ImageView pinStep1;
    private ImageView pinStep2;
    private ImageView pinStep3;
    private ImageView pinStep4;
    private LinearLayout pinTitleLayout ;
    private ArrayList<View> pinButtons;

    public CheckPinView(Context context) {
        super(context);
    }

    public CheckPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckPinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every lookup here expects the keypad ids to be present, so this must run after the layout is
     * inflated into this view; it is called only from onFinishInflate.
     */
    @SuppressLint("ResourceAsColor")
    private void initViews() {
        View rlItemPinBtnContainer = findViewById(R.id.rl_item_pin_btns);
        rlItemPinBtnContainer.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.action_bar_bg_color));

        pinStep1 = (ImageView) findViewById(R.id.pin_step_1);
        pinStep2 = (ImageView) findViewById(R.id.pin_step_2);
        pinStep3 = (ImageView) findViewById(R.id.pin_step_3);
        pinStep4 = (ImageView) findViewById(R.id.pin_step_4);
        pinTitleLayout = (LinearLayout) findViewById(R.id.pin_title_layout);

        pinStep1.setImageResource(R.drawable.white_pin_ic_normal);
        pinStep2.setImageResource(R.drawable.white_pin_ic_normal);
        pinStep3.setImageResource(R.drawable.white_pin_ic_normal);
        pinStep4.setImageResource(R.drawable.white_pin_ic_normal);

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

        // The title row and every key, in the order 1 to 9, 0, then delete, are gathered so one
        // loop can make them all visible.
        pinButtons = new ArrayList<>();
        pinButtons.add(pinTitleLayout);
        pinButtons.add(findViewById(R.id.pin_btn1));
        pinButtons.add(findViewById(R.id.pin_btn2));
        pinButtons.add(findViewById(R.id.pin_btn3));
        pinButtons.add(findViewById(R.id.pin_btn4));
        pinButtons.add(findViewById(R.id.pin_btn5));
        pinButtons.add(findViewById(R.id.pin_btn6));
        pinButtons.add(findViewById(R.id.pin_btn7));
        pinButtons.add(findViewById(R.id.pin_btn8));
        pinButtons.add(findViewById(R.id.pin_btn9));
        pinButtons.add(findViewById(R.id.pin_btn0));
        pinButtons.add(findViewById(R.id.pin_unlock_clean));
        for (int i = 0; i < pinButtons.size(); i++){
            pinButtons.get(i).setVisibility(View.VISIBLE);
        }
        setButtonTextColor(R.color.white);
    }

    public void setButtonBg(int drawableId) {
    }

    public void setButtonTextColor(int colorId) {
    }

    private void showErrorShake() {
        // The lock is taken before the shake starts, so presses made during the animation are
        // dropped; this method never clears it.
        inputLocked = true;
        View containView = findViewById(R.id.pin_step_group);
        Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        shake.setAnimationListener(new PinShakeListener(this));
        containView.startAnimation(shake);
    }

    public void reset() {
        updatePinIndicators(0);
        input.delete(0, input.length());
        inputLocked = false;
    }


    /**
     * Resets all four dots to empty, then fills the first size of them, e.g. size 3 fills dots 1
     * to 3 and leaves dot 4 empty. Size 0, a negative size or one above four hits the default
     * branch after the reset, so every dot shows empty.
     */
    public void updatePinIndicators(int size) {
        pinStep1.setImageResource(R.drawable.white_pin_ic_normal);
        pinStep2.setImageResource(R.drawable.white_pin_ic_normal);
        pinStep3.setImageResource(R.drawable.white_pin_ic_normal);
        pinStep4.setImageResource(R.drawable.white_pin_ic_normal);
        ImageView imgView;
        switch (size) {
            case 1: {
                imgView = pinStep1;
                break;
            }
            case 2: {
                pinStep1.setImageResource(R.drawable.white_pin_ic_press);
                imgView = pinStep2;
                break;
            }
            case 3: {
                pinStep1.setImageResource(R.drawable.white_pin_ic_press);
                pinStep2.setImageResource(R.drawable.white_pin_ic_press);
                imgView = pinStep3;
                break;
            }
            case 4: {
                pinStep1.setImageResource(R.drawable.white_pin_ic_press);
                pinStep2.setImageResource(R.drawable.white_pin_ic_press);
                pinStep3.setImageResource(R.drawable.white_pin_ic_press);
                imgView = pinStep4;
                break;
            }
            default:
                return;
        }
        imgView.setImageResource(R.drawable.white_pin_ic_press);
    }

    public void verifyPin(String inputString) {
        // Any length of four or more is checked, so if input is not reset after a success, a fifth
        // press checks five characters while every dot shows empty.
        if (inputString.length() >= 4) {
            // Dots are redrawn before the check, so the full row shows before an unlock or a
            // shake.
            updatePinIndicators(inputString.length());
            if (PasswordManager.getInstance(getContext()).checkPinPwd(inputString)) {
                // A listener is optional; without one a failure still shakes and locks input.
                if (unlockListener != null) {
                    unlockListener.onUnlockSucceeded();
                }
            } else {
                if (unlockListener != null) {
                    unlockListener.onUnlockFailed();
                }
                showErrorShake();
            }
        } else {
            updatePinIndicators(inputString.length());
        }
    }


    @Override
    public void onClick(View view) {
        if (this.inputLocked) {
            return;
        }
        int inputId = view.getId();
        if (inputId == R.id.pin_btn0) {
            // StringBuilder.append(int) writes the decimal digit, so pressing 7 adds the character
            // '7'.
            input.append(0);
        } else if (inputId == R.id.pin_btn1) {
            input.append(1);
        } else if (inputId == R.id.pin_btn2) {
            input.append(2);
        } else if (inputId == R.id.pin_btn3) {
            input.append(3);
        } else if (inputId == R.id.pin_btn4) {
            input.append(4);
        } else if (inputId == R.id.pin_btn5) {
            input.append(5);
        } else if (inputId == R.id.pin_btn6) {
            input.append(6);
        } else if (inputId == R.id.pin_btn7) {
            input.append(7);
        } else if (inputId == R.id.pin_btn8) {
            input.append(8);
        } else if (inputId == R.id.pin_btn9) {
            input.append(9);
        } else if (inputId == R.id.pin_unlock_clean) {
            // Delete on an empty buffer changes nothing, yet verifyPin still runs with an empty
            // string and redraws all dots empty.
            if (input.length() > 0){
                input.delete(input.length() - 1, input.length());
            }
        }
        // Reached on every click while unlocked, including ids that match no branch, which leave
        // the buffer unchanged.
        verifyPin(input.toString());

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Adds the keypad layout as children of this view before initViews looks up its ids;
        // because initViews runs only here, the dot and key fields are set only when this view is
        // inflated from XML.
        inflate(getContext(), R.layout.item_pin_btns, this);
        initViews();
    }


    public void setUnlockListener(LockListener unlockListener) {
        this.unlockListener = unlockListener;
    }
}
