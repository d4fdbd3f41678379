/*
 * Titlebar layout that finds its container, back, title, ad, action and menu child views by id
 * once inflation finishes, and exposes setters for their text, color and visibility. The children
 * come from the inflated XML, so the setters and setOnClickListener must not run before
 * onFinishInflate. A layout missing one of these ids leaves that field null. Hidden views use
 * INVISIBLE, so they keep their space and the other views do not move.
 */
package base.util.ui.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iconics.view.IconicsTextView;
import com.fentarex.cacheclear.R;

public class TitlebarView extends RelativeLayout {
    private RelativeLayout container;
    private IconicsTextView backView;
    private TextView titleView;
    private IconicsTextView adView;
    private IconicsTextView actionView;
    private IconicsTextView menuView;

    /**
     * Built in code, this constructor inflates nothing and onFinishInflate is not triggered, so
     * the child fields stay null.
     */
    public TitlebarView(Context context) {
        super(context);
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void bindViews() {
        container = (RelativeLayout) findViewById(R.id.container_rl);
        backView = (IconicsTextView) findViewById(R.id.back_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        adView = (IconicsTextView) findViewById(R.id.ad_iv);
        actionView = (IconicsTextView) findViewById(R.id.action_iv);
        menuView = (IconicsTextView) findViewById(R.id.menu_iv);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding waits until inflation finishes because the children do not exist before then.
        bindViews();
    }

    public void setActionText(String title) {
        actionView.setText(title);
    }

    public void setActionTextColor(int textColor) {
        actionView.setTextColor(textColor);
    }

    public void setActionVisible(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the title layout steady when the action is hidden.
        actionView.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    public void setAdText(String title) {
        adView.setText(title);
    }

    public void setAdTextColor(int textColor) {
        adView.setTextColor(textColor);
    }

    public void setAdVisible(boolean isVisible) {
        adView.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    public void setBackVisible(boolean isVisible) {
        backView.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    public void setContainerVisible(boolean isVisible) {
        container.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    public void setMenuText(String title) {
        menuView.setText(title);
    }

    public void setMenuTextColor(int textColor) {
        menuView.setTextColor(textColor);
    }

    public void setMenuVisible(boolean isVisible) {
        menuView.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    // Forwards the listener to the child views instead of this layout.
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The layout itself gets no listener, so taps outside these five children do nothing. The
        // listener tells them apart by their ids.
        backView.setOnClickListener(onClickListener);
        titleView.setOnClickListener(onClickListener);
        adView.setOnClickListener(onClickListener);
        actionView.setOnClickListener(onClickListener);
        menuView.setOnClickListener(onClickListener);
    }

    public void setTitleText(CharSequence title) {
        // Called on every resume by the fragment activity base class, so the shown title follows
        // the activity title.
        titleView.setText(title);
    }

    public void setTitleVisible(boolean isVisible) {
        titleView.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }
}
