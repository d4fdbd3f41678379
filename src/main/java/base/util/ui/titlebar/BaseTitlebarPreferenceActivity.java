/*
 * Base preference activity with a titlebar. Before super.onCreate it tints the status bar with the
 * saved skin's titlebar color on KitKat and later, then applies the locale and registers for
 * FinishAllEvent. After creation it fills in the title and sends titlebar and action-area clicks
 * to a shared listener, which finishes the activity or calls onTitlebarActionClick. It then fits
 * the titlebar to the tinted status bar.
 */
package base.util.ui.titlebar;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.android.app.BaseApplication;
import base.multlang.LanguageManager;
import base.util.ui.activity.BasePreferenceActivity;

import com.manager.settings.SkinSettings;
import com.statusbar.tint.StatusBarTint;
import com.fentarex.cacheclear.FinishAllEvent;
import com.fentarex.cacheclear.R;

import de.greenrobot.event.EventBus;

public abstract class BaseTitlebarPreferenceActivity extends BasePreferenceActivity {
    private static final String TAG = BaseTitlebarActivity.class.getSimpleName();

    public void setStatusBarColor(int resid) {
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

    public void onTitlebarActionClick(View v) {}

    protected int getTitlebarId(){
        return R.id.titlebar;
    }

    // Returns the titlebar color for the saved skin, falling back to the default title color.
    protected int getTitlebarBackground() {
        // skin_name and theme_colors_second are matched by position; for example, a saved skin at
        // position 1 gives theme_colors_second[1].
        String[] themes = getResources().getStringArray(R.array.skin_name);
        String theme_name = SkinSettings.getSkinName(getAppContext());
        int index = 0;

        // A null or empty saved name keeps index 0.
        if (!TextUtils.isEmpty(theme_name)) {
            for (int i = 0; i < themes.length; i++) {
                if (theme_name.equals(themes[i])) {
                    index = i;
                    break;
                }
            }
        }

        int[] mTitlebarColors = getResources().getIntArray(R.array.theme_colors_second);

        // Falls back to home_common_title_bg when the color array is too short for the index, for
        // example index 3 with only three colors.
        if (mTitlebarColors != null && mTitlebarColors.length > index) {
            return mTitlebarColors[index];
        }

        return getResources().getColor(R.color.home_common_title_bg);
    }

    protected boolean isStatusBarTintEnabled() {
        // Translucent status bars exist from KitKat, API 19, so tinting is enabled there and on
        // later versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    @Override
    public Resources getResources() {
        return BaseApplication.getInstance().getThemeResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // This reads resources before super.onCreate, so the application's theme resources must
        // already be available.
        setStatusBarColor(getTitlebarBackground());
        super.onCreate(savedInstanceState);
        LanguageManager.applyLocale(getApplicationContext());
        EventBus.getDefault().register(this);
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
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The content view exists by now, so the layout's title view receives the activity title.
        setTitleText(getTitle());

        LinearLayout titlebarLL = (LinearLayout) findViewById(R.id.titlebar_ll);

        if (titlebarLL != null) {
            titlebarLL.setOnClickListener(clickListener);
        }

        LinearLayout actionLayout = (LinearLayout) findViewById(R.id.titlebar_action_ll);

        if (actionLayout != null) {
            actionLayout.setOnClickListener(clickListener);
        }

        if (isStatusBarTintEnabled()) {
            // Runs after the content is set, so the titlebar view can be found and adjusted.
            StatusBarTint.fitTitlebar(this, getTitlebarId());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Initialized with the instance, so it is ready before onPostCreate attaches it.
     */
    private View.OnClickListener clickListener = new TitlebarPreferenceClickListener(this);
}
