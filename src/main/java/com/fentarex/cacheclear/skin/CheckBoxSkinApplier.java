/*
 * Applies a skin attribute to a CheckBox. When the value type is "drawable", the button drawable
 * becomes the one ThemeManager resolves for valueResId, and the box is redrawn. Other views and
 * other value types are left alone.
 */
package com.fentarex.cacheclear.skin;

import android.view.View;
import android.widget.CheckBox;

import com.manager.attr.ViewSkinAttr;
import com.manager.loader.ThemeManager;

import lanbetra.android.log.LogUtil;

public class CheckBoxSkinApplier extends ViewSkinAttr {


    @Override
    public void apply(View view) {
        if (view instanceof CheckBox) {
            CheckBox cb = (CheckBox) view;

            // Putting the constant first means a null valueType compares false instead of
            // throwing.
            if ("drawable".equals(valueType)) {
                LogUtil.debug("attr1", "CheckBoxButtonDrawableAttr");
                cb.setButtonDrawable(ThemeManager.getInstance().getDrawable(valueResId));
                cb.invalidate();
            }
        }
    }
}
