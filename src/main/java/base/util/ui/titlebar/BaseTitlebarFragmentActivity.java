/*
 * Base fragment activity that sets up the titlebar of its layouts. In onCreate it requests the
 * status bar color, applies the saved locale and the skin theme matched by name, records the touch
 * slop and registers with the default EventBus. Every setContentView overload looks for a
 * TitlebarView with id container_rl and gives it the shared click listener. onPostCreate fills in
 * the title and wires the back, action and menu views of the plain titlebar layout. The listener
 * routes each click to an overridable hook; by default the back views and the title finish the
 * activity, subject to isClickAllowed.
 */
package base.util.ui.titlebar;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.android.app.BaseApplication;
import base.android.view.SlidingTabLayout;
import base.multlang.LanguageManager;
import base.util.ThemeIds;
import base.util.ui.activity.BaseFragmentActivity;

import com.iconics.typeface.IIcon;
import com.iconics.view.IconicsImageView;
import com.manager.loader.ThemeManager;
import com.manager.settings.SkinSettings;
import com.statusbar.tint.StatusBarTint;
import com.fentarex.cacheclear.FinishAllEvent;
import com.fentarex.cacheclear.R;

import de.greenrobot.event.EventBus;

public abstract class BaseTitlebarFragmentActivity extends BaseFragmentActivity {
    public static final String TAG = BaseTitlebarActivity.class.getSimpleName();

    /**
     * Set by each setContentView call and null when the layout has no container_rl view, in which
     * case onResume skips the title refresh.
     */
    protected TitlebarView titlebarView;
    /**
     * System touch slop in pixels for this activity's display, read once in onCreate and public
     * for subclasses and other callers to compare movement against.
     */
    public int scaledTouchSlop;

    public void setStatusBarColor(int resid) {
        // Tinting is off by default, so the color is ignored unless a subclass enables it.
        if (isStatusBarTintEnabled()) {
            StatusBarTint.setColor(this, getTitlebarId(), resid);
        }
    }

    protected void setTitleText(CharSequence text) {
        setTitleText(text.toString());
    }

    protected void setTitleText(String text) {
        TextView titleTV = (TextView) findViewById(R.id.title_tv);

        if (titleTV != null) {
            titleTV.setText(text);
        }
    }

    public void setActionVisibility(int visibility) {
        LinearLayout actionLayout = (LinearLayout) findViewById(R.id.titlebar_action_ll);

        if (actionLayout != null) {
            actionLayout.setVisibility(visibility);
        }
    }

    public void setActionIcon(IIcon iconId) {
        IconicsImageView actionIcon = (IconicsImageView) findViewById(R.id.titlebar_action_iv);

        if (actionIcon != null) {
            actionIcon.setIcon(iconId);
        }
    }

    protected void setActionMenuVisibility(int visibility) {
        LinearLayout actionMenuLayout = (LinearLayout) findViewById(R.id.titlebar_action_menu_ll);

        if (actionMenuLayout != null) {
            actionMenuLayout.setVisibility(visibility);
        }
    }

    @Override
    public Resources getResources() {
        // There is no fallback here, so the application instance must exist whenever resources are
        // read.
        return BaseApplication.getInstance().getThemeResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // getTitlebarBackground runs before the base class is created, so overrides must not
        // depend on views.
        setStatusBarColor(getTitlebarBackground());
        super.onCreate(savedInstanceState);
        LanguageManager.applyLocale(getApplicationContext());
        scaledTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        // Applies the skin theme. It runs before any setContentView so that inflated views pick
        // the theme up.
        onRecentAppsKey();
        EventBus.getDefault().register(this);
    }

    protected int getTitlebarId(){
        return R.id.titlebar;
    }

    protected int getTitlebarBackground() {
        return ThemeManager.getInstance().getColor(R.color.home_common_title_bg);
    }

    protected boolean isStatusBarTintEnabled() {
        return false;
    }

