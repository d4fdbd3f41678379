/*
 * Static view helpers. One clears view references held by the input method manager. The others
 * place an empty-state view next to a ListView, so the list can show it when its adapter is empty.
 */
package util.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import base.android.view.CommonEmptyView;
import base.android.view.EmptyView;

import com.fentarex.cacheclear.R;

import java.lang.reflect.Field;

public class ViewUtils {
    public ViewUtils() {
    }

    // Drops the input method manager's references to views of the given context so they can be collected
    public static void clearInputMethodViews(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        // These fields are read by reflection. A name the running platform lacks throws, and the
        // catch below skips it.
        String fieldNames[] = {
                "mCurRootView",
                "mServedView",
                "mNextServedView"
        };
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            try {
                Field declaredField = ((InputMethodManager)manager).getClass().
                        getDeclaredField(fieldName);
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                Object fieldValue = declaredField.get(manager);
                // Null and non-View values are skipped.
                if (!(fieldValue instanceof View)) {
                    continue;
                }
                // A view from this same context, compared by identity, is cleared and the loop
                // moves to the next field. A view from any other context ends the method, and
                // later fields stay untouched.
                if (((View)fieldValue).getContext() == context) {
                    declaredField.set(manager, null);
                    continue;
                }
                return;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * strId must be a string resource, and its text becomes the empty view's content.
     */
    public static void addEmptyViewRes(Context context, ListView listView, int strId) {
        addEmptyView(context, listView, context.getString(strId));
    }

    /**
     * Inserts the empty view at the list's index with the same layout params; it starts GONE, and
     * ListView shows it only when the adapter is empty.
     */
    public static void addEmptyView(Context context, ListView listView, String str) {
        // The list must already have a ViewGroup parent. Inflating with a null parent gives the
        // root no layout params, so the list's params are copied. Adding at the list's index
        // places the empty view just before it.
        ViewGroup group = (ViewGroup)listView.getParent();
        EmptyView emptyView = (EmptyView)LayoutInflater.from(context).
                inflate(R.layout.empty_view, null);
        emptyView.setLayoutParams(listView.getLayoutParams());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        emptyView.setContent(str);
        group.addView(emptyView, group.indexOfChild(listView));
        listView.setEmptyView(emptyView);
    }

    /**
     * Follows the same steps as addEmptyView, but uses the common empty-view layout and class.
     */
    public static void addCommonEmptyView(Context context, ListView listView, String str) {
        ViewGroup group = (ViewGroup)listView.getParent();
        CommonEmptyView commonEmptyView = (CommonEmptyView)LayoutInflater.from(context).
                inflate(R.layout.common_empty_view, null);
        commonEmptyView.setLayoutParams(listView.getLayoutParams());
        commonEmptyView.setGravity(Gravity.CENTER);
        commonEmptyView.setVisibility(View.GONE);
        commonEmptyView.setContent(str);
        group.addView(commonEmptyView, group.indexOfChild(listView));
        listView.setEmptyView(commonEmptyView);
    }
}
