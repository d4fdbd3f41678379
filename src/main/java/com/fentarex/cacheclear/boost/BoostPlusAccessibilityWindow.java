/*
 * Custom layout holding one step-label TextView. The label is looked up after inflation and in the
 * constructors that take attributes. setStep2Text picks its text from whether BoostPlusService
 * reports accessibility as ready.
 */
package com.fentarex.cacheclear.boost;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fentarex.cacheclear.R;

public class BoostPlusAccessibilityWindow extends RelativeLayout {
    private TextView stepText;

    /**
     * This constructor skips the lookup, so stepText stays null unless onFinishInflate runs.
     */
    public BoostPlusAccessibilityWindow(Context context) {
        super(context);
    }

    public BoostPlusAccessibilityWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context, attrs);
    }

    public BoostPlusAccessibilityWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // In the constructors this runs before any children are inflated, so the lookup can return
        // null there; onFinishInflate repeats it once the children exist.
        this.stepText = (TextView)this.findViewById(2131232040);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.initViews(this.getContext(), null);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
    }

    public void setStep2Text() {
        // Shows the "off" label when ready and the guide's second action text otherwise; stepText
        // must already have been found.
        int textRes = BoostPlusService.isAccessibilityReady(this.getContext()) ? R.string.boost_plus_off: R.string.boost_plus_guide_window_action_2;
        this.stepText.setText(textRes);
    }
}
