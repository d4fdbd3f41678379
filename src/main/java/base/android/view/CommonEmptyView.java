/*
 * An empty-state panel whose icon and message child views take their colours from ThemeManager.
 * After inflation, initViews finds the two children and colours them; while the view is attached
 * it is registered on the default EventBus, and each ChangeEvent reapplies the same two colours on
 * the main thread. The setters change the icon text and the message text.
 */
package base.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iconics.view.IconicsTextView;
import com.manager.event.ChangeEvent;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

import de.greenrobot.event.EventBus;

public class CommonEmptyView extends RelativeLayout {

    private Context context;
    private IconicsTextView iconView;
    private TextView contentView;

    public CommonEmptyView(Context context) {
        super(context);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs from onFinishInflate, so the layout must contain children with ids iv_default and
     * tv_content; the setters below rely on the fields set here.
     */
    private void initViews() {

        context = getContext();
        iconView = (IconicsTextView) findViewById(R.id.iv_default);
        contentView = (TextView) findViewById(R.id.tv_content);

        iconView.setTextColor(ThemeManager.getInstance().getColor(R.color.common_empty_view_color));
        contentView.setTextColor(ThemeManager.getInstance().getColor(R.color.common_empty_view_text_color));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow, so theme events only arrive while the
        // view is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(ChangeEvent event) {
        try {
            // Guards against events arriving before initViews has run; any exception from
            // recolouring is caught and ignored.
            if (iconView != null && contentView != null) {
                iconView.setTextColor(ThemeManager.getInstance().getColor(R.color.common_empty_view_color));
                contentView.setTextColor(ThemeManager.getInstance().getColor(R.color.common_empty_view_text_color));
            }
        } catch (Exception e) {
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    public void setContent(int resid) {
        String text = context.getResources().getString(resid);
        contentView.setText(text);
    }

    /**
     * Sets the message text directly, with no resource lookup.
     */
    public void setContent(String path) {
        contentView.setText(path);
    }

    public void setIconFontText(String text) {
        iconView.setText(text);
    }
}
