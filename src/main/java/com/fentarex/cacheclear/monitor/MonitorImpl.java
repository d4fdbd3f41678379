/*
 * Watches which app is in the foreground and puts an unlock window over protected apps. A
 * MonitorThread calls check() every mSleepTime milliseconds. check reads the top package (usage
 * stats on Lollipop and later, running tasks before), applies the short-exit grace map and the
 * home/other debouncing, and posts MSG_ID_SHOW or MSG_ID_REMOVE to MonitorHandler, which calls
 * showLockView or remove on its own looper. Window display goes through a manager class reached by
 * reflection, either the built-in one or one loaded from a signature-matched theme package.
 * onCreate must run before check or any other call, since it sets the context, lists and window
 * classes they use.
 */
package com.fentarex.cacheclear.monitor;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.admin.DevicePolicyManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.fentarex.cacheclear.appmonitor.PasswordManager;
import com.fentarex.cacheclear.db.AppLockDao;
import com.fentarex.cacheclear.helper.AppUtils;
import com.fentarex.cacheclear.helper.ConfigStore;
import com.fentarex.cacheclear.service.DeviceReceiver;
import com.fentarex.cacheclear.service.PrivacyService;
import com.fentarex.cacheclear.window.library.IXWindowManager;
import com.fentarex.cacheclear.window.library.PatternUnlockWindow;
import com.fentarex.cacheclear.window.library.PinUnlockWindow;
import com.fentarex.cacheclear.window.library.ScreenMonitor;
import com.fentarex.cacheclear.window.library.XWindowManagerImpl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Used as a process-wide singleton through getIns, and its Handler is bound when that first call
 * constructs it.
 */
public class MonitorImpl implements MonitorLifecycle, IXWindowManager {
	public static final int MSG_ID_SHOW = 2;

	public static final int MSG_ID_REMOVE = 1;
	public static final int MSG_SHOW_AD = 3;

	public static final String UNInstalledAppDetails_5 = "com.android.packageinstaller";
	public static final String UNInstalledAppDetails = "com.android.packageinstaller.UninstallerActivity";
	// 卸载软件界面的包名
	public static final String UNInstalledAppDetails_6 = "com.google.android.packageinstaller";

	/**
	 * Set lazily by getIns.
	 */
	public static MonitorImpl mMonitorEng;
	// 是否在设备管理界面
	private boolean bInAdmin = false;
	private ActivityManager mActivityManager;

	private int homeCount = 0; // 计数，过滤掉连续的Home键，防止锁屏画面不显示
	private int otherCount = 0; // 计数
	private boolean bCreate = false;
	private Context mContext;
	private String mCurrentThemePkgName = "";
	private Context mThemeContext;
	/**
	 * 当前锁的类型
	 */
	private int mCurrentType = 1;
	private Class<?> mCurrentClass = null;
	private PackageManager mPackageManager;

	/**
	 * Maps a package name to the elapsedRealtime at which the user left it after unlocking. check
	 * lets such a package back in without the lock until mWaitTime has passed.
	 */
	private Map<String, Long> mAllowShortExitPkg;

	/***
	 * 最后解锁的包名
	 */
	private String mLastUnlockPkgName;

	/***
	 * 最后锁的包名
	 */
	private String mLastLockName;
	/***
	 * 等待时间 Long.MAX_VALUE 永不清除
	 */
	private long mWaitTime;
	/**
	 * Guards mLockPkgs, which the polling thread iterates while addLock and removeLock change it,
	 * and also guards the run flag.
	 */
	public static final Object mLock = new Object();
	public static final Object mAlarmLock = new Object();
	private String mPkgName;
	public MonitorThread mMonitorThread;

	private Class<?> mManagerClass = null;
	private Object mMangerObj = null;

	/**
	 * Built during construction with Handler's no-argument constructor, so it delivers on the
	 * looper of the thread that first calls getIns.
	 */
	private Handler mHandler = new MonitorHandler(this);

