/*
 * Applies a skin attribute to a ProgressBar's indeterminate drawable. When the value type is
 * "drawable", the drawable becomes the one ThemeManager resolves for valueResId, and the bar is
 * redrawn. Any other view or type is ignored.
 */
package com.fentarex.cacheclear.skin;

import android.view.View;
import android.widget.ProgressBar;

import com.manager.attr.ViewSkinAttr;
import com.manager.loader.ThemeManager;

import lanbetra.android.log.LogUtil;

public class ProgressBarIndeterminateSkinApplier extends ViewSkinAttr {


    @Override
    public void apply(View view) {
        if (view instanceof ProgressBar) {
            ProgressBar cb = (ProgressBar) view;

            if ("drawable".equals(valueType)) {
                LogUtil.debug("attr1", "ProgressBarDrawableAttr");
                cb.setIndeterminateDrawable(ThemeManager.getInstance().getDrawable(valueResId));
                cb.invalidate();
            }
        }
    }
}
