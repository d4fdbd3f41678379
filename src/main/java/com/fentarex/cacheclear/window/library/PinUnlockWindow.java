/*
 * Overlay screen that asks for a PIN over a locked app, with the same header and disguise handling
 * as the pattern screen. onCreate inflates the layout, reads the package and app names from the
 * bundle, fills the header, registers PinUnlockCallback on the PIN view, pads the button row and
 * then sets up the disguise panel. On a reused window, onStart re-adds the view if it was removed,
 * resets the PIN view and repeats the same steps. The disguise mode and the bottom padding are
 * read from ConfigStore on every show.
 */
package com.fentarex.cacheclear.window.library;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.gesture.TouchDispatcher;
import com.fentarex.cacheclear.helper.ConfigStore;
import com.fentarex.cacheclear.lockview.CheckPinView;
import base.util.analytics.AnalyticsHelper;

public class PinUnlockWindow extends XWindowImpl {
	public static final String INTENT_PKGNAME = "pkgname";
	private TextView appName;
	private int disguiseType;
	private ImageView icon;
	private RelativeLayout ll_fingerprint;
	public String mAppName;
	public String mPkgName;
	/**
	 * This field is separate from the base class's mHandler, which the base class's invalidate
	 * uses; this one is bound to the main looper in the constructor.
	 */
	Handler mHandler;
	private RelativeLayout rl_exception_exit;
	RelativeLayout rl_unlock_disguise;
	int worry_count = 0;
	boolean bSuccess = false;

	public PinUnlockWindow(Context context,Object base,Object pwdmgr) {
		super(context,base,pwdmgr);
		this.mHandler = new Handler(context.getMainLooper());
	}

	/**
	 * Chooses the disguise panel from the stored type. 100 shows the exception-exit panel naming
	 * the app and puts the home listener on its confirm button. 200 shows the fingerprint panel
	 * with the vibrate listener on its image. 300 hides the disguise layer. Any other value leaves
	 * the layout's visibility unchanged.
	 */
	private void initDisguiseView() {
		this.disguiseType = ConfigStore.getInstance(getApplicationContext()).getDisguiseType();
		this.rl_unlock_disguise = (RelativeLayout) findViewById(R.id.rl_unlock_disguise);
		this.ll_fingerprint = (RelativeLayout) findViewById(R.id.rl_fingerprint);
		this.rl_exception_exit = (RelativeLayout) findViewById(R.id.rl_exception_exit);
		TouchDispatcher vibrateTouch = new TouchDispatcher(this.ll_fingerprint);
		vibrateTouch.setMode(0);
		vibrateTouch.setListener(new PinVibrateDisguiseListener(this));
		TouchDispatcher homeTouch = new TouchDispatcher(this.ll_fingerprint);
		homeTouch.setMode(0);
		homeTouch.setListener(new PinHomeDisguiseListener(this));
		switch (this.disguiseType) {
			case 100:
				this.rl_unlock_disguise.setVisibility(View.VISIBLE);
				this.ll_fingerprint.setVisibility(View.GONE);
				this.rl_exception_exit.setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.disg_exception_packagename)).setText(this.mContext.getString(R.string.exce_dialog_text_end, new Object[]{this.mAppName}));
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
	 * Needs mPkgName to be set. A failed package lookup is swallowed, so the header keeps its
	 * earlier content, but the unlock listener is registered either way.
	 */
	private void initView() {
		findViewById(R.id.background_layout).setBackgroundColor(ThemeManager.getInstance().getColor(R.color.action_bar_bg_color));
		this.icon = (ImageView) findViewById(R.id.iv_logo);
		 this.appName = (TextView) findViewById(R.id.locked_app_name);
		try {
			PackageManager packageManager = getApplicationContext().getPackageManager();
			ApplicationInfo info = packageManager.getApplicationInfo(this.mPkgName, 128);
			this.icon.setImageDrawable(info.loadIcon(packageManager));
			this.appName.setText(info.loadLabel(packageManager));
		} catch (Exception e) {
		}
		((CheckPinView) this.mView.findViewById(R.id.pin_view)).setUnlockListener(new PinUnlockCallback(this));
	}


	@Override
	public void finish() {
		super.finish();
	}


	@Override
	protected void initViewOrientation() {
		super.initViewOrientation();
		if (this.mOri == 2) {
			findViewById(R.id.parent_layout).setVisibility(View.GONE);
		} else {
			findViewById(R.id.parent_layout).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Expects a non-null bundle with "pkgname" and "appName"; setContentView must come first
	 * because every view lookup goes through the inflated view.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pin_unlock);
		this.mPkgName = savedInstanceState.getString("pkgname");
		this.mAppName = savedInstanceState.getString("appName");
		initView();
		// The button row's bottom padding is the stored decor height, or 30 pixels when that
		// height is 0; for example, a stored 96 gives 96 px and an unset value gives 30.
		int decorHeight = ConfigStore.getInstance(this.mContext).getDecorHeight();
		View mPinButtons = ((CheckPinView) this.mView.findViewById(R.id.pin_view)).findViewById(R.id.rl_item_pin_btns);
		int i = 30;
		if (decorHeight != 0) {
			i = decorHeight;
		}
		mPinButtons.setPadding(0, 0, 0, i);
		initDisguiseView();
		AnalyticsHelper.trackEvent(getApplicationContext(), "pin_unlock");
	}

	/**
	 * Called instead of onCreate when the current window is already of this class; the padding is
	 * recomputed so that a changed decor height takes effect.
	 */
	public synchronized void onStart(Bundle bundle) {
		super.onStart(bundle);
		((CheckPinView) this.mView.findViewById(R.id.pin_view)).reset();
		int decorHeight = ConfigStore.getInstance(this.mContext).getDecorHeight();
		View mPinButtons = ((CheckPinView) this.mView.findViewById(R.id.pin_view)).findViewById(R.id.rl_item_pin_btns);
		int i = 30;
		if (decorHeight != 0) {
			i = decorHeight;
		}
		mPinButtons.setPadding(0, 0, 0, i);
		this.mPkgName = bundle.getString("pkgname");
		this.mAppName = bundle.getString("appName");
		initView();
		this.worry_count = 0;
		this.bSuccess = false;
		initDisguiseView();
	}
}
