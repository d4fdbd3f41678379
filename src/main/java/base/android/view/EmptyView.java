/*
 * Gives an empty list a text view whose background and text colours come from ThemeManager once it
 * is inflated; setContent only replaces the text, leaving the colours as set.
 */
package base.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

/**
 * Text shown in place of an empty list (layout empty_view), in the theme's empty-view colours.
 */
public class EmptyView extends TextView {

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Android calls this only for views inflated from XML, so an EmptyView built in code with a
     * constructor keeps its default colours.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setBackgroundColor(ThemeManager.getInstance().getColor(R.color.empty_view_bg_color));
        setTextColor(ThemeManager.getInstance().getColor(R.color.empty_view_tv_color));
    }

    public void setContent(String text) {
        setText(text);
    }
}
