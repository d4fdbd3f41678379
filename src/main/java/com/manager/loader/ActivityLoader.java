package com.manager.loader;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import com.manager.attr.SkinAttrRegistry;
import com.manager.attr.ViewSkinAttr;
import com.manager.callback.HostCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The skin loader of one activity: as the activity's inflater factory it notes, for each view
 * inflated with an attribute that SkinAttrRegistry knows, the resource that attribute names, and
 * load() sets those values again from ThemeManager after the skin changed. A view's own
 * background="@color/..." is noted too when no applier is registered for it, unless the colour is a
 * state list. Views without such an attribute are left to the inflater.
 */
public class ActivityLoader implements LayoutInflater.Factory2 {

    /**
     * Tried in this order for tag names without a package, such as TextView; the first class found
     * wins.
     */
    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app.",
            "android.view."};

    private HostCallback host;
    /**
     * Entries leave only when load() finds their view collected, or on release().
     */
    private final List<SkinnedView> views = new ArrayList<SkinnedView>();

    /** Held weakly, so list rows that were dropped do not stay alive with the activity. */
    private static class SkinnedView {
        final WeakReference<View> view;
        final List<ViewSkinAttr> attrs;

        SkinnedView(View view, List<ViewSkinAttr> attrs) {
            this.view = new WeakReference<View>(view);
            this.attrs = attrs;
        }

        /** False once the view is gone. */
        boolean apply() {
            View v = view.get();
            if (v == null) {
                return false;
            }
            for (ViewSkinAttr attr : attrs) {
                attr.apply(v);
            }
            return true;
        }
    }

    /** A view's background colour, read through ThemeManager: the skin's when it names the colour. */
    private static class BackgroundColorAttr extends ViewSkinAttr {
        @Override
        public void apply(View view) {
            view.setBackgroundColor(ThemeManager.getInstance().getColor(valueResId));
        }
    }

    void attach(HostCallback host) {
        this.host = host;
    }

    /**
     * Applies the current skin to every noted view.
     */
    public void load() {
        // Iterates a copy because entries of collected views are removed from views inside the
        // loop.
        for (SkinnedView skinned : new ArrayList<SkinnedView>(views)) {
            if (!skinned.apply()) {
                views.remove(skinned);
            }
        }
    }

    public void release() {
        views.clear();
        host = null;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // Attributes are read before the view is built, so views with nothing skinnable cost no
        // extra work.
        List<ViewSkinAttr> skinAttrs = readAttrs(attrs);
        if (skinAttrs.isEmpty()) {
            // Null tells the LayoutInflater to create the view itself.
            return null;
        }
        View view = createView(name, context, attrs);
        if (view == null) {
            return null;
        }
        SkinnedView skinned = new SkinnedView(view, skinAttrs);
        views.add(skinned);
        // Applied at once so a view inflated while a skin is loaded starts in the skin's values,
        // not the layout's.
        skinned.apply();
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The older Factory entry point, which has no parent.
        return onCreateView(null, name, context, attrs);
    }

    /**
     * The registered attributes among attrs whose values are resource references.
     */
    private List<ViewSkinAttr> readAttrs(AttributeSet attrs) {
        List<ViewSkinAttr> found = new ArrayList<ViewSkinAttr>();
        // Before attach, and for an activity that is not a HostCallback, nothing is noted and
        // every view goes to the inflater.
        if (host == null) {
            return found;
        }
        Resources res = host.getResources();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attrName = attrs.getAttributeName(i);
            // A registered background applier wins; the built-in colour handling is used only when
            // none is registered.
            boolean background = "background".equals(attrName) && !SkinAttrRegistry.isSupported(attrName);
            if (!background && !SkinAttrRegistry.isSupported(attrName)) {
                continue;
            }
            String value = attrs.getAttributeValue(i);
            // In a compiled layout a resource reference reads as "@" plus the decimal id, e.g.
            // "@2131034112"; literal values and "?" theme attributes are skipped.
            if (value == null || !value.startsWith("@")) {
                continue;
            }
            // A value that is not a numeric id, or an id these resources do not know, just skips
            // this attribute.
            try {
                int resId = Integer.parseInt(value.substring(1));
                if (background) {
                    // A state list is left out because setBackgroundColor would reduce it to a
                    // single colour.
                    if (isPlainColor(res, resId)) {
                        found.add(new BackgroundColorAttr().copy(attrName, resId,
                                res.getResourceEntryName(resId), "color"));
                    }
                    continue;
                }
                ViewSkinAttr attr = SkinAttrRegistry.create(attrName, resId,
                        res.getResourceEntryName(resId), res.getResourceTypeName(resId));
                if (attr != null) {
                    found.add(attr);
                }
            } catch (NumberFormatException e) {
            } catch (Resources.NotFoundException e) {
            }
        }
        return found;
    }

    /** True for a colour resource that is one colour, not a state list. */
    private static boolean isPlainColor(Resources res, int resId) {
        if (!"color".equals(res.getResourceTypeName(resId))) {
            return false;
        }
        TypedValue value = new TypedValue();
        // resolveRefs true follows an alias such as @color/a pointing to @color/b to the final
        // value; a state list resolves to a file name, not a colour int.
        res.getValue(resId, value, true);
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    private View createView(String name, Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A dot means a fully qualified class name, e.g. a custom view, created without a prefix.
        if (name.indexOf('.') >= 0) {
            return createView(inflater, name, null, context, attrs);
        }
        for (String prefix : PREFIXES) {
            View view = createView(inflater, name, prefix, context, attrs);
            if (view != null) {
                return view;
            }
        }
        // No prefix matched: null lets the inflater create the view its own way.
        return null;
    }

    private View createView(LayoutInflater inflater, String name, String prefix, Context context,
            AttributeSet attrs) {
        try {
            // The overload taking a context exists from API 29; older releases only have the
            // three-argument form.
            if (Build.VERSION.SDK_INT >= 29) {
                return inflater.createView(context, name, prefix, attrs);
            }
            return inflater.createView(name, prefix, attrs);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (InflateException e) {
            return null;
        }
    }
}
