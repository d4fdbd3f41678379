package com.fentarex.cacheclear.appmanager.view.apk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.util.ToastUtil;
import base.util.ViewUtil;
import base.util.analytics.AnalyticsHelper;
import base.util.ui.fragment.BaseFragment;
import base.util.ui.listview.ChildItem;
import base.util.ui.listview.ExpandListView;
import base.util.ui.listview.GroupItem;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.ads.listener.AdEventListener;
import com.fentarex.cacheclear.AppSettings;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerActivity;
import com.fentarex.cacheclear.appmanager.AppManagerHelper;
import com.fentarex.cacheclear.baseevent.BaseViewEvent;
import com.fentarex.cacheclear.boost.widget.CircularProgressView;
import com.fentarex.cacheclear.clean.CleanProgressUi;
import com.fentarex.cacheclear.toolbox.ThemeColors;

import de.greenrobot.event.EventBus;

import lanbetra.android.os.ModernAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import util.ui.ViewUtils;

/**
 * Page 1 of the app manager: scans storage for APK files and lists them in two groups, not
 * installed and installed (same version), and installs or deletes the checked ones. List changes
 * go through UiHandler, so they run on the main thread in the order they were sent.
 */
public class ApkManagerFragment extends BaseFragment implements View.OnClickListener, ExpandableListView.OnChildClickListener {

    /** Request code of the system installer screen. */
    static final int REQUEST_INSTALL = 1;

    ExpandListView listView;
    public ApkListAdapter adapter;
    ScanTask scanTask;

    /** The full groups; while a filter is shown the adapter holds other groups and mirrors changes here. */
    List<GroupItem> groups;
    /** True while a filter is shown. */
    boolean grouping;
    /** Set when a scan ends, so the next refresh binds groups to the adapter's own list. */
    boolean needsReload;
    boolean scanComplete;
    boolean contentVisible;

    /** Paths of the APK files found by the current scan, and their entries by path. */
    ArrayList<String> apkFiles;
    Hashtable<String, ApkInfo> apkMap;

    InputMethodManager inputMethodManager;
    /**
     * The scan thread sends list changes through this handler, so they run on the main thread in
     * the order they were sent.
     */
    Handler handler = new UiHandler(this);

    private LinearLayout loadingLayout;
    private LinearLayout bottomBar;
    private Button deleteButton;
    private Button installButton;

    private RelativeLayout adContainer;
    UnifiedNativeAdView adView;
    /** Set when no ad was ready at resume time; AdLoadCallback shows an ad only while it is set. */
    boolean adPending = false;

    @Override
    protected BaseFragment createFragment() {
        return this;
    }

    /** True while a scan runs; selection and row actions wait until it ends. */
    boolean isEditing() {
        // A task that is cancelled but still running already counts as finished here.
        return scanTask != null && !scanTask.isCancelled() && scanTask.getStatus() == ModernAsyncTask.Status.RUNNING;
    }

    /** Empties the list and rebuilds the two groups (UiHandler message 3). */
    void clearResults() {
        if (!isAdded())
            return;
        handler.sendMessage(handler.obtainMessage(3));
    }

    void setLoadingVisibility(int visibility) {
        if (loadingLayout != null)
            loadingLayout.setVisibility(visibility);
    }

    /**
     * Runs on the scan thread for each APK file found: reads the archive and hands its entry to the
     * handler, into group 1 when this version is installed, else group 0. Unreadable archives are
     * left out.
     */
    void processApkFile(File file) {
        // This runs on the scan thread. A null result means the archive could not be read.
        ApkInfo info = AppManagerHelper.getApkInfo(getContext(), file, getPackageManager());
        if (info == null)
            return;
        apkFiles.add(info.filePath);
        apkMap.put(info.filePath, info);
        Message msg = handler.obtainMessage(1);
        // arg1 picks the group: 1 when this version is installed, 0 otherwise.
        msg.arg1 = info.system ? 1 : 0;
        msg.obj = info;
        handler.sendMessage(msg);
    }

    /** Called when the scan has ended: hides the progress, drops empty groups and sorts the list. */
    void showContent() {
        CleanProgressUi.setProgressVisible(this, false);
        setLoadingVisibility(View.GONE);
        needsReload = true;
        // The loop walks backwards, so removing group i does not shift the groups still to visit.
        for (int i = adapter.getGroupCount() - 1; i >= 0; i--) {
            listView.expandGroup(i);
            if (adapter.getGroupItem(i).getChildCount() == 0)
                adapter.removeGroup(i);
        }
        // Message 4 sorts the list. It is queued after any row messages from the scan that are
        // still pending.
        handler.sendMessage(handler.obtainMessage(4));
        ViewUtils.addCommonEmptyView(getContext(), listView, getString(R.string.string_no_apks));
        updateButtons();
    }

    /** Called when the scan was cancelled. */
    void resetState() {
        // With scanComplete false, handleAdd events are ignored until a full scan has ended.
        scanComplete = false;
        CleanProgressUi.setProgressVisible(this, false);
        setLoadingVisibility(View.GONE);
    }

