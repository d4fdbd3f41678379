/*
 * Checkbox preference that ignores taps unless clickEnabled is set. The flag starts false, so the
 * user cannot toggle the checked state until code with access to the flag turns it on.
 */
package base.util.ui.preference;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;

public class DisabledAppearanceCheckboxPreference extends CheckBoxPreference {
    protected boolean clickEnabled = false;

    public DisabledAppearanceCheckboxPreference (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
    }

    @Override
    protected void onClick() {
        // When the flag is false, the parent's click handling, which would flip and persist the
        // value, is skipped entirely.
        if (clickEnabled) {
            super.onClick();
        }
    }
}
