/*
 * Base for overlay windows that are added straight to the WindowManager instead of running as
 * activities. onCreate prepares the window manager, the inflater and a main-looper handler.
 * setContentView inflates the layout once, sizes it from the current orientation and adds it,
 * which registers the window with ScreenMonitor. finish notifies the monitor object through
 * reflection and removes the view. bAdded and bFinish track whether the view is attached, and
 * onStart re-adds a removed view so one instance can be shown again. The monitor and
 * password-manager objects are reached only through reflected methods looked up by name.
 */
package com.fentarex.cacheclear.window.library;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.fentarex.cacheclear.helper.ConfigStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public abstract class XWindowImpl implements View.OnKeyListener, IXWindow {
	/**
	 * This lock is static, so the adds, removes and layout updates of every window share it.
	 */
	protected static final Object LOCK = new Object();
	protected boolean bAdded;
	protected boolean bFinish;
	protected Context mContext;
	protected Handler mHandler;
	protected LayoutInflater mInflater;
	/**
	 * These may be of any class; they are reached only by reflection on public methods named
	 * remove, unlock, checkNinePwd and checkPinPwd.
	 */
	protected Object mMonitor;
	protected int mOri;
	protected Object mPwdManager;
	protected View mView;
	/**
	 * Both start at 0 and are set by initViewOrientation before each add or layout update.
	 */
	protected int ViewHeight;
	protected int ViewWidth;
	protected WindowManager mWindowManager;

	protected XWindowImpl(Context context, Object base, Object pwdmgr) {
		this.ViewWidth = 0;
		this.ViewHeight = 0;
		this.bFinish = false;
		this.bAdded = false;
		this.mOri = 1;
		this.mContext = context.getApplicationContext();
		this.mMonitor = base;
		this.mPwdManager = pwdmgr;
	}

	/**
	 * Adds the view only when one exists and is not yet attached, so repeated calls do nothing. It
	 * needs mWindowManager from init, and invalidate needs the handler that onCreate creates.
	 */
	private void addView() {
		if (mView != null && !bAdded) {
			synchronized (LOCK) {
				ScreenMonitor.getIns(getApplicationContext()).register(this);
				mWindowManager.addView(mView, getLayoutParams());
				bFinish = false;
				bAdded = true;
				invalidate();
			}
		}
	}

	private LayoutParams getLayoutParams() {
		LayoutParams lp = new LayoutParams();
		int layoutFlag;
		// Uses the overlay type from API 26 and the system-alert type before that. The window is
		// neither focusable nor touch-modal, so touches outside it reach the windows behind it.
		if (Build.VERSION.SDK_INT >= 26) {
			layoutFlag = LayoutParams.TYPE_APPLICATION_OVERLAY;
		} else {
			layoutFlag = LayoutParams.TYPE_SYSTEM_ALERT;
		}
		lp.type = layoutFlag;
		lp.flags = LayoutParams.FLAG_FULLSCREEN | LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_NOT_FOCUSABLE;
		lp.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		lp.gravity = Gravity.TOP | Gravity.LEFT;
		lp.format = PixelFormat.RGBA_8888;
		lp.width = this.ViewWidth;
		lp.height = this.ViewHeight;
		return lp;
	}

	/**
	 * Does the same reflective lookup as Utils.getStatusBarHeight but prints the stack trace on
	 * failure, and returns 0 in that case.
	 */
	public  static int getStatusBarHeight(Context mContext){
		int height=0;
		try {
			Class<?> c =Class.forName("com.android.internal.R$dimen");
			Object obj=c.newInstance();
			Field field=c.getField("status_bar_height");
			int x=Integer.parseInt(field.get(obj).toString());
			height=mContext.getResources().getDimensionPixelSize(x);
		} catch(Exception e1){
			e1.printStackTrace();
		}
		return height;
	}


	private void init() {
		this.mWindowManager = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
		this.mInflater = LayoutInflater.from(this.mContext);
		this.bFinish = false;
	}

	private void invalidate() {
		// Runs XWindowInvalidateRunnable on the main looper 400 ms after an add.
		this.mHandler.postDelayed(new XWindowInvalidateRunnable(this), 400);
	}

		/**
		 * Mirrors addView: it acts only while the view is attached, and it sets bFinish so that
		 * onStart and isFinish treat the window as gone.
		 */
		private void removeView() {
			if (this.mView != null && this.bAdded) {
				synchronized (LOCK) {
					ScreenMonitor.getIns(getApplicationContext()).unRegister();
					this.mWindowManager.removeView(this.mView);
					this.bFinish = true;
					this.bAdded = false;
				}
			}
		}

	/**
	 * Calls unlock(String) on the monitor object; any reflective failure, including a missing
	 * method, is silently ignored.
	 */
	public void UnlockSuccess(String password) {
		Class monitorClass = this.mMonitor.getClass();
		try {
			monitorClass.getMethod("unlock", new Class[]{String.class}).invoke(mMonitor, new Object[]{password});
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
	}

	/**
	 * Asks the password manager's checkNinePwd(String); any reflective failure gives false, so a
	 * missing method rejects every pattern.
	 */
	public boolean checkPatternPwd(String pwd) {
		Class mPwdManagerClass = this.mPwdManager.getClass();
		try {
			return ((Boolean) mPwdManagerClass.getMethod("checkNinePwd", new Class[]{String.class}).invoke(this.mPwdManager, new Object[]{pwd})).booleanValue();
		} catch (SecurityException e) {
			e.printStackTrace();
			return false;
		} catch (NoSuchMethodException e2) {
			e2.printStackTrace();
			return false;
		} catch (IllegalArgumentException e3) {
			e3.printStackTrace();
			return false;
		} catch (IllegalAccessException e4) {
			e4.printStackTrace();
			return false;
		} catch (InvocationTargetException e5) {
			e5.printStackTrace();
			return false;
		}
	}

	/**
	 * Works the same way as checkPatternPwd, through checkPinPwd(String).
	 */
	public boolean checkPinPwd(String pwd) {
		Class mPwdManagerClass = this.mPwdManager.getClass();
		try {
			return ((Boolean) mPwdManagerClass.getMethod("checkPinPwd", new Class[]{String.class}).invoke(this.mPwdManager, new Object[]{pwd})).booleanValue();
		} catch (SecurityException e) {
			e.printStackTrace();
			return false;
		} catch (NoSuchMethodException e2) {
			e2.printStackTrace();
			return false;
		} catch (IllegalArgumentException e3) {
			e3.printStackTrace();
			return false;
		} catch (IllegalAccessException e4) {
			e4.printStackTrace();
			return false;
		} catch (InvocationTargetException e5) {
			e5.printStackTrace();
			return false;
		}
	}

	/**
	 * Valid only after setContentView has inflated mView.
	 */
	public View findViewById(int id) {
		return this.mView.findViewById(id);
	}

	/**
	 * If the window is not already finished, calls the monitor's no-argument remove() by
	 * reflection and ignores failures. The view is removed in either case, and removeView does
	 * nothing when it is not attached.
	 */
	public void finish() {
		if (!this.bFinish) {
			Class mMonitorClass = this.mMonitor.getClass();
			try {
				mMonitorClass.getMethod("remove", new Class[0]).invoke(this.mMonitor, new Object[0]);
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e2) {
			} catch (IllegalArgumentException e3) {
			} catch (IllegalAccessException e4) {
			} catch (InvocationTargetException e5) {
			}
		}
		removeView();
	}

	public Context getApplicationContext() {
		return this.mContext;
	}

	public int getOrientation() {
		return this.mOri;
	}

	protected void initViewOrientation() {
		// Orientation 2 is landscape. Width and height are taken as the longer and shorter display
		// sides, so a 1080 by 1920 display gives 1920x1080 in landscape and 1080x1920 otherwise,
		// whichever side the display reports first.
		this.mOri = this.mContext.getResources().getConfiguration().orientation;
		int w = this.mWindowManager.getDefaultDisplay().getWidth();
		int h = this.mWindowManager.getDefaultDisplay().getHeight();
		if (this.mOri == 2) {
			this.ViewWidth = Math.max(w, h);
			this.ViewHeight = Math.min(w, h);
			return;
		}
		this.ViewWidth = Math.min(w, h);
		this.ViewHeight = Math.max(w, h);
	}

	public boolean isFinish() {
		return this.bFinish;
	}

	protected boolean onBackPress() {
		return false;
	}

	/**
	 * Acts only for orientation 1, portrait: it calls unRegister, which stops the thread's
	 * polling, then resizes the view and updates its layout. Any failure, such as the view not
	 * being attached, is swallowed, and other orientation values are ignored.
	 */
	public void onConfigurationChanged(int orientation) {
		if (orientation == 1) {
			ScreenMonitor.getIns(getApplicationContext()).unRegister();
			try {
				initViewOrientation();
				this.mWindowManager.updateViewLayout(this.mView, getLayoutParams());
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Must run before setContentView, which uses the inflater and window manager from init and,
	 * through addView, this handler.
	 */
	public void onCreate(Bundle savedInstanceState) {
		init();
		this.mHandler = new Handler(this.mContext.getMainLooper());
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return onBackPress();
		}
		return false;
	}

	public synchronized void onStart(Bundle bundle) {
		// Re-adds only a window that was removed; a window still on screen is left as it is.
		if (this.bFinish) {
			initViewOrientation();
			addView();
		}
	}

	protected void setBackGround(View view, int backgroundId) {
		// An empty theme path uses the resource. Otherwise the image file at that path is decoded,
		// with a fallback to the resource if the file is missing.
		String bg = ConfigStore.getInstance(getApplicationContext()).getApplyTheme();
		if (TextUtils.isEmpty(bg)) {
			view.setBackgroundResource(backgroundId);
			return;
		}
		try {
			view.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeStream(new FileInputStream(new File(bg)), null, null)));
		} catch (FileNotFoundException e) {
			view.setBackgroundResource(backgroundId);
		}
	}

	public void setContentView(int resId) {
		// Inflates only once; later calls keep the existing view and just resize and re-add it.
		if (this.mView == null) {
			this.mView = this.mInflater.inflate(resId, null);
		}
		initViewOrientation();
		addView();
	}

	public void startActivity(Intent intent) {
		// setFlags replaces any flags already on the intent; NEW_TASK is needed because mContext
		// is the application context, not an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.mContext.startActivity(intent);
	}

	protected void updateView() {
		// Does nothing unless the view is attached.
		if (this.mView != null && this.bAdded) {
			synchronized (LOCK) {
				this.mWindowManager.updateViewLayout(this.mView, getLayoutParams());
			}
		}
	}
}