    /**
     * Title bar action of this page: the sort menu.
     */
    public void onActionClick(View v) {
        new SortPopupMenu(this, v);
    }

    /**
     * An empty keyword restores the full list. Any other keyword shows new groups holding the
     * entries whose label contains it, ignoring case. Selections are cleared first.
     */
    public void filter(String keyword) {
        if (groups == null)
            return;

        // Progress is reset on the groups shown now, before the adapter gets new groups.
        for (int i = 0; i < adapter.getGroupCount(); i++)
            ((ApkGroupItem) adapter.getGroupItem(i)).setProgress(0.0F);
        adapter.notifyDataSetChanged();
        updateButtons();

        List<GroupItem> filteredList = new ArrayList<GroupItem>();
        Hashtable<String, Integer> filteredMap = new Hashtable<String, Integer>();
        if (TextUtils.isEmpty(keyword)) {
            grouping = false;
            // An empty keyword gives back the full groups together with the adapter's own index
            // map.
            filteredList = groups;
            filteredMap = adapter.indexByKey;
        } else {
            grouping = true;
            for (int i = 0; i < groups.size(); i++) {
                ApkGroupItem source = (ApkGroupItem) groups.get(i);
                List<ChildItem> apks = new ArrayList<ChildItem>();
                for (int k = 0; k < source.getChildCount(); k++) {
                    ApkInfo info = (ApkInfo) source.getChildItem(k);
                    // The match ignores case and may fall anywhere in the label: "cam" matches
                    // both "Camera" and "WebCam".
                    if (info.appLabel.toLowerCase().contains(keyword.toLowerCase()))
                        apks.add(info);
                }
                if (apks.size() > 0) {
                    // Filtering builds new groups and leaves the full groups untouched. The
                    // entries in them are the same ApkInfo objects.
                    ApkGroupItem target = new ApkGroupItem(this, source.id);
                    target.expanded = true;
                    target.title = source.title;
                    target.children = apks;
                    filteredList.add(target);
                    // The index is the group's position in the filtered list, stored under the
                    // group's key.
                    filteredMap.put(target.getKey(), Integer.valueOf(filteredList.indexOf(target)));
                }
            }
        }
        adapter.setItems(filteredList, filteredMap);
    }