    /**
     * Whether the window draws under a translucent status bar (see StatusBarTint), so content at
     * the top must leave room for it.
     */
    protected boolean isTranslucentStatus() {
        // The window flags are masked with the translucent-status bit. Any nonzero result means
        // the flag is set.
        return (getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    private SlidingTabLayout slidingTabs;
    protected SlidingTabLayout tabLayout;

    protected void initTabs() {
        slidingTabs = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        tabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);

        if (tabLayout != null) {
            // Each tab is inflated from tab_indicator with its label in the standard text1 view,
            // tabs share the width evenly, and they follow viewPager, which should hold the pager
            // before initTabs runs.
            tabLayout.setCustomTabView(R.layout.tab_indicator, android.R.id.text1);
            tabLayout.setDistributeEvenly(true);
            tabLayout.setViewPager(viewPager);
        }
    }

    // Uses the theme at the saved skin's index in the skin list, or the first one if none matches.
    private void onRecentAppsKey() {
        String[] themes = getResources().getStringArray(R.array.skin_name);
        String theme_name = SkinSettings.getSkinName(getAppContext());
        int index = 0;

        // A null or empty saved name keeps index 0, the first theme.
        if (!TextUtils.isEmpty(theme_name)) {
            for (int i = 0; i < themes.length; i++) {
                if (theme_name.equals(themes[i])) {
                    index = i;
                    break;
                }
            }
        }

        // skin_name and THEME_IDS are matched by position; for example, a saved name at position 1
        // selects THEME_IDS[1].
        setTheme(ThemeIds.THEME_IDS[index]);
    }

    /**
     * Although it is declared below the methods that use it, it is initialized with the instance,
     * before any lifecycle method runs.
     */
    private View.OnClickListener clickListener = new TitlebarFragmentClickListener(this);

    public void onTitlebarActionClick(View v) {}

    /**
     * Default back behaviour for the TitlebarView back icon and title. Subclasses may override it
     * to do something other than finish.
     */
    public void onTitlebarViewBackClick(View v) {
        finish();
    }

    public void onTitlebarViewTitleClick(View v) {}

    public void onTitlebarViewAdClick(View v) {}

    public void onTitlebarViewActionClick(View v) {}

    public void onTitlebarViewMenuClick(View v) {}

    /**
     * The listener checks this before the back actions only. Returning false stops the titlebar
     * from finishing the activity.
     */
    public boolean isClickAllowed(View v) {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Any FinishAllEvent post finishes this activity.
     */
    public void onEventMainThread(FinishAllEvent event) {
        // Skips finish when the activity is already finishing.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setTitleText(getTitle());

        TextView backView = (TextView) findViewById(R.id.titlebar_back_iv);

        if (backView != null) {
            backView.setOnClickListener(clickListener);
        }

        LinearLayout actionMenuLayout = (LinearLayout) findViewById(R.id.titlebar_action_menu_ll);

        if (actionMenuLayout != null) {
            actionMenuLayout.setOnClickListener(clickListener);
        }

        LinearLayout actionLayout = (LinearLayout) findViewById(R.id.titlebar_action_ll);

        if (actionLayout != null) {
            actionLayout.setOnClickListener(clickListener);
        }

        // The titlebar is adjusted for the status bar only when tinting is enabled.
        if (isStatusBarTintEnabled()) {
            StatusBarTint.fitTitlebar(this, getTitlebarId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the title on every resume, so a title changed while the activity was paused is
        // shown.
        if (titlebarView != null) {
            titlebarView.setTitleText(getTitle());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void onScanFinished() {
        // If a view with id container_rl exists it must be a TitlebarView, or the cast fails. It
        // gets the shared listener and passes it on to its children.
        titlebarView = (TitlebarView) findViewById(R.id.container_rl);

        if (titlebarView != null) {
            titlebarView.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);

        // Every setContentView overload finds the titlebar again, so replacing the content rebinds
        // the listener to the new views.
        onScanFinished();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onScanFinished();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        onScanFinished();
    }
}
