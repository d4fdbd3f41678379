package base.android.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.manager.event.ChangeEvent;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import de.greenrobot.event.EventBus;

/**
 * To be used with ViewPager to provide a tab indicator component which give
 * constant feedback as to the user's scroll progress.
 * <p>
 * To use the component, simply add it to your view hierarchy and call
 * {@link #setViewPager(ViewPager)} providing it the ViewPager this layout is
 * being used for.
 * <p>
 * The colors can be customized in two ways. The first and simplest is to
 * provide an array of colors via {@link #setSelectedIndicatorColors(int...)}.
 * The alternative is via the {@link TabColorizer} interface which provides
 * you complete control over which color is used for any individual position.
 * <p>
 * The views used as tabs can be customized by calling
 * {@link #setCustomTabView(int, int)}, providing the layout ID of your custom
 * layout.
 */
public class SlidingTabLayout extends HorizontalScrollView {


    /**
     * 0 means tabs use createDefaultTabView instead of an inflated layout.
     */
    private int tabLayoutId;
    private int tabTextViewId;

    private boolean distributeEvenly;

    /**
     * Colour state list resource of the tab titles, read through ThemeManager.
     */
    private int titleColorRes = R.color.tab_text_selector;

    /**
     * Whether a tab click scrolls the pager to its page or jumps there.
     */
    boolean smoothScrollEnabled = true;

    ViewPager viewPager;
    final SlidingTabStrip tabStrip;
    ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Filled only for custom-layout tabs. Entries for default tabs stay null.
     */
    private View[] tabViews;
    
    private static final int TITLE_OFFSET_DIPS = 24;

    private SparseArray<String> contentDescriptions = new SparseArray<String>();

    /**
     * 24 dp in pixels, for example 48 at density 2. It keeps the tab before the selected one
     * partly in view.
     */
    private int scrollOffset;


    public SlidingTabLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);

        // Lets the strip stretch to the full width when the tabs are narrower, which weighted tabs
        // need.
        setFillViewport(true);

        scrollOffset = (int) (TITLE_OFFSET_DIPS * getResources()
                .getDisplayMetrics().density);

        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
    }

    /**
     * Set the custom {@link TabColorizer} to be used.
     *
     * @param tabColorizer custom TabColorizer to be used
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * Sets the indicator colors of the SlidingTab.
     *
     * @param tabIndicatorColors array of colors for tab indicator
     */
    public void setSelectedIndicatorColors(int... tabIndicatorColors) {
        tabStrip.setIndicatorColors(tabIndicatorColors);
    }

    /**
     * Set the custom layout to be inflated for the tab views.
     *
     * @param layoutResId Layout id to be inflated
     * @param textViewId  id of the {@link TextView} in the inflated view
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabLayoutId = layoutResId;
        tabTextViewId = textViewId;
    }

    /**
     * Sets the associated view pager.
     */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are always cleared. A null pager leaves the strip empty.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null) {
            // Replaces any listener already on the pager. Other listeners go through
            // setOnPageChangeListener.
            viewPager.setOnPageChangeListener(new PageChangeListener(this));
            populateTabs();
        }
    }

    /**
     * Create a default view to be used for tabs.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(
                android.R.attr.selectableItemBackground, outValue, true);
        textView.setBackgroundResource(outValue.resourceId);


        textView.setAllCaps(true);

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    /**
     * Builds one tab per adapter page. The pager must have an adapter, and a custom layout must
     * contain a TextView with tabTextViewId.
     */
    private void populateTabs() {
        final PagerAdapter adapter = viewPager.getAdapter();
        final TabClickListener tabClickListener = new TabClickListener(this);

        tabViews = new View[adapter.getCount()];
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;

            if (tabLayoutId != 0) {
                // If there is a custom tab view layout id set, try and inflate
                // it
                tabView = LayoutInflater.from(getContext()).inflate(
                        tabLayoutId, tabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(tabTextViewId);

                tabTitleView.setTextColor(ThemeManager.getInstance().getColorStateList(titleColorRes));
                tabViews[i] = tabView;
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            // Default tabs are themselves TextViews, so the title view is never null for them.
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            // Width 0 with weight 1 makes all tabs share the strip width equally. Set this flag
            // before setViewPager.
            if (distributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView
                        .getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }

            tabTitleView.setText(adapter.getPageTitle(i));
            tabTitleView.setSingleLine();
            tabView.setOnClickListener(tabClickListener);

            // Descriptions set after tabs are built take effect only on the next rebuild.
            String desc = contentDescriptions.get(i, null);
            if (desc != null) {
                tabView.setContentDescription(desc);
            }

            tabStrip.addView(tabView);
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
        }
    }

    public void setContentDescription(int i, String desc) {
        contentDescriptions.put(i, desc);
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registration is paired with unregistration in onDetachedFromWindow, so theme events stop
        // once the view leaves the window.
        EventBus.getDefault().register(this);
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.getDefault().unregister(this);
    }

    // Rebuilds the tabs with the current theme colors
    public void onEventMainThread(ChangeEvent event) {
        // Rebuilding discards earlier setTextSize and setTextColor changes and replaces the
        // tabViews array.
        if (tabStrip != null) {
            tabStrip.removeAllViews();
            setSelectedIndicatorColors(ThemeManager.getInstance().getColor(R.color.slide_indicator_color));
            if (viewPager != null) {
                populateTabs();
            }
        }
    }

    /**
     * Out-of-range indexes are ignored. For example, a tab at left 300 with offset 0 and
     * scrollOffset 48 scrolls to 252.
     */
    final void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0
                || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // The first tab at rest scrolls to its own left edge with no margin.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure
                // we obey the offset
                targetScrollX -= scrollOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * Size is in pixels (unit 0). Only custom-layout tabs are changed.
     */
    public void setTextSize(int size) {
        if (tabViews == null || tabViews.length == 0)
            return;
        final PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (tabLayoutId != 0) {
                TextView tabTitleView = (TextView) tabViews[i].findViewById(tabTextViewId);
                tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }

    /**
     * color is passed to ThemeManager.getColorStateList, as R.color.tab_text_selector is in
     * populateTabs, so it takes a color resource id.
     */
    public void setTextColor(int color) {
        if (tabViews == null || tabViews.length == 0)
            return;
        final PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (tabLayoutId != 0) {
                TextView tabTitleView = (TextView) tabViews[i].findViewById(tabTextViewId);

                tabTitleView.setTextColor(ThemeManager.getInstance().getColorStateList(color));
            }
        }
    }

    /**
     * Sets the colour state list resource of the tab titles: applied to the tabs already built and
     * kept for the tabs built later.
     */
    public void setTitleViewColorStateList(int colorRes) {
        titleColorRes = colorRes;
        setTextColor(colorRes);
    }

    public void setSmoothScrollEnabled(boolean enabled) {
        smoothScrollEnabled = enabled;
    }

    /**
     * Read only in populateTabs, so set this before setViewPager.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Set a {@link ViewPager.OnPageChangeListener} listener which will receive updates when the user selects a new tab.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }
}
