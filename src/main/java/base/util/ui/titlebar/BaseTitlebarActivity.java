/*
 * Base activity that wires up the titlebar of a layout. During creation it applies the saved
 * locale and skin theme. After the content is built it fills in the title text and click handlers,
 * and it finishes itself when a FinishAllEvent is posted. Clicks on the titlebar and its action
 * area share one listener, which either calls onTitlebarActionClick or finishes the activity.
 * Registering with the default EventBus in onCreate is paired with unregistering in onDestroy.
 */
package base.util.ui.titlebar;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.android.app.BaseApplication;
import base.multlang.LanguageManager;
import base.util.ThemeIds;
import base.util.ui.activity.BaseActivity;

import com.iconics.view.IconicsImageView;
import com.manager.loader.ThemeManager;
import com.manager.settings.SkinSettings;
import com.fentarex.cacheclear.FinishAllEvent;
import com.fentarex.cacheclear.R;

import de.greenrobot.event.EventBus;

public abstract class BaseTitlebarActivity extends BaseActivity {
    public static final String TAG = "BaseTitlebarActivity";
    private TextView titleView;
    private LinearLayout titlebarLayout;
    /**
     * Created by the field initializer, so it exists before onPostCreate attaches it to views.
     */
    private View.OnClickListener clickListener = new TitlebarActivityClickListener(this);

    @Override
    protected Activity getHostActivity() {
        return this;
    }

    protected void setTitlebarColor(int resid) {
        needsTitlebarSetup();
    }

    protected void setTitleText(CharSequence text) {
        // text must not be null, because toString is called on it.
        setTitleText(text.toString());
    }

    protected void setTitleText(String text) {
        // Looks the view up on every call. If the layout has no title_tv, the text is dropped
        // without error.
        titleView = (TextView) findViewById(R.id.title_tv);

        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setActionVisibility(int visibility) {
        LinearLayout actionLayout = (LinearLayout) findViewById(R.id.titlebar_action_ll);

        if (actionLayout != null) {
            actionLayout.setVisibility(visibility);
        }
    }

    /**
     * Setting an icon also shows the action area, even when the icon view itself is missing.
     */
    public void setActionIcon(String drawableId) {
        IconicsImageView actionIcon = (IconicsImageView) findViewById(R.id.titlebar_action_iv);

        if (actionIcon != null) {
            actionIcon.setIcon(drawableId);
        }

        setActionVisibility(View.VISIBLE);
    }

    /**
     * Hook that the shared listener calls when the action area is tapped. It does nothing unless a
     * subclass overrides it.
     */
    public void onTitlebarActionClick(View v) {}

    protected int getTitlebarBackground() {
        return ThemeManager.getInstance().getColor(R.color.v8_common_title_bg);
    }

    protected boolean needsTitlebarSetup() {
        return false;
    }

    @Override
    public Resources getResources() {
        try {
            // If getting the theme resources throws a NullPointerException, for example because
            // the application instance is null, the app context's resources are used instead.
            return BaseApplication.getInstance().getThemeResources();
        } catch (NullPointerException npe) {
            return getAppContext().getResources();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTitlebarColor(getTitlebarBackground());
        super.onCreate(savedInstanceState);
        LanguageManager.applyLocale(getApplicationContext());
        // setTheme only affects views inflated afterwards, so subclasses should call
        // setContentView after this onCreate returns.
        BaseTitlebarActivity.this.applySkinTheme();
        // Must be undone in onDestroy, or the bus keeps a reference to the destroyed activity.
        EventBus.getDefault().register(this);
    }

    // Uses the theme at the saved skin's index in the skin list, or the first one if none matches.
    private void applySkinTheme() {
        // getResources here is the override above, so the skin name list is read from the theme
        // resources.
        String[] themes = getResources().getStringArray(R.array.skin_name);
        String theme_name = SkinSettings.getSkinName(getAppContext());
        int index = 0;

        // A null or empty saved name skips the search and keeps index 0.
        if (!TextUtils.isEmpty(theme_name)) {
            for (int i = 0; i < themes.length; i++) {
                if (theme_name.equals(themes[i])) {
                    index = i;
                    break;
                }
            }
        }

        // skin_name and THEME_IDS are matched by position, so THEME_IDS needs at least as many
        // entries as skin_name. For example, a saved name at position 2 selects THEME_IDS[2].
        setTheme(ThemeIds.THEME_IDS[index]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any FinishAllEvent post finishes every open activity subscribed here.
     */
    public void onEventMainThread(FinishAllEvent event) {
        // Skips finish on an activity that is already finishing.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // By this point the content view exists, so the layout's title view can receive the
        // activity title.
        setTitleText(getTitle());
        titlebarLayout = (LinearLayout) findViewById(R.id.titlebar_ll);

        if (titlebarLayout != null) {
            titlebarLayout.setOnClickListener(clickListener);
        }

        LinearLayout actionLayout = (LinearLayout) findViewById(R.id.titlebar_action_ll);

        if (actionLayout != null) {
            actionLayout.setOnClickListener(clickListener);
        }

        needsTitlebarSetup();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