	private List<String> mLockPkgs;
	private List<String> mLuncherPkgs;
	/**
	 * Loop condition read by MonitorThread; cleared by close, onDestory, and onStart when the
	 * service is off.
	 */
	boolean mIsRunning = true;
	/**
	 * Delay in milliseconds between polls.
	 */
	long mSleepTime = 300;
	/**
	 * Set by getInstallAppPkg and compared as an activity class name only before Lollipop.
	 */
	private String mInstallPkg = "";

	/**
	 * One poll of the foreground app that runs on the monitor thread and only posts messages,
	 * never touching windows directly. On Lollipop and later className stays empty, so the
	 * class-specific branches below match only on earlier versions.
	 */
	final void check() {
		String pkgName = "";
		String className = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			pkgName = getTopPkgNameInAndroidL();

		} else {
			RunningTaskInfo info = getRunningTaskInfo();
			if (info == null)
				return;
			ComponentName cn = info.topActivity;
			if (cn == null)
				return;
			pkgName = cn.getPackageName();
			className = cn.getClassName();

		}
		// Grace check: entries older than mWaitTime are pruned, and if the current package is
		// still within its period it is treated as unlocked. For example, with mWaitTime 5000 and
		// an entry stored at elapsed 10000, a poll at 14000 (gap 4000) lets the app in, while one
		// at 16000 (gap 6000) drops the entry. With Long.MAX_VALUE no entry ever expires.
		if (mWaitTime > 0 && mAllowShortExitPkg != null
				&& mAllowShortExitPkg.size() > 0) {
			Iterator<Entry<String, Long>> ite = mAllowShortExitPkg.entrySet()
					.iterator();
			boolean bAllowShort = false;
			while (ite.hasNext()) {
				Entry<String, Long> en = ite.next();
				String key = en.getKey();
				Long value = en.getValue();
				if ((SystemClock.elapsedRealtime() - value) > mWaitTime) {
					ite.remove();
				} else {
					if (pkgName.equals(key)) {
						bAllowShort = true;
					}
				}
			}
			if (bAllowShort) {
				// Marking the package as both locked and unlocked keeps it eligible for a new
				// grace entry when the user leaves again.
				mLastLockName = pkgName;
				mLastUnlockPkgName = pkgName;
				return;
			}
		}

