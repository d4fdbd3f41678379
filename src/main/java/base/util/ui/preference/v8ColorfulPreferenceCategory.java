/*
 * Builds a settings category header with fixed sizes instead of dimension resources: 36 dp tall,
 * 16 dp left padding and 14 sp text, with colors from the theme manager. It falls back to a new
 * TextView when the platform header cannot be used as a TextView. Styling failures are printed and
 * the view is still returned.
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

import base.util.ViewUtil;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

public class v8ColorfulPreferenceCategory extends PreferenceCategory {
    public v8ColorfulPreferenceCategory (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public v8ColorfulPreferenceCategory (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private TextView categoryView;

    @Override
    protected View onCreateView(ViewGroup parent) {
        categoryView = null;
        try {
            categoryView = (TextView) super.onCreateView(parent);
        } catch (Exception e) {
            categoryView = new TextView(parent.getContext());
        }
        try {
            categoryView.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.v8_common_bg));
            // The height and padding are given as dp figures to ViewUtil.dpToPx, and setHeight and
            // setPadding use its results as pixels.
            categoryView.setHeight(ViewUtil.dpToPx(getContext(), 36.0F));
            categoryView.setPadding(ViewUtil.dpToPx(getContext(), 16.0F), 0, 0, 0);
            categoryView.setTextColor(ThemeManager.getInstance().getColor(R.color.category_title_color));
            categoryView.setTypeface(Typeface.DEFAULT);
            categoryView.setGravity(Gravity.CENTER_VERTICAL);

            // Unlike the pixel-sized categories, this size is in sp, so it follows the user's
            // font-scale setting.
            categoryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return categoryView;
    }
}
