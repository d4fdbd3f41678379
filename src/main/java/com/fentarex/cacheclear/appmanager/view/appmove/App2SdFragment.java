/*
 * Lists installed apps that can be moved to external storage and lets the user pick which ones to
 * move. When the fragment first becomes visible, a what-0 message to App2SdHandler starts a
 * LoadTask. scanInstalledPackages sends progress messages (what 5) and item messages (what 1)
 * through the same handler, so adapter changes happen on the handler's thread. The header title
 * acts as the move button: clicking it opens a dialog, and launchSelectedMoves opens each selected
 * app's system details screen with request code 100. onActivityResult, package broadcasts and
 * EventBus events then keep the list in step with where apps actually live.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.ToastUtil;
import base.util.ViewUtil;
import base.util.analytics.AnalyticsHelper;
import base.util.ui.fragment.BaseFragment;
import base.util.ui.listview.ExpandListView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerHelper;
import com.fentarex.cacheclear.baseevent.BaseViewEvent;
import com.fentarex.cacheclear.boost.widget.CircularProgressView;
import com.fentarex.cacheclear.receiver.PackageChangeListener;
import com.fentarex.cacheclear.receiver.PackageEventReceiver;
import com.fentarex.cacheclear.toolbox.ThemeColors;

import de.greenrobot.event.EventBus;

import lanbetra.android.os.ModernAsyncTask;

import util.DeviceInfo;
import util.storage.app.cache.CacheSizeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Choose packages to move to sdcard
 */

public class App2SdFragment extends BaseFragment implements View.OnClickListener, ExpandableListView.OnChildClickListener, PackageChangeListener {

	/**
	 * Returns the fragment itself; App2SdHandler passes this result to CleanProgressUi when it
	 * clears the list.
	 */
	@Override
	protected BaseFragment createFragment() {
		return this;
	}

	ExpandListView listView;
	List<AppGroup> groups;
	LinearLayout loadingLayout;
	private TextView headerView;
	ProgressBar progressBar;
	TextView progressText;

	/**
	 * Created once in initViews and kept when the view is rebuilt, so scanned items survive view
	 * recreation.
	 */
	public AppListAdapter adapter;
	LoadTask scanTask;
	boolean isProUser = false;
	/**
	 * The default Handler constructor binds to the looper of the thread that builds the fragment,
	 * so every adapter change routed through it runs there.
	 */
	Handler handler = new App2SdHandler(this);
	/**
	 * Only read in initViews, to decide whether a rebuilt list starts visible or invisible.
	 */
	boolean listVisible = false;

	/**
	 * Provider package names from getWidgetPackages, filled once in initViews;
	 * scanInstalledPackages and onPackageAdded read it to flag items, so initViews must run before
	 * either one.
	 */
	private List<String> widgetPackages;