		// On the home screen or recents, any lock window is removed at once. Leaving the app
		// counts only on the second consecutive home poll, so a single glimpse of the launcher is
		// ignored.
		if (mLuncherPkgs.contains(pkgName)
				|| className
						.equals("com.android.systemui.recent.RecentsActivity")) {// 监测到是Home界面,过滤掉连续两次的Home
			mHandler.sendEmptyMessage(MSG_ID_REMOVE);// 堆栈里肯定有锁屏界面，所以Home的时候就把锁屏界面移除
			if (homeCount < 1) { // 这个计数让Home键得间隔一个周期
				homeCount++;
			} else {
				homeCount = 0;
				mSleepTime = 300;
				// Leaving an app that was unlocked (last locked equals last unlocked) starts its
				// grace period. Clearing the names means the next visit is checked afresh.
				if (!TextUtils.isEmpty(mLastLockName)
						&& (mLastLockName.equals(mLastUnlockPkgName))) {

					if (mAllowShortExitPkg != null) {
						mAllowShortExitPkg.put(mLastUnlockPkgName,
								SystemClock.elapsedRealtime());
					}

					mLastUnlockPkgName = "";
				}

				mLastLockName = "";
			}
			return;
		} else {
			homeCount = 0;
			// Still in the app that was last locked (or seeded in onCreate), so there is nothing
			// to do and the debounce counter restarts.
			if (pkgName.equals(mLastLockName)) {
				mSleepTime = 300;
				otherCount = 0;
				return;
			}
			// A different app must also be seen on two consecutive polls before the previous app
			// counts as left, with the same grace bookkeeping as for Home. The lock checks below
			// still run on this poll.
			if (otherCount < 1) {
				otherCount++;
			} else {
				otherCount = 0;
				if (!TextUtils.isEmpty(mLastLockName)
						&& (mLastLockName.equals(mLastUnlockPkgName))) {

					if (mAllowShortExitPkg != null) {
						mAllowShortExitPkg.put(mLastUnlockPkgName,
								SystemClock.elapsedRealtime());
					}
					mLastUnlockPkgName = "";
				}
				mLastLockName = "";
			}
			// 设备管理
			if ("com.android.settings".equals(pkgName)) {
				if ("com.android.settings.DeviceAdminAdd"
						.equals(className)) {

					if (isEnable() && !bInAdmin) {
						Message msg = mHandler.obtainMessage();
						msg.what = MSG_ID_SHOW;
						msg.obj = pkgName;
						mHandler.sendMessage(msg);
					} else {
						bInAdmin = true;
					}
					return;
				}

			}
			// 设备管理是否被取消
			bInAdmin = false;

			// This app's own CacheActivity is locked too.
			if (mPkgName.equals(pkgName)
					&& "com.fentarex.privacysecurity.CacheActivity"
							.equals(className)) {
				Message msg = mHandler.obtainMessage();
				msg.what = MSG_ID_SHOW;
				msg.obj = pkgName;
				mHandler.sendMessage(msg);

				return;
			}

			// Package installer: on Lollipop and later any screen of either installer package is
			// locked; before that only the uninstaller activity named by mInstallPkg.
			if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (UNInstalledAppDetails_5
					.equals(pkgName) || UNInstalledAppDetails_6
					.equals(pkgName)))
					|| (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
							&& UNInstalledAppDetails_5.equals(pkgName) && mInstallPkg
							.equals(className))) {
				Message msg = mHandler.obtainMessage();
				msg.what = MSG_ID_SHOW;
				msg.obj = pkgName;
				mHandler.sendMessage(msg);

				return;

			}

			// Remembering the locked package makes later polls return early at the mLastLockName
			// check instead of posting another show while the app stays on top.
			synchronized (mLock) {
				for (String str : mLockPkgs) {
					if (str.equals(pkgName)) {
						Message msg = mHandler.obtainMessage();
						msg.what = MSG_ID_SHOW;
						msg.obj = pkgName;
						mHandler.sendMessage(msg);
						mLastLockName = pkgName;
						break;
					}
				}
			}
		}

	}

	/**
	 * Synchronized so concurrent first calls share one object; onCreate must still be called on
	 * it.
	 */
	public static synchronized MonitorImpl getIns() {
		if (mMonitorEng == null) {
			mMonitorEng = new MonitorImpl();
		}
		return mMonitorEng;
	}

	/**
	 * Chooses by SDK level: Marshmallow and later the Google installer package, Lollipop the AOSP
	 * installer package, earlier the uninstaller activity class name.
	 */
	private void getInstallAppPkg() {
		mInstallPkg = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? UNInstalledAppDetails_6
				: (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? UNInstalledAppDetails_5
						: UNInstalledAppDetails);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private String getTopPkgNameInAndroidL() {
		String topPackageName = "";
		UsageStatsManager usageStatsManager = (UsageStatsManager) mContext
				.getApplicationContext().getSystemService(
						Context.USAGE_STATS_SERVICE);
		long endTime = System.currentTimeMillis();
		long beginTime = endTime - 60 * 1000;
		List<UsageStats> stats = usageStatsManager.queryUsageStats(
				UsageStatsManager.INTERVAL_DAILY, beginTime, endTime);
		if (stats != null) {
			SortedMap<Long, UsageStats> usageStatsMap = new TreeMap<Long, UsageStats>();
			for (UsageStats usageStats : stats) {
				usageStatsMap.put(usageStats.getLastTimeUsed(), usageStats);
			}
			if (!usageStatsMap.isEmpty()) {
				topPackageName = usageStatsMap.get(usageStatsMap.lastKey())
						.getPackageName();
			}
		}
		return topPackageName;
	}

	/**
	 * Loads the locked package list from the database, using an empty list in place of null so
	 * check and addLock can use it. It then loads the launcher packages used for Home detection.
	 */
	private void initData() {
		AppLockDao mAppLockDao = new AppLockDao(mContext);
		mAppLockDao.queryAll();
		mLockPkgs = mAppLockDao.queryPkgNames();
		if (mLockPkgs == null) {
			mLockPkgs = new ArrayList<String>();
		}
		mLuncherPkgs = AppUtils.queryHomePackages(mPackageManager);
		getInstallAppPkg();
	}

	/**
	 * When the setting allows it, reads the grace period, treating a negative value as never
	 * expiring (Long.MAX_VALUE); otherwise mWaitTime 0 turns off the grace check. Either way,
	 * existing grace entries are cleared so a changed setting starts fresh.
	 */
	private void initExitTime() {
		if (ConfigStore.getInstance(mContext).isAllowed()) {
			mWaitTime = ConfigStore.getInstance(mContext).getExitTime();
			if (mWaitTime < 0) {
				mWaitTime = Long.MAX_VALUE;
			}
			if (mAllowShortExitPkg == null) {
				mAllowShortExitPkg = new HashMap<String, Long>();
			}
		} else {
			mWaitTime = 0;
			if (mAllowShortExitPkg == null) {
				return;
			}
		}
		mAllowShortExitPkg.clear();

	}

	/**
	 * True when DeviceReceiver is an active device administrator.
	 */
	private boolean isEnable() {
		ComponentName componentName = new ComponentName(mContext,
				DeviceReceiver.class);
		DevicePolicyManager manager = (DevicePolicyManager) mContext
				.getApplicationContext().getSystemService(
						Context.DEVICE_POLICY_SERVICE);
		return manager.isAdminActive(componentName);
	}

	private void resetShortExitTime() {
		if (mAllowShortExitPkg != null) {
			mAllowShortExitPkg.clear();
		}
	}

	/**
	 * Runs on the handler's looper and shows nothing unless a PIN or pattern password has been
	 * set. The intent carries the package and its label, and this object is passed as the
	 * listener.
	 */
	final void showLockView(String pkgName) {
		if (PasswordManager.getInstance(mContext).isHavePinPwd()
				|| PasswordManager.getInstance(mContext).bHavePatternPwd()) {
			mLastLockName = pkgName;
			Intent iVenting = new Intent();
			iVenting.putExtra("pkgname", pkgName);
			iVenting.putExtra("appName", getProgramNameByPackageName(pkgName));
			show(iVenting, mCurrentClass, this, PasswordManager
					.getInstance(mContext));

		}
	}

	/**
	 * Empty names, and calls made before initData, are dropped. Duplicates are appended, and
	 * removeLock takes out only the first copy.
	 */
	public void addLock(String str) {
		if (TextUtils.isEmpty(str))
			return;
		if (mLockPkgs != null) {
			synchronized (mLock) {
				mLockPkgs.add(str);
			}
		}
	}

	/**
	 * Asks the current window manager by reflection whether a window is showing; any reflective
	 * failure reads as false.
	 */
	@Override
	public boolean bShow() {
		try {
			Method method = mManagerClass.getMethod("bShow");
			return (boolean) method.invoke(mMangerObj);
		} catch (NoSuchMethodException | IllegalArgumentException
				| IllegalAccessException | InvocationTargetException e) {
		}
		return false;
	}

	/**
	 * MonitorThread leaves its loop after its next read of mIsRunning, and clearing the reference
	 * lets open or onStart start a new thread.
	 */
	public void close() {
		synchronized (mLock) {
			mIsRunning = false;
			mMonitorThread = null;
		}
	}

	/**
	 * If this app's own activity is on top, sends the user to the home screen.
	 */
	public void closeUiProcess() {

		RunningTaskInfo info = getRunningTaskInfo();
		if (info == null)
			return;
		ComponentName cn = info.topActivity;
		if (cn == null)
			return;
		if (cn.getPackageName().equals(mContext.getPackageName())) {
			Intent i = new Intent(Intent.ACTION_MAIN);
			i.addCategory(Intent.CATEGORY_HOME);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(i);
		}
	}

	/**
	 * Removes any window from the previous manager, then gets a manager from the static
	 * getWindowManager(Context). Without a theme that is the built-in XWindowManagerImpl; with
	 * one, it is the class of that name from the theme's class loader, created with the theme
	 * context. Relies on getViewClass having set mThemeContext, and reflective failures are
	 * swallowed.
	 */
	public void getManagerClass() {
		remove();
		try {
			if (TextUtils.isEmpty(mCurrentThemePkgName)) {
				mManagerClass = XWindowManagerImpl.class;
				Method method = mManagerClass.getMethod("getWindowManager",
						Context.class);
				mMangerObj = method.invoke(null, mContext);
				mThemeContext = null;
			} else {
				mManagerClass = mThemeContext.getClassLoader().loadClass(
						"com.fentarex.privacysecurity.window.library.XWindowManagerImpl");
				Method method = mManagerClass.getMethod("getWindowManager",
						Context.class);
				mMangerObj = method.invoke(null, mThemeContext);
			}

		} catch (ClassNotFoundException | NoSuchMethodException
				| IllegalArgumentException | IllegalAccessException
				| InvocationTargetException e) {
		}
	}

	/**
	 * Returns null when the package is not installed.
	 */
	public String getProgramNameByPackageName(String packageName) {
		PackageManager pm = mPackageManager;
		String name = null;
		try {
			name = pm.getApplicationLabel(
					pm.getApplicationInfo(packageName,
							PackageManager.GET_META_DATA)).toString();
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return name;
	}

	/**
	 * Returns the top task, or null when the list is empty or the call throws.
	 */
	public RunningTaskInfo getRunningTaskInfo() {
		RunningTaskInfo info = null;
		try {
			List<RunningTaskInfo> list = mActivityManager.getRunningTasks(1);
			if (list != null && list.size() > 0) {
				info = list.get(0);
			}
		} catch (Exception e) {
		}
		return info;
	}

	// 加载UI

	public void getViewClass() {

		// The theme is dropped unless it carries the same signature as this app. Otherwise its PIN
		// or pattern window class is loaded from the theme's code according to the unlock setting
		// (1 is PIN). Any failure, or no theme, falls back to the built-in class for mCurrentType
		// (2 is pattern), and getManagerClass then picks the matching manager.
		mCurrentThemePkgName = ConfigStore.getInstance(mContext)
				.getThemePackageName();
		if (!TextUtils.isEmpty(mCurrentThemePkgName)
				&& mContext.getPackageManager().checkSignatures(
						mContext.getPackageName(), mCurrentThemePkgName) != PackageManager.SIGNATURE_MATCH) {
			mCurrentThemePkgName = "";
		}
		Class<?> loadClass = null;
		if (!TextUtils.isEmpty(mCurrentThemePkgName)) {
			try {
				mThemeContext = mContext.createPackageContext(
						mCurrentThemePkgName, Context.CONTEXT_INCLUDE_CODE
								| Context.CONTEXT_IGNORE_SECURITY
								| Context.CONTEXT_RESTRICTED);
				mCurrentType = ConfigStore.getInstance(mContext)
						.getUnlockLimit();
				// For example, theme package p with setting 1 loads p.window.PinUnlockWindow.
				String name = mCurrentThemePkgName
						+ (mCurrentType == 1
								? ".window.PinUnlockWindow" : ".window.PatternUnlockWindow");
				loadClass = mThemeContext.getClassLoader().loadClass(name);

			} catch (NameNotFoundException | ClassNotFoundException e) {
			}
		} else {
			mThemeContext = null;
		}
		if (loadClass == null) {
			if (mCurrentType == 2) {
				loadClass = PatternUnlockWindow.class;
			} else {
				loadClass = PinUnlockWindow.class;
			}
		}

		mCurrentClass = loadClass;
		getManagerClass();

	}

	public boolean isCreated() {
		return bCreate;
	}

	/**
	 * Must run first: the context and package manager are set before getViewClass and initData use
	 * them. Seeding mLastLockName with the last unlocked package keeps that app from being locked
	 * at once while it is on top.
	 */
	@Override
	public void onCreate(Context context) {
		bCreate = true;
		mContext = context.getApplicationContext();
		mAllowShortExitPkg = new HashMap<String, Long>();

		mActivityManager = (ActivityManager) mContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		mPackageManager = mContext.getPackageManager();
		mLastLockName = ConfigStore.getInstance(mContext)
				.getLastUnlockPackageName();
		mPkgName = context.getPackageName();
		mCurrentType = ConfigStore.getInstance(mContext).getUnlockLimit();
		mCurrentThemePkgName = ConfigStore.getInstance(mContext)
				.getThemePackageName();
		getViewClass();
		initExitTime();
		initData();

		ScreenMonitor.getIns(context);
	}

	@Override
	public void onDestory() {
		mIsRunning = false;
		mMonitorThread = null;
	}

	/**
	 * Re-reads the grace setting and clears the current grace entries.
	 */
	public void onExitTimeChange() {
		initExitTime();
	}

	/**
	 * With mLastLockName cleared, the app on top is checked again once the screen is back on. With
	 * a never-expiring grace period, screen-off is what ends the grace entries.
	 */
	public void onScreenClose() {
		mLastLockName = "";
		if (mWaitTime == Long.MAX_VALUE) {
			resetShortExitTime();
		}
	}

	public void onScreenOpen() {
	}

	@Override
	public void onStart() {
		if (!PrivacyService.enabled) {
			synchronized (mLock) {
				mIsRunning = false;
			}
			mMonitorThread = null;
			return;
		}

		synchronized (mLock) {
			mIsRunning = true;
		}
		if (mMonitorThread == null) {
			mMonitorThread = new MonitorThread(this);
			mMonitorThread.start();
		}

	}

	/**
	 * Like onStart, but ignores PrivacyService.enabled.
	 */
	public void open() {
		synchronized (mLock) {
			mIsRunning = true;
			if (mMonitorThread == null) {
				mMonitorThread = new MonitorThread(this);
				mMonitorThread.start();
			}
		}
	}

	@Override
	public void remove() {
		if (mManagerClass == null)
			return;
		try {
			Method method = mManagerClass.getMethod("remove");
			method.invoke(mMangerObj);
		} catch (NoSuchMethodException | IllegalArgumentException
				| IllegalAccessException | InvocationTargetException e) {

		}
	}

	public void removeLock(String pkgName) {
		if (TextUtils.isEmpty(pkgName))
			return;
		if (mLockPkgs != null) {
			synchronized (mLock) {
				mLockPkgs.remove(pkgName);
			}
		}
	}

	public void setExitTime(long waitTime) {
	}

	@Override
	public void show(Intent intent, Class<?> cls, Object listener,
			Object passworManager) {
		try {
			Method method = mManagerClass.getMethod("show", Intent.class,
					Class.class, Object.class, Object.class);
			method.invoke(mMangerObj, intent, cls, listener, passworManager);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Persists the package as last unlocked and remembers it. When the user later leaves that app,
	 * check gives it a grace entry because it also matches the last locked name.
	 */
	public void unlock(String pkgName) {

		if (TextUtils.isEmpty(pkgName))
			return;

		ConfigStore.getInstance(mContext).setLastUnlockPackageName(pkgName);
		mLastUnlockPkgName = pkgName;
	}

}
