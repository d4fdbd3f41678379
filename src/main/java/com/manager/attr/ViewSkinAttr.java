package com.manager.attr;

import android.view.View;

/**
 * One skinnable attribute of one inflated view, e.g. iiv_color="@color/c1". The loader copies the
 * registered prototype for each view and fills in the value it found in the layout; apply sets
 * that value on the view again, read through ThemeManager so it follows the current skin.
 */
public abstract class ViewSkinAttr implements Cloneable {

    /** The attribute's name in the layout, e.g. "iiv_color". */
    public String attrName;

    /** The resource the attribute refers to. */
    public int valueResId;

    /** The resource's entry name, e.g. "c1". */
    public String valueName;

    /** The resource's type name: "color" or "drawable". */
    public String valueType;

    /**
     * Runs again on every skin change, so it must set the value outright, not adjust the current
     * one.
     */
    public abstract void apply(View view);

    /**
     * A copy of this prototype for one view, holding the value found in the layout.
     */
    public ViewSkinAttr copy(String attrName, int valueResId, String valueName, String valueType) {
        ViewSkinAttr attr;
        try {
            // clone is a shallow field copy, so any field a subclass adds is shared with the
            // prototype; the four value fields are overwritten below.
            attr = (ViewSkinAttr) clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable; rethrown unchecked so callers
            // need not handle it.
            throw new IllegalStateException(e);
        }
        attr.attrName = attrName;
        attr.valueResId = valueResId;
        attr.valueName = valueName;
        attr.valueType = valueType;
        return attr;
    }
}
