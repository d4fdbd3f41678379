/*
 * Sizes the texts of a percent layout from the measured size of its percent view, and does this
 * once. On the first global layout pass it copies the view's sides into the layout. When auto
 * layout is on, it sets text sizes and margins as fixed fractions of those sides, and then it
 * unregisters itself.
 */
package util.ui;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import base.util.ViewUtil;

class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PercentLayout layout;

    @Override
    public void onGlobalLayout() {
        // These two fields feed every size and margin computed below.
        layout.viewHeight = layout.percentView.getWidth();
        layout.viewWidth = layout.percentView.getHeight();

        // Scale text sizes and offsets to the measured size of the percent view
        if (layout.isAutoLayout()) {
            // The top margin puts the percent view part of the
            // way down the spare height of its parent.
            if (layout.sizeText.getVisibility() == View.VISIBLE) {
                // With a 500-pixel parent and a 300-pixel view, the top margin is (int)(200 *
                // 0.37037036) = 74.
                ViewUtil.setMargins(layout.percentView, 0, (int)((float)(((View)layout.percentView.getParent()).getHeight() - layout.percentView.getHeight()) * 0.37037036F), 0, 0);
            }

            // The one-argument setTextSize works in sp, while the calls below give pixel sizes. A
            // 300-pixel side gives 120 for the percent text and 60 for the suffix.
            layout.percentText.setTextSize((int)((float)layout.viewWidth * 0.4F));
            ViewUtil.setMargins(layout.percentText, 0, (int)((float)layout.viewHeight * 0.21276596F), 0, 0);
            layout.setPercentText("0");

            layout.suffixText.setTextSize((int)((float)layout.viewWidth * 0.4F / 2.0F));
            ViewUtil.setMargins(layout.suffixText, 0, (int)((float)layout.viewHeight * 0.31250F), 0, 0);

            // For a 300-pixel side, the title gets (int)(120 / 5.4) = 22 px and the size text gets
            // (int)(120 / 5.6) = 21 px.
            layout.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)((float)layout.viewWidth* 0.4F / 5.4F));
            layout.sizeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)((float)layout.viewWidth*0.4F / 5.6F));
            TextView summaryText = layout.summaryText;
            // When the size text is hidden, the summary gets a larger text size (120 / 3 = 40 px
            // instead of 18) and a larger bottom margin.
            if (layout.sizeText.getVisibility() == View.VISIBLE) {
                summaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)((float)layout.viewWidth*0.4F / 6.5F));
                ViewUtil.setMargins(summaryText, 0, 0, 0, (int)((float)layout.viewHeight / 6.5F));
            } else {
                summaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)((float)layout.viewWidth*0.4F / 3F));
                ViewUtil.setMargins(summaryText, 0, 0, 0, (int)((float)layout.viewHeight / 5.7F));
            }
        }

        // removeOnGlobalLayoutListener exists only from API 16, so older releases use the earlier
        // method name. Removing the listener makes the sizing run only once.
        if (Build.VERSION.SDK_INT > 15) {
            layout.percentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            return;
        } else {
            layout.percentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            return;
        }
    }

    LayoutSizeListener(PercentLayout percentlayout) {
        layout = percentlayout;
    }
}
