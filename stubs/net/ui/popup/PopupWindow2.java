// Stand-in for a QuickAction-style popup library (also seen shrunk as net.a.a and as
// net.popup.action), which no registry serves: a PopupWindow holding one TextView per ActionItem,
// built in code without resources.
package net.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class PopupWindow2 {

    private final Context context;
    private final PopupWindow window;
    private final LinearLayout container;
    private int itemCount;
    private OnActionClickListener listener;

    /**
     * orientation is a LinearLayout orientation: 0 lays the items out in a row, 1 in a column.
     */
    public PopupWindow2(Context context, int orientation) {
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(orientation);
        window = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the item as the next entry; a click reports it to the listener and, when
     * dismissOnClick is true, closes the popup.
     */
    public void addActionItem(final ActionItem item, final boolean dismissOnClick) {
        final int pos = itemCount++;
        int padding = dp(12);
        TextView view = new TextView(context);
        view.setText(item.getTitle());
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
        view.setCompoundDrawablePadding(padding);
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onActionClick(PopupWindow2.this, pos, item.getActionId());
                }
                if (dismissOnClick) {
                    dismiss();
                }
            }
        });
        container.addView(view);
    }

    /**
     * Opens the popup below the anchor view.
     */
    public void show(View anchor) {
        window.showAsDropDown(anchor);
    }

    public void dismiss() {
        window.dismiss();
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
