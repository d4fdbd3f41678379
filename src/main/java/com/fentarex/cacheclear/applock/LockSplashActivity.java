/*
 * Entry screen of the app lock: it applies the saved theme, refreshes the app cache, clears
 * ScreenLocker's listener and then picks an unlock screen. A stored PIN with unlock limit 1 loads
 * the PIN layout, and a stored pattern with limit 2 loads the pattern layout. Any other case opens
 * the password guide and ends this activity. The unlock listeners receive this activity, and
 * goToAppList records the status-bar offset before moving on to the app list.
 */
package com.fentarex.cacheclear.applock;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import base.util.ThemeIds;

import com.manager.loader.ThemeManager;
import com.manager.prefs.ThemePrefs;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmonitor.PasswordManager;
import com.fentarex.cacheclear.cache.AppCacheManager;
import com.fentarex.cacheclear.helper.ConfigStore;
import com.fentarex.cacheclear.lockview.CheckPinView;
import com.fentarex.cacheclear.lockview.LockPatternView;
import com.fentarex.cacheclear.lockview.PwdRetreiveView;

/**
 * 解锁启动界面
 */
public class LockSplashActivity extends Activity  {
	Handler handler;
	LockResetTask helper;
	PwdRetreiveView retrieveView;
	LockPatternView patternView;
    int lockState;
	/**
	 * Public static string keys; this activity does not read them.
	 */
	public static String PIN_STYLE_KEY = "unlock_style_pin";
	public static String PATTERN_STYLE_KEY = "unlock_style_pattern";
	public static String NO_PASSWORD_KEY = "unlcok_no_pwd";

	/**
	 * Also stores the view in retrieveView.
	 */
	private void hideRetrieveView() {
        retrieveView = (PwdRetreiveView) this.findViewById(R.id.pwd_retrieve_view);
		retrieveView.setVisibility(View.GONE);
	}

	private void showRetrieveView() {
		View view = findViewById(R.id.pwd_retrieve_view);
		view.setVisibility(View.VISIBLE);
	}

	private void setupPinUnlock() {
		View showView = findViewById(R.id.lock_root);
		showView.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.main_background));
        CheckPinView pinView = (CheckPinView) findViewById(R.id.lock_pin_view);
        pinView.setUnlockListener(new SplashLockListener(this));
	}

	private void setupPatternUnlock() {
		View showView = findViewById(R.id.lock_root);
		showView.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.main_background));
		patternView = (LockPatternView) findViewById(R.id.lock_pattern_view);
		patternView.setOnPatternListener(new LockSplashPatternListener(this));
	}

	/**
	 * Finishing here keeps the splash screen out of the back stack behind the guide.
	 */
	private void goToPasswordGuide() {
		Intent intent = new Intent();
		intent.setClass(this, PassWordGuideActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		finish();
	}

    /**
     * frame.top of the visible display frame is the height taken above the content, usually the
     * status bar, and it is saved as the decor height. CLEAR_TOP together with finish leaves the
     * app list as the remaining screen.
     */
    final void goToAppList() {
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        ConfigStore.getInstance(this).setDecorHeight(frame.top);
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this, AppListActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Finds the saved theme name's index in theme_list and uses the same index in
     * ThemeIds.THEME_IDS. An empty or unknown name keeps index 0; a name matching the third entry
     * gives index 2.
     */
    private void applyTheme() {
        String[] themes = getResources().getStringArray(R.array.theme_list);
        String name = ThemePrefs.getThemeName(getApplicationContext());
        int themePos = 0;
        if (!TextUtils.isEmpty(name)) {
            for (int i = 0; i < themes.length; i++) {
                if (name.equals(themes[i])) {
                    themePos = i;
                    break;
                }
            }
        }
        setTheme(ThemeIds.THEME_IDS[themePos]);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // setTheme must run before setContentView, or the layouts inflate without the theme.
        applyTheme();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		PasswordManager passwordManager = PasswordManager
				.getInstance(getApplicationContext());
		AppCacheManager.getInstance(getApplicationContext()).refresh();
		ScreenLocker.getInstance().setListener(null);
		handler = new Handler();
		if (passwordManager.isHavePinPwd() && ConfigStore.getInstance(getApplicationContext()).getUnlockLimit() == 1) {
			setContentView(R.layout.activity_lock_pin);
			View adView = findViewById(R.id.ad_view);
			adView.setVisibility(View.VISIBLE);
			setupPinUnlock();
		} else if (passwordManager.bHavePatternPwd() && ConfigStore.getInstance(getApplicationContext()).getUnlockLimit() == 2) {
			setContentView(R.layout.activity_lock_pattern);
			View adView = findViewById(R.id.ad_view);
			adView.setVisibility(View.VISIBLE);
			setupPatternUnlock();
		} else {
			goToPasswordGuide();
			// Returning here skips the retrieve-view lookups, which would find no views because no
			// layout was set.
			return;
		}
		showRetrieveView();
		hideRetrieveView();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStart() {
		super.onStart();
        // lockState goes back to 0 each time the activity becomes visible.
        lockState = 0;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
