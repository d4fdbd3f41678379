/*
 * Builds a settings category header like the left-aligned category, but centers the title both
 * ways. Its text color comes straight from the app resources, while the background still comes
 * from the theme manager. The header is the platform view when that is a TextView, otherwise a new
 * TextView. All styling runs in one guarded block whose failure is printed, and the view is
 * returned anyway.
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

public class ColorfulPreferenceCategoryCenter extends PreferenceCategory {
    public ColorfulPreferenceCategoryCenter(Context context) {
        super(context);
    }

    public ColorfulPreferenceCategoryCenter (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorfulPreferenceCategoryCenter (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private TextView categoryView;

    @Override
    protected View onCreateView(ViewGroup parent) {
        categoryView = null;
        try {
            // A ClassCastException or any other failure here falls back to a new TextView, so the
            // styling below still has a target.
            categoryView = (TextView) super.onCreateView(parent);
        } catch (Exception e) {
            categoryView = new TextView(parent.getContext());
        }
        try {
            categoryView.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.fm_bg_color));
            categoryView.setTextColor(getContext().getResources().getColor(R.color.grey_999999));
            categoryView.setTypeface(Typeface.DEFAULT);
            // CENTER also centers horizontally, so the left padding applied below moves the
            // centered title right by half the padding. For example, 16 px of padding gives an 8
            // px shift.
            categoryView.setGravity(Gravity.CENTER);
            int height = (int) getContext().getResources().getDimension(R.dimen.setting_category_height_dimen);
            int padding = (int) getContext().getResources().getDimension(R.dimen.sixteen_dp);
            // The dimensions arrive in pixels and are truncated to int. The text size is then set
            // with COMPLEX_UNIT_PX, so it is not scaled a second time.
            int size = (int) getContext().getResources().getDimension(R.dimen.setting_category_size_dimen);
            categoryView.setHeight(height);
            categoryView.setPadding(padding, 0, 0, 0);
            categoryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return categoryView;
    }
}