	/**
	 * Shows the sort/move menu anchored at v, but only for non-pro users; any exception is printed
	 * and swallowed.
	 */
	public void showMoveDialog(View v){
		try{
			if(DeviceInfo.isPro()) return;
			new SortMenu(this,v);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Builds the list footer as a themed green button whose clicks go to onClick.
	 */
	private View createFooterView() {
		View v = LayoutInflater.from(getContext()).inflate(R.layout.listitem_handbutton, null);
		AppManagerHelper.setBackgroundRes(v.findViewById(R.id.button_container), R.drawable.selector_border_button_green);
		((TextView) v.findViewById(R.id.button_text)).setTextColor(ThemeManager.getInstance().getColor(R.color.theme_app_manager_all_apps_item_item_color));
		((IconicsTextView) v.findViewById(R.id.action_button)).setTextColor(ThemeManager.getInstance().getColor(R.color.theme_app_manager_action_button_text_color));
		v.setOnClickListener(this);
		// The view was inflated with a null parent, so its XML layout params were dropped; these
		// make it fill the width and wrap its height inside the list.
		v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		return v;
	}

	/**
	 * Sends what 3, which makes the handler clear the adapter and reset the progress UI to 0 of
	 * 100; does nothing before the adapter exists.
	 */
	final void requestRefresh() {
		if (adapter != null) {
			Message msg = handler.obtainMessage(3);
			handler.sendMessage(msg);
		}
	}

	// refresh UI
	private void sendNotifyMessage() {
		// Sends what 4 so the handler calls adapter.refresh, but only while the fragment is
		// attached and has an adapter.
		if (isAdded() && adapter != null) {
			Message msg = handler.obtainMessage(4);
			handler.sendMessage(msg);
		}
	}


	/**
	 * Walks every installed package and sends one progress message for each before filtering, so
	 * the bar covers all packages. For example, with 120 packages the bar gets max 120 and
	 * progress 0 through 119. System apps, apps already on the SD card and unmovable apps are
	 * skipped. Every other app becomes an AppItem that is sent to group 0.
	 */
	final void scanInstalledPackages() {
		int index;
		PackageInfo pmInfo;
		String pkgName;
		int count;
		List<PackageInfo> pkgs;
		pkgs = getPackageManager().getInstalledPackages(0);
		count = pkgs.size();
		
		for (index = 0; index < count; index++) {
			pmInfo = pkgs.get(index);
			pkgName = pmInfo.packageName;
			final String label = pmInfo.applicationInfo.loadLabel(getPackageManager()).toString();
			// FLAG_SYSTEM is the lowest bit (value 1), so the masked result is 1 for system apps
			// and 0 otherwise; the == 1 test below relies on that.
			final int isSystemApp = pmInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM;
			// get total cache size of the current package
			long totalCacheSize = CacheSizeUtil.getCacheSize(getContext(), pkgName);
			Bundle data = new Bundle();
			data.putInt("item_index", index);
			data.putInt("item_count", count);
			// The progress message carries the label in obj and index/count in its data bundle,
			// which the handler reads to update the text and the bar.
			Message msg = handler.obtainMessage(5);
			msg.obj = label;
			msg.setData(data);
			msg.sendToTarget();
			// stop when the scan task was cancelled
			if (scanTask != null && scanTask.isCancelled())
				return;
			
			if (isSystemApp == 1 || ChannelUtils.isOnSdCard(getContext(), pkgName)
					|| !ChannelUtils.isMovable(getContext(), pkgName))
				continue;

			// create ListItem objects for listview
			final AppItem item = new AppItem(getContext(), pkgName, totalCacheSize, label);
			item.setSelected(false);
			item.setFlagged(widgetPackages.contains(pkgName));
			// arg1 is the index into the fragment's groups list; only group 0 is ever created.
			Message msgMove = handler.obtainMessage(1);
			msgMove.arg1 = 0;
			msgMove.obj = item;
			handler.sendMessage(msgMove);
			

		}
	}

    /**
     * Opens the system app-details screen for every selected item in group 0, one after another,
     * all with request code 100. onActivityResult uses that code to prune the moved item.
     */
    final void launchSelectedMoves() {
		int count;
		count = adapter.getChildrenCount(0);
		for (int i = 0; i < count; i++) {
			AppItem item = (AppItem) adapter.getChildAt(0, i);
			if (item.isSelected()) {
				String packageName = item.packageName;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				if (Environment.isExternalStorageEmulated()) {
                    // the result is not used here
                }
				ChannelUtils.openAppDetailsForResult(App2SdFragment.this, packageName, 100);
			}
		}
	}

	/**
	 * True only while a task exists, has not been cancelled and is in the RUNNING state.
	 */
	final boolean isScanning() {
		return scanTask != null && !scanTask.isCancelled() && scanTask.getStatus() == ModernAsyncTask.Status.RUNNING;
	}

	/**
	 * Collects each widget provider's package name once, using contains to skip duplicates. Any
	 * Throwable ends collection, and the names gathered so far (possibly none) are returned.
	 */
	private ArrayList<String> getWidgetPackages() {
		ArrayList<String> packages = new ArrayList<String>();
		try {
			AppWidgetManager mngr = AppWidgetManager.getInstance(getContext());
			List<AppWidgetProviderInfo> installedProviders = mngr.getInstalledProviders();

			for (AppWidgetProviderInfo info : installedProviders) {
				String pkg = info.provider.getPackageName();
				if (!packages.contains(pkg)) {
					packages.add(pkg);
				}
			}
		} catch (Throwable th) {
		}
		return packages;
	}

	/**
	 * Shows the list, queues an adapter refresh and hides the loading view; exceptions, such as
	 * views not yet looked up, are printed.
	 */
	final void showList() {
		try {
			listView.setVisibility(View.VISIBLE);
			sendNotifyMessage();
			loadingLayout.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The top-bar title doubles as the move button, so its click is routed to onClick.
	 */
	public void initHeader(){
		headerView = (TextView) findView(R.id.topbar_title_right);
		headerView.setText(R.string.gb_app_manager_move);
		headerView.setOnClickListener(this);
	}
	
	/**
	 * initHeader runs first because updateHeader at the end uses headerView. The adapter and
	 * widget list are built only when missing, so they persist across view recreation.
	 */
	public void initViews() {
		initHeader();
		((LinearLayout) findView(R.id.textViewLayout)).setVisibility(View.GONE);
		((FrameLayout) findView(R.id.loading_container)).setVisibility(View.VISIBLE);
		final CircularProgressView progressView;
		progressView = (CircularProgressView) findView(R.id.progress_circle);

		progressView.setUnderlayColor(ThemeColors.getColor(R.color.base_color_main1));
		progressView.setOverlayColor(ThemeColors.getColor(R.color.base_color_white));

		loadingLayout = (LinearLayout) findView(R.id.background_loading_container);
		progressBar = (ProgressBar) findView(R.id.progress);
		progressText = (TextView) findView(R.id.progress_text);

		listView = (ExpandListView) findView(R.id.processList);

		// The footer is added before setAdapter, which older ListView versions require.
		listView.addFooterView(createFooterView(), null, false);
		listView.setOnChildClickListener(this);

		listView.setOnScrollListener(new ScrollListener(this));

		if (adapter == null) {
			adapter = new AppListAdapter(this);
		}

		if (widgetPackages == null) {
			widgetPackages = getWidgetPackages();
		}

		listView.setAdapter(adapter);
		listView.setVisibility(listVisible ? View.VISIBLE : View.INVISIBLE);

		updateHeader();

	}

	/**
	 * With no groups, the reminder is shown and the header hidden. Otherwise the title gets the
	 * checked count appended: 3 checked gives the move label plus " (3)", and 0 checked gives the
	 * plain label.
	 */
	public void updateHeader() {
		if (adapter == null || adapter.getGroups().isEmpty()) {
			findView(R.id.reminder).setVisibility(View.VISIBLE);
			headerView.setVisibility(View.GONE);
			return;
		}
		headerView.setVisibility(View.VISIBLE);
		findView(R.id.reminder).setVisibility(View.GONE);
		final int count = adapter.countCheckedItems();
		final String counter = (count == 0) ? "" : " (" + count + ")";
		final String title = getString(R.string.gb_app_manager_move) + counter;
		headerView.setText(title);
	}

	private RelativeLayout adContainer;
	private UnifiedNativeAdView adView;

	/**
	 * Runs on each resume and tries four sources in order until one yields an ad: the native-unit
	 * cache, the manager's next ad for the banner unit, the cache's current ad, then the manager's
	 * current ad. If all four are empty, the ad container is hidden.
	 */
	public void loadNativeAd() {
		Context context_fg = getContext().getApplicationContext();
		AdConfig config = com.fentarex.cacheclear.AppSettings.getInstance(context_fg).getConfig();

		CachedAd nativeAd =
				NativeAdCache.getInstance(context_fg).fetchAd(config.getNativeUnitId());
		adContainer = (RelativeLayout) findView(R.id.ad_container);
		if (nativeAd==null) {
			nativeAd = NativeAdManager.getInstance(context_fg).getNextAd(config.getBannerUnitId());
		}

		if (nativeAd==null) {
			nativeAd = NativeAdCache.getInstance(context_fg).getCurrentAd();
		}
		if (nativeAd==null) {
			nativeAd = NativeAdManager.getInstance(context_fg).getCurrentAd();
		}

		TextView adChoiceView =null;
		if (nativeAd!=null) {
			UnifiedNativeAd ad = nativeAd.getNativeAd();
			adView = (UnifiedNativeAdView) LayoutInflater.from(context_fg).inflate(R.layout.ad_unified_moweb, null);
			adChoiceView = (TextView) adView.findViewById(R.id.view_flag);
			NativeAdManager.getInstance(context_fg).bindNativeAdAdmobFlag(context_fg, ad, adView, true);
			// isNew true makes setAdView show the container.
			setAdView(adView, true);
		}
		else {
			adContainer.setVisibility(View.GONE);
		}
        if (adChoiceView!=null) {
			adChoiceView.setTextColor(ThemeManager.getInstance().getColor(R.color.theme_color_white2));
			ViewUtil.setBackground(adChoiceView, ThemeManager.getInstance().getDrawable(R.drawable.v3_btn_common_bg_selector));
		}
	}

	/**
	 * Places view in the ad container. Returns early when either the container or the view is
	 * missing.
	 */
	public void setAdView(View view, boolean isNew) {
		if (adContainer==null) return;
		//fill native ad to the layout

		if (view==null) return;

		// A View can have only one parent, and addView throws if it already has one, so the view
		// is detached first.
		ViewGroup parent = (ViewGroup) view.getParent();
		if(parent !=null) {
			parent.removeView(view);
		}
		if(isNew) {
			adContainer.setVisibility(View.VISIBLE);
		}
		else {
			adContainer.setVisibility(View.GONE);
		}
		adContainer.removeAllViews();
		adContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		// Records an analytics event every time an ad view is placed, including when isNew is
		// false.
		AnalyticsHelper.trackEvent(getActivity().getApplicationContext(), "app2sd_ad");
	}

	/**
	 * Adds a newly installed package to the list, but only once the list already holds items, so
	 * installs before the first scan result are ignored. It applies the same filters as
	 * scanInstalledPackages and sends the item through the handler as what 1. Exceptions,
	 * including a null adapter, are printed and swallowed.
	 */
	public void onPackageAdded(String pkgName) {
		try{
			if (!isAdded() ||  TextUtils.isEmpty(pkgName) || adapter.isEmpty()) return;
			Log.d("devlog",  "app2Sd onPackageAdded "+pkgName);
			final Context ctx = getContext();
			if (!isAdded() || TextUtils.isEmpty(pkgName)) {
				return;
			}

			PackageInfo pakInfo = AppManagerHelper.getPackageInfoByName(getContext(),pkgName);

			if (pakInfo == null) {
				return;
			}
			long cacheSize = CacheSizeUtil.getCacheSize(ctx, pkgName);

			int isSystemApp = pakInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM;
			final String label = pakInfo.applicationInfo.loadLabel(getPackageManager()).toString();

			if (isSystemApp == 1
					|| ChannelUtils.isOnSdCard(getContext(), pkgName)
					|| !ChannelUtils.isMovable(getContext(), pkgName))
				return;

			final AppItem packageItem = new AppItem(ctx, pkgName, cacheSize, label);
			packageItem.setSelected(false);
			packageItem.setFlagged(widgetPackages.contains(pkgName));
			Message msg = handler.obtainMessage(1);
			msg.arg1 = 0;
			msg.obj = packageItem;
			handler.sendMessage(msg);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Hands the removed package to adapter.scrollToPackage, then refreshes the header count;
	 * ignored until the list has items.
	 */
	@Override
	public void onPackageRemoved(String pkgName) {
		try{
			if (!isAdded() || TextUtils.isEmpty(pkgName) || adapter.isEmpty()) return;
			Log.d("devlog",  "app2Sd onPackageRemoved "+pkgName);
			adapter.scrollToPackage(pkgName);
			updateHeader();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Handles returns from the details screens opened by launchSelectedMoves. Each result removes
	 * at most one item: the first selected item now found on the SD card.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (100 == requestCode && adapter != null) {
			try {
				int count = adapter.getChildrenCount(0);
				for (int i = 0; i < count; i++) {

					AppItem item = (AppItem) adapter.getChildAt(0, i);
					boolean bMoveSucceed = item.isSelected()
							&& ChannelUtils.isOnSdCard(getContext(), item.packageName);
					if (bMoveSucceed) {
						item.setSelected(false);
						adapter.removeChild(0, i);
						Log.d("devlog",  "app2SdFragment remove onActivityResult "+item.packageName);
						if (adapter.getGroupItem(0) != null) {
							((AppGroup) adapter.getGroupItem(0)).setSelectedRatio(0f);
						}
						adapter.notifyDataSetChanged();
						updateHeader();
						// Stops at the first removal because removing shifts later indices and
						// leaves count stale.
						break;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Toggles an item only if it is movable or already on the SD card; otherwise shows a
	 * no-SD-card toast. The click is always consumed, and the header count is refreshed either
	 * way.
	 */
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
								int groupPosition, int childPosition, long id) {
		final AppItem item = (AppItem) adapter.getChildAt(groupPosition, childPosition);
		boolean isChecked;
		isChecked = ChannelUtils.isMovable(getContext(), item.packageName)
				|| ChannelUtils.isOnSdCard(getContext(), item.packageName);
		if (isChecked) {
			adapter.toggleItemChecked(groupPosition, childPosition);
			((AppGroup) adapter.getGroupItem(groupPosition)).computeSelectedRatio();

		} else {
			ToastUtil.makeToast(getContext(), getString(R.string.hint_app_manager_move_no_sd_card), Toast.LENGTH_LONG).show();
		}
		updateHeader();
		return true;
	}

	/**
	 * With nothing checked, a header click only shows a toast. If external storage is unusable and
	 * the reminder flag is still false, a RemindDialog is shown; otherwise the confirm dialog gets
	 * the checked count.
	 */
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.topbar_title_right) {
			if(adapter.countCheckedItems()<=0) {
				ToastUtil.showStringRes(getContext(), R.string.gb_app_manager_select, Toast.LENGTH_SHORT);
			}
			else{
				if (!AppManagerHelper.isExternalStorageUsable(getContext()) &&
						!AppSettings.getBoolean(getContext(), "fphone_show_remind_dialog_key", false)) {
					new RemindDialog(this, getString(R.string.gb_app_manager_1_6));
				}else {
					new ActionConfirmDialog(this, adapter.countCheckedItems());
				}
			}
		}
		// The single_layout view opens Sd2PhoneActivity.
		if(v.getId() == R.id.single_layout){
			Intent intent = new Intent(getContext(), Sd2PhoneActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Registers for package broadcasts and EventBus events; onDestroy undoes both.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PackageEventReceiver.addListener(this);
		EventBus.getDefault().register(this);
		isProUser = DeviceInfo.isPro();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// The root layout must be set before initViews, because findView looks up views inside it.
		setRootLayout(R.layout.fragment_app_manager_app2sd);
		initViews();
		return getRootView();
	}

	/**
	 * Cancels any running scan and drops all pending handler messages so none run against the
	 * destroyed fragment, then releases the ad view.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		EventBus.getDefault().unregister(this);
		PackageEventReceiver.removeListener(this);
		if (scanTask != null) {
			scanTask.cancel(true);
		}
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		if (adView!=null) {
			adView.removeAllViews();
			adView.destroy();
			adView = null;
		}
	}

	/**
	 * EventBus calls this on the main thread. A handleRefresh event whose item_index is 2 removes
	 * the first item now on the SD card. A handleAdd event feeds its package name through
	 * onPackageAdded.
	 */
	public void onEventMainThread(BaseViewEvent event){
		try{
			BaseViewEvent.EvenType type = event.getType();
			Bundle bundle = event.getBundle();
			switch(type){
				case handleRefresh:
					if (bundle.getInt("item_index") ==2 && !adapter.isEmpty()) {
						int childrenCount = adapter.getChildrenCount(0);
						for (int i = 0; i < childrenCount; i++) {
							AppItem appItem = (AppItem) adapter.getChildAt(0, i);
							if (ChannelUtils.isOnSdCard(getContext(), appItem.packageName) ){
								appItem.setSelected(false);
								adapter.removeChild(0, i);
								// Only one item is removed per event, since removal shifts indices
								// and childrenCount is stale.
								break;
							}
						}
					}
					break;
				case handleAdd:
					String sPkgName = bundle.getString("item_pkg_name");
					if (TextUtils.isEmpty(sPkgName)) return;
					onPackageAdded(sPkgName);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

    @Override
	public void onResume() {
		super.onResume();
		loadNativeAd();
	}


	/**
	 * Delays scanning until the fragment is first shown; the what-0 message starts a LoadTask
	 * unless one is already running.
	 */
	@Override
	public void onFirstVisible() {
		super.onFirstVisible();
		Message msg = handler.obtainMessage(0);
		handler.sendMessage(msg);
	}
}
