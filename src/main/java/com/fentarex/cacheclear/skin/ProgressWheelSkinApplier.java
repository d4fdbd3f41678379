/*
 * Applies a skin attribute to a ProgressWheel. When the value type is "color", the wheel's bar
 * colour becomes the one ThemeManager resolves for valueResId. Views of other types and other
 * value types are left alone.
 */
package com.fentarex.cacheclear.skin;

import android.view.View;

import com.manager.attr.ViewSkinAttr;
import com.manager.loader.ThemeManager;
import com.pnikosis.materialishprogress.ProgressWheel;

import lanbetra.android.log.LogUtil;

public class ProgressWheelSkinApplier extends ViewSkinAttr {
    @Override
    public void apply(View view) {

        if (view instanceof ProgressWheel) {
            ProgressWheel progressWheel = (ProgressWheel) view;

            if ("color".equals(valueType)) {
                LogUtil.debug("attr1", "ProgressWheelBarColorAttr apply");
                progressWheel.setBarColor(ThemeManager.getInstance().getColor(valueResId));
            }
        }
    }
}