    public void updateButtons() {
        // An empty list shows only the no-results line, with no buttons.
        if (adapter.isEmpty()) {
            deleteButton.setVisibility(View.GONE);
            installButton.setVisibility(View.GONE);
            bottomBar.findViewById(R.id.no_results).setVisibility(View.VISIBLE);
            return;
        }
        bottomBar.findViewById(R.id.no_results).setVisibility(View.GONE);
        deleteButton.setVisibility(View.VISIBLE);
        installButton.setVisibility(View.VISIBLE);
        int count = adapter.countSelected();
        // A count of 3 gives "Delete (3)"; a count of 0 gives the bare label.
        String suffix = count == 0 ? "" : " (" + count + ")";
        deleteButton.setText(getString(R.string.delete) + suffix);
        installButton.setText(getString(R.string.install) + suffix);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.uninstall_btn1 && v.getId() != R.id.uninstall_btn2)
            return;
        // Bulk actions wait until the scan has ended.
        if (isEditing())
            return;
        int count = adapter.countSelected();
        if (count == 0) {
            ToastUtil.showStringRes(getContext(), R.string.msg_no_apps_selected, Toast.LENGTH_SHORT);
            return;
        }
        // The first button deletes after a confirmation. The second starts the installer for each
        // checked entry.
        if (v.getId() == R.id.uninstall_btn1)
            new UninstallConfirmDialog(this, count);
        else
            adapter.forEachChild(new ItemClickListener(this, v, REQUEST_INSTALL));
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returning false leaves the click to the list's default handling.
        if (isEditing())
            return false;
        adapter.toggleChild(groupPosition, childPosition);
        ((ApkGroupItem) adapter.getGroupItem(groupPosition)).updateProgress();
        updateButtons();
        return false;
    }

    public void showAdView(View view, boolean isAdmob) {
        if (adContainer == null || view == null)
            return;
        // A view can have only one parent, so it is detached before it is added here.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null)
            parent.removeView(view);
        // When isAdmob is false the view is still added, but the container stays hidden.
        adContainer.setVisibility(isAdmob ? View.VISIBLE : View.GONE);
        adContainer.removeAllViews();
        adContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AnalyticsHelper.trackEvent(getActivity().getApplicationContext(), "apk_ad");
    }

    /**
     * Same ad sources as the uninstall page; when none has an ad, AdLoadCallback waits for one.
     */
    void loadAd() {
        Context appContext = getContext().getApplicationContext();
        AdConfig config = AppSettings.getInstance(appContext).getConfig();
        adContainer = (RelativeLayout) findView(R.id.native_ad_container);
        // Sources are tried in order: the cache under the native unit, the manager under the
        // banner unit, then each one's current ad.
        CachedAd ad = NativeAdCache.getInstance(appContext).fetchAd(config.getNativeUnitId());
        if (ad == null)
            ad = NativeAdManager.getInstance(appContext).getNextAd(config.getBannerUnitId());
        if (ad == null)
            ad = NativeAdCache.getInstance(appContext).getCurrentAd();
        if (ad == null)
            ad = NativeAdManager.getInstance(appContext).getCurrentAd();

        if (ad != null) {
            UnifiedNativeAd nativeAd = ad.getNativeAd();
            adView = (UnifiedNativeAdView) LayoutInflater.from(appContext).inflate(R.layout.apk_native_ad_view, null);
            TextView actionView = (TextView) adView.findViewById(R.id.native_ad_action_textview);
            NativeAdManager.getInstance(appContext).bindNativeAdAdmobFlag(appContext, nativeAd, adView, true);
            showAdView(adView, true);
            if (actionView != null) {
                actionView.setTextColor(ThemeManager.getInstance().getColor(R.color.colorPrimary));
                ViewUtil.setBackground(actionView, ThemeManager.getInstance().getDrawable(R.drawable.material_button_selector));
            }
        } else {
            // With no ad ready, the flag lets AdLoadCallback show one later. The page shows no ad
            // until then.
            adPending = true;
            AdEventListener listener = new AdLoadCallback(this, appContext, config);
            // This replaces any listener set before. onDestroy clears it, so the cache stops
            // holding this fragment.
            NativeAdCache.getInstance(appContext).setListener(listener);
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered for its whole life and is unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootLayout(R.layout.fragment_apk_manager);
        CircularProgressView pb = (CircularProgressView) findView(R.id.circularProgressview);
        pb.setUnderlayColor(ThemeColors.getColor(R.color.purple));
        pb.setOverlayColor(ThemeColors.getColor(R.color.white));
        loadingLayout = (LinearLayout) findView(R.id.content);
        // The fragment can outlive its view, so the spinner state comes from scanComplete, not
        // from a fresh start.
        loadingLayout.setVisibility(scanComplete ? View.GONE : View.VISIBLE);

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        bottomBar = (LinearLayout) findView(R.id.h_btn_bar);
        deleteButton = (Button) findView(R.id.uninstall_btn1);
        deleteButton.setOnClickListener(this);
        installButton = (Button) findView(R.id.uninstall_btn2);
        installButton.setOnClickListener(this);

        listView = (ExpandListView) findView(R.id.listview);
        listView.setOnChildClickListener(this);
        listView.setOnScrollListener(new ScrollListener(this));
        // The adapter is kept when the view is recreated, so the scan results survive.
        if (adapter == null)
            adapter = new ApkListAdapter(this);
        listView.setAdapter(adapter);
        listView.setVisibility(contentVisible ? View.VISIBLE : View.INVISIBLE);
        updateButtons();
        return getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new ad is looked up each time the page resumes.
        loadAd();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Message 0 starts a scan. The first scan waits until the page is first shown.
        handler.sendMessage(handler.obtainMessage(0));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving this page while search is open closes the search and restores the full list.
        if (!isVisibleToUser && isAdded()) {
            // The host must be an AppManagerActivity, or this cast fails.
            AppManagerActivity activity = (AppManagerActivity) getActivity();
            if (activity.searchLayout.getVisibility() == View.VISIBLE) {
                activity.onRecentAppsKey();
                filter("");
            }
        }
    }

    /**
     * Item index 1 is this page: a refresh or update for it scans again; an added path (a new
     * backup) is added to the list.
     */
    public void onEventMainThread(BaseViewEvent event) {
        try {
            Bundle data = event.getBundle();
            switch (event.getType()) {
                case handleRefresh:
                case handleUpdate:
                    // Only events for this page, and with no package name, rescan it.
                    if (data.getInt("item_index") == 1 && data.getString("item_pkg_name") == null)
                        handler.sendMessage(handler.obtainMessage(0));
                    break;
                case handleAdd: {
                    String path = data.getString("apk_path");
                    // Adds are ignored until a full scan has ended, and for paths already listed,
                    // so no file shows twice.
                    if (TextUtils.isEmpty(path) || !scanComplete || apkMap.containsKey(path))
                        break;
                    ApkInfo info = AppManagerHelper.getApkInfo(getContext(), new File(path), getPackageManager());
                    if (info == null)
                        break;
                    apkFiles.add(path);
                    apkMap.put(path, info);
                    // The group is picked as in processApkFile: the installed version goes into
                    // group 1, otherwise group 0.
                    ApkGroupItem group = new ApkGroupItem(this, info.system ? "1_is_installed" : "0_not_installed");
                    group.title = getString(info.system ? R.string.installed : R.string.not_installed);
                    group.setVisible(false);
                    adapter.addItem(group, info);
                    handler.sendMessage(handler.obtainMessage(4));
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The scan is cancelled and queued messages dropped, so nothing reaches this fragment
        // after it is destroyed.
        if (scanTask != null)
            scanTask.cancel(true);
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
            adView = null;
        }
        adPending = false;
        NativeAdCache.getInstance(getContext()).setListener((AdEventListener) null);
    }
}
