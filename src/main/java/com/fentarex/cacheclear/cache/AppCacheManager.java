/*
 * Loads the launchable apps into a list on a background thread and hands a sorted copy to a single
 * callback on the main thread. The shared instance starts a load as soon as it is built.
 * LoadThread runs loadApps, which posts MSG_APP_LOADED to a MainHandler on the main looper, and
 * handling that message calls notifyListener. The loading flag stops loads from overlapping, and
 * loaded lets setCallback deliver at once.
 */
package com.fentarex.cacheclear.cache;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;

import com.fentarex.cacheclear.appmonitor.AppBean;
import com.fentarex.cacheclear.db.AppLockDao;
import com.fentarex.cacheclear.helper.AppLists;
import com.fentarex.cacheclear.helper.AppUtils;
import com.fentarex.cacheclear.helper.ConfigStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class AppCacheManager implements CacheLoader {
	private boolean loaded;
	private Context context;
	private List<AppBean> appList;
	private AppListCallback<AppBean> callback;
	/**
	 * Cleared by LoadThread after loadApps returns; while it is true, startLoad starts nothing.
	 */
	boolean loading = false;
	private Handler handler;
	private String language  = "";
	
	AppCacheManager(Context context) {
		this.context = context;
		Configuration cfg = context.getResources().getConfiguration();
		Locale locale = cfg.locale;
		language  = locale.getLanguage();
		this.handler = new MainHandler(this, context.getMainLooper());
		startLoad();
	}
	
	/**
	 * Returns null for a null or empty list or an empty name; otherwise returns the first entry
	 * with that packageName, searched in a copy of the list.
	 */
	private AppBean findApp(List<AppBean> list, String packageName) {
		if (list == null || list.size() == 0 || TextUtils.isEmpty(packageName)) {
			return null;
		}
		List<AppBean> tmpList = new ArrayList<AppBean>(list);
		for (AppBean app : tmpList) {
			if (app.packageName.equals(packageName)) {
				return app;
			}
		}
		return null;
	}
	
	private static AppCacheManager instance;
	/**
	 * The first call that passes a context creates the instance and starts its first load; until
	 * then, a null context yields null.
	 */
	public static synchronized CacheLoader getInstance(Context c) {
		if (instance == null) {
			if (c == null) {
				return null;
			}
			instance = new AppCacheManager(c);
		}
		return instance;
	}
	
	private void sortApps(List<AppBean> appList) {
		Collections.sort(appList, new AppComparator(this));
	}

	/**
	 * Updated system apps count as user apps.
	 */
	public static boolean isUserApp(ApplicationInfo appInfo) {
		if ((appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
			return true;
		}
		return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
	}

	private void startLoad() {
		if (!loading) {
			loading = true;
			new LoadThread(this).start();
		}
	}

	/**
	 * Skips this app, home-screen packages and packages already added. Reuses any AppLockDao
	 * record for the package and marks it locked. Stores the APK file's modification time as
	 * lastUsed, and sets appType to 2 for user apps and 1 otherwise.
	 */
	final void loadApps() {
		// 刷新之前把之前的状态清空
		loaded = false;
		appList = new ArrayList<AppBean>();

		PackageManager pm = context.getPackageManager();
		List<String> homePackages = AppUtils.queryHomePackages(pm);
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> apps = pm.queryIntentActivities(mainIntent, 0);
		AppLockDao dao = new AppLockDao(context);
		List<AppBean> lockedApps = dao.queryAll();
		List<String> addedPackageNames = new ArrayList<String>();// 保存已经添加的图标防止重复
		AppBean me;
		List<String> suggestedPkgs = AppLists.getKnownPackageNames(context);

		for (ResolveInfo app : apps) {
			ApplicationInfo info = app.activityInfo.applicationInfo;
			me = findApp(lockedApps, info.packageName);
			if (info.packageName.equals(context.getPackageName())) {
				continue;
			}
			if (me == null) {
				me = new AppBean();
			} else {
				me.locked = true;
			}
			if (addedPackageNames.contains(info.packageName) || homePackages != null && homePackages.contains(info.packageName)) {
				continue;
			}
			addedPackageNames.add(info.packageName);
			if (suggestedPkgs.contains(info.packageName)) {
				me.suggested = true;
			}
			me.appName = info.loadLabel(pm).toString();
			me.path = info.publicSourceDir;
			me.packageName = info.packageName;
			me.appInfo = info;
			File file = new File(info.publicSourceDir);
			me.lastUsed = file.lastModified();
			me.appType = isUserApp(info) ? 2 : 1;
			appList.add(me);
		}
		handler.sendEmptyMessage(MainHandler.MSG_APP_LOADED);
		loaded = true;
	}
	
	/**
	 * Sorts a copy, so appList keeps its load order.
	 */
	final void notifyListener() {
		if (callback != null) {
			List<AppBean> tmpList = new ArrayList<AppBean>(appList);
			sortApps(tmpList);
			callback.onAppsLoaded(tmpList);
		}
	}
	
	@Override
	public void refresh() {
		// Reloads only when ConfigStore reports an app change.
		if(ConfigStore.getInstance(context).isAppChanged()){
			startLoad();
		}
	}

	@Override
	public void setCallback(AppListCallback loadCallback) {
		this.callback = loadCallback;
		if (loaded) {
			notifyListener();
		}
	}
}
