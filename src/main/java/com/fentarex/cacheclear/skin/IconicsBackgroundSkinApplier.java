/*
 * Applies a skin attribute to an IconicsImageView's background. When the value type is "color",
 * the background is set to the colour ThemeManager resolves for valueResId, and the view is
 * redrawn. Any other view or value type is ignored.
 */
package com.fentarex.cacheclear.skin;

import android.view.View;

import com.iconics.view.IconicsImageView;
import com.manager.attr.ViewSkinAttr;
import com.manager.loader.ThemeManager;

import lanbetra.android.log.LogUtil;

public class IconicsBackgroundSkinApplier extends ViewSkinAttr {


    @Override
    public void apply(View view) {
        if (view instanceof IconicsImageView) {
            IconicsImageView cb = (IconicsImageView) view;

            if ("color".equals(valueType)) {
                LogUtil.debug("attr1", "IconicsImageViewBgColorAttr");
                cb.setBackgroundColor(ThemeManager.getInstance().getColor(valueResId));
                cb.invalidate();
            }
        }
    }
}
