/*
 * Overlay screen that asks for an unlock pattern over a locked app, showing that app's icon and
 * label with an optional disguise layer on top. onCreate inflates the layout through the base
 * class, reads the package and app names from the bundle, wires the pattern view to
 * LockPatternCallback and then sets up the disguise panel. onStart repeats these steps for a
 * reused window and clears the pattern, the attempt count and the success flag. The disguise mode
 * is read from ConfigStore on every show, so a changed setting applies the next time the window
 * appears.
 */
package com.fentarex.cacheclear.window.library;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.gesture.TouchDispatcher;
import com.fentarex.cacheclear.helper.ConfigStore;
import com.fentarex.cacheclear.lockview.LockPatternView;
import com.fentarex.cacheclear.lockview.PatternCell;
import base.util.analytics.AnalyticsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * XWindowImpl owns the inflated view and adds it to or removes it from the window manager; this
 * subclass only fills the view in after setContentView.
 */
public class PatternUnlockWindow extends XWindowImpl {
	private TextView appName;
	private int disguiseType;
	private ImageView icon;
	private RelativeLayout ll_fingerprint;
	private String mAppName;
	LockPatternView mLockView;
	String mPkgName;
	Timer mTimer;
	private RelativeLayout rl_exception_exit;
	RelativeLayout rl_unlock_disguise;
	/**
	 * The attempt count and the success flag both belong to the current showing; onStart resets
	 * them so a reused window starts clean.
	 */
	int worry_count;
	boolean bSuccess;
	private List<PatternCell> listData;
	
	public PatternUnlockWindow(Context context,Object base,Object pwdmgr) {
		super(context,base,pwdmgr);
		this.worry_count = 0;
		this.bSuccess = false;
		this.listData= new ArrayList<>();
		}
	

	/**
	 * Picks which disguise panel covers the pattern pad from the stored disguise type. 100 shows
	 * the exception-exit panel with the app name and puts the home listener on its confirm button.
	 * 200 shows the fingerprint panel and puts the vibrate listener on its image. 300 hides the
	 * disguise layer. Any other value leaves visibility as the layout set it.
	 */
	private void initDisguiseView() {
		this.disguiseType = ConfigStore.getInstance(getApplicationContext()).getDisguiseType();
		this.rl_unlock_disguise = (RelativeLayout) findViewById(R.id.rl_unlock_disguise);
		this.ll_fingerprint = (RelativeLayout) findViewById(R.id.rl_fingerprint);
		this.rl_exception_exit = (RelativeLayout) findViewById(R.id.rl_exception_exit);
		// Both dispatchers are built on the fingerprint panel in mode 0, but only the one that
		// matches the chosen case is attached to a view.
		TouchDispatcher vibrateTouch = new TouchDispatcher(this.ll_fingerprint);
		vibrateTouch.setMode(0);
		vibrateTouch.setListener(new PatternVibrateDisguiseListener(this));
		TouchDispatcher homeTouch = new TouchDispatcher(this.ll_fingerprint);
		homeTouch.setMode(0);
		homeTouch.setListener(new PatternHomeDisguiseListener(this));
		switch (this.disguiseType) {
			case 100:
				this.rl_unlock_disguise.setVisibility(View.VISIBLE);
				this.ll_fingerprint.setVisibility(View.GONE);
				this.rl_exception_exit.setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.disg_exception_packagename)).setText(this.mContext.getResources().getString(R.string.exce_dialog_text_end, new Object[]{this.mAppName}));
				TextView sureBtn = (TextView) findViewById(R.id.click_area_exce);
				sureBtn.setText(R.string.sure);
				sureBtn.setOnTouchListener(homeTouch);
				break;
			case 200:
				this.rl_unlock_disguise.setVisibility(View.VISIBLE);
				this.rl_exception_exit.setVisibility(View.GONE);
				this.ll_fingerprint.setVisibility(View.VISIBLE);
				findViewById(R.id.iv_finger_press).setOnTouchListener(vibrateTouch);
				break;
			case 300:
				this.rl_unlock_disguise.setVisibility(View.GONE);
				break;
		}
	}


	/**
	 * Fills the header from the package manager and hooks up the pattern listener, so mPkgName
	 * must be set first. If the lookup throws, the exception is swallowed and the icon and label
	 * keep what they showed before; the listener is still attached.
	 */
	private void initPatternView() {
		findViewById(R.id.background_layout).setBackgroundColor(ThemeManager.getInstance().getColor(R.color.action_bar_bg_color));

		this.icon = (ImageView) findViewById(R.id.locked_app_icon);
		 this.appName = (TextView) findViewById(R.id.locked_app_name);
		try {
			PackageManager packageManager = getApplicationContext().getPackageManager();
			ApplicationInfo info = packageManager.getApplicationInfo(this.mPkgName, 128);
			this.icon.setImageDrawable(info.loadIcon(packageManager));
			this.appName.setText(info.loadLabel(packageManager));
		} catch (Exception e) {
		}
		this.mLockView = (LockPatternView) findViewById(R.id.lockPattern);
		this.mLockView.setOnPatternListener(new LockPatternCallback(this));
	}


	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void initViewOrientation() {

		super.initViewOrientation();
		// Orientation 2 is landscape in Configuration terms, and the pattern area is hidden there
		// and shown otherwise; the base method runs first so that mOri is current.
		if (this.mOri == 2) {
			findViewById(R.id.parent_layout).setVisibility(View.GONE);
		} else {
			findViewById(R.id.parent_layout).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Expects a non-null bundle holding "pkgname" and "appName". The layout must be set before any
	 * lookup because findViewById goes through the inflated view, and the names are read before
	 * both init methods because those methods use them.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pattern_unlock);
		this.mPkgName = savedInstanceState.getString("pkgname");
		this.mAppName = savedInstanceState.getString("appName");
		initPatternView();
		initDisguiseView();
		// Logged once per creation, not each time the window is reused.
		AnalyticsHelper.trackEvent(getApplicationContext(), "pattern_unlock");
	}

	/**
	 * Runs instead of onCreate when the window manager reuses this window. super.onStart re-adds
	 * the view only if it had been removed, and the remaining steps refresh the names, clear any
	 * half-drawn pattern, re-enable input and reset the counters.
	 */
	public synchronized void onStart(Bundle bundle) {
		super.onStart(bundle);
		this.mPkgName = bundle.getString("pkgname");
		this.mAppName = bundle.getString("appName");
		initPatternView();
		this.mLockView.clearPattern();
		this.mLockView.enableInput();
		this.worry_count = 0;
		this.bSuccess = false;
		initDisguiseView();
	}
}
