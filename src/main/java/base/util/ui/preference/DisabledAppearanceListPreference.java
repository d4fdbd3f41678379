/*
 * List preference that ignores clicks while clickEnabled is false, and also greys out its bound
 * row by disabling every view in it. Clicking is blocked in onClick, so the choice dialog never
 * opens. The look is set in onBindView each time the row is bound.
 */
package base.util.ui.preference;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class DisabledAppearanceListPreference extends ListPreference {
    protected boolean clickEnabled = false;

    public DisabledAppearanceListPreference (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Recurses depth first so every nested child, not just the row root, ends up in the same
     * enabled state.
     */
    protected void setViewTreeEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            for (int i = 0; i < group.getChildCount(); i++) {
                setViewTreeEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // Runs after the parent binding so it overrides the enabled state the parent set. For
        // example, an enabled preference with clickEnabled false still looks disabled.
        setViewTreeEnabled(view, isEnabled() && clickEnabled);
    }

    @Override
    protected void onClick() {
        if (clickEnabled) {
            super.onClick();
        }
    }
}
