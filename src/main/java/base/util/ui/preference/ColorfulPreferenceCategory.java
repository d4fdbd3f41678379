/*
 * Builds the header view of a settings category and restyles it with theme-manager colors and
 * dimension resources. onCreateView takes the platform's header view, or a plain TextView when
 * that fails. It then applies background, text color, typeface, vertical centering, height, left
 * padding and text size in one guarded block. A failure while styling is only printed, so the
 * settings screen still gets a view, possibly only partly styled.
 */
package base.util.ui.preference;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

public class ColorfulPreferenceCategory extends PreferenceCategory {
    public ColorfulPreferenceCategory(Context context) {
        super(context);
    }

    public ColorfulPreferenceCategory (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorfulPreferenceCategory (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Holds the view from the latest onCreateView call. It is reset at the start of each call, so
     * it never carries a view over between calls.
     */
    private TextView categoryView;

    @Override
    protected View onCreateView(ViewGroup parent) {
        categoryView = null;
        try {
            // The cast assumes the parent returns a TextView. If it does not, or the parent
            // throws, the catch supplies a bare TextView so the styling block always has a view to
            // work on.
            categoryView = (TextView) super.onCreateView(parent);
        } catch (Exception e) {
            categoryView = new TextView(parent.getContext());
        }
        try {
            categoryView.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.fm_bg_color));
            categoryView.setTextColor(ThemeManager.getInstance().getColor(R.color.setting_category_color));
            categoryView.setTypeface(Typeface.DEFAULT);
            categoryView.setGravity(Gravity.CENTER_VERTICAL);
            // getDimension returns pixels as a float and the casts truncate them, so for example
            // 47.9 px becomes 47.
            int height = (int) getContext().getResources().getDimension(R.dimen.setting_category_height_dimen);
            int padding = (int) getContext().getResources().getDimension(R.dimen.sixteen_dp);
            int size = (int) getContext().getResources().getDimension(R.dimen.setting_category_size_dimen);
            // The height resource is already converted to pixels by getDimension and is applied
            // as is.
            categoryView.setHeight(height);
            // Only the left edge is padded. Top and bottom stay at zero, so vertical centering
            // within the fixed height decides where the text sits.
            categoryView.setPadding(padding, 0, 0, 0);
            // The size from getDimension is in pixels and is applied as pixels.
            categoryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return categoryView;
    }
}
