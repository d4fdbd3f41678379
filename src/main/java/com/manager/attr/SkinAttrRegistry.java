package com.manager.attr;

import java.util.HashMap;
import java.util.Map;

/**
 * The skinnable attributes by name: the application registers one applier per attribute name, and
 * the loader looks each attribute of an inflated view up here.
 */
public class SkinAttrRegistry {

    private static final Map<String, ViewSkinAttr> attrs = new HashMap<String, ViewSkinAttr>();

    /**
     * Registering a name again replaces its applier; views already noted keep the copies they were
     * given.
     */
    public static synchronized void register(String attrName, ViewSkinAttr attr) {
        attrs.put(attrName, attr);
    }

    public static synchronized boolean isSupported(String attrName) {
        return attrs.containsKey(attrName);
    }

    /**
     * A new attribute for one view, or null when no applier is registered under that name.
     */
    public static synchronized ViewSkinAttr create(String attrName, int valueResId, String valueName,
            String valueType) {
        ViewSkinAttr prototype = attrs.get(attrName);
        if (prototype == null) {
            return null;
        }
        // The registered applier is only a prototype and is never handed out; each view gets its
        // own copy holding its value.
        return prototype.copy(attrName, valueResId, valueName, valueType);
    }
}
