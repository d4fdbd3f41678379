/*
 * Singleton that keeps the last overlay window and either reuses it or builds a new one by
 * reflection. When the requested class matches, show reuses the stored window through onStart.
 * Otherwise it constructs the class through a (Context, Object, Object) constructor and calls
 * onCreate. bShow reports whether that window is still up.
 */
package com.fentarex.cacheclear.window.library;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class XWindowManagerImpl implements IXWindowManager {
	private static XWindowManagerImpl mWindwoManagerImpl;
	private Context mContext;
	private Handler mHandler;
	IXWindow mLastWindow;

	XWindowManagerImpl(Context context) {
		this.mContext = context;
		this.mHandler = new Handler(this.mContext.getMainLooper());
	}

	public static final synchronized IXWindowManager getWindowManager(Context context) {
		IXWindowManager iXWindowManager;
		synchronized (XWindowManagerImpl.class) {
			if (mWindwoManagerImpl == null) {
				mWindwoManagerImpl = new XWindowManagerImpl(context);
			}
			iXWindowManager = mWindwoManagerImpl;
		}
		return iXWindowManager;
	}

	public boolean bShow() {
		if (this.mLastWindow == null) {
			return false;
		}
		return !this.mLastWindow.isFinish();
	}

	public void remove() {
		if (this.mLastWindow != null) {
			// Posts XWindowFinishRunnable on the main looper after 250 ms; nothing is posted when
			// there is no window.
			this.mHandler.postDelayed(new XWindowFinishRunnable(this), 250);
		}
	}

	public void show(Intent intent, Class<?> clazz, Object monitor, Object pwmgr) {
		// A different class drops the reference to the old window without finishing it here.
		if (!(this.mLastWindow == null || clazz.getCanonicalName().equals(this.mLastWindow.getClass().getCanonicalName()))) {
			this.mLastWindow = null;
		}
		if (this.mLastWindow != null) {
			this.mLastWindow.onStart(intent.getExtras());
		} else {
			ReflectiveOperationException e;
			try {
				Log.e("", "=========== cals " + clazz.getName());
				Constructor constructor = clazz.getConstructor(new Class[]{Context.class,Object.class,Object.class});
				IXWindow IXWindow = (IXWindow) constructor.newInstance(new Object[]{this.mContext,monitor,pwmgr
				});
				IXWindow.onCreate(intent.getExtras());
				// The window is stored only after onCreate returns. If construction fails, the
				// exceptions are caught and mLastWindow stays null, so the next show tries again.
				this.mLastWindow = IXWindow;
			} catch (IllegalAccessException e2) {
				e2.printStackTrace();
			} catch (InstantiationException e3) {
				e = e3;
			} catch (SecurityException e4) {
				e4.printStackTrace();
			} catch (NoSuchMethodException e5) {
				e5.printStackTrace();
			} catch (IllegalArgumentException e6) {
				e6.printStackTrace();
			} catch (InvocationTargetException e7) {
				e = e7;
			}
		}
	}
}
