/*
 * Shows a fragment's list of startup entries, lets the user toggle one item or every enabled item
 * from a bottom button, and fills a native ad slot. quickMode comes from AppSettings.isRoot. When
 * it is set, toggles flip the item at once, post an AutoStartEvent and record the package in
 * pendingPackages until removePending drops it. Otherwise a DisableTask does the work. EventBus
 * events (AutoStartState, AutoStartMessageEvent, ChangeEvent) feed results back through uiHandler.
 * The fragment registers with EventBus in onCreate and unregisters in onDestroy, and the running
 * loadTask blocks input via isLoading.
 */
package lanbetra.startupmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import base.android.view.CommonEmptyView;
import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.ViewUtil;
import base.util.analytics.AnalyticsHelper;
import base.util.ui.fragment.BaseFragment;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.manager.event.ChangeEvent;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.widget.CircularProgressView;
import com.fentarex.cacheclear.clean.CleanProgressUi;

import de.greenrobot.event.EventBus;

import lanbetra.android.os.ModernAsyncTask;
import lanbetra.scroll.ListStateListener;
import lanbetra.scroll.ListViewHelper;
import lanbetra.startupmanager.autostart.AutoStartEvent;
import lanbetra.startupmanager.autostart.AutoStartManager;
import lanbetra.startupmanager.autostart.AutoStartMessageEvent;
import lanbetra.startupmanager.autostart.AutoStartState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, ListStateListener {
    public static final String TAG = "UserFragment";
    UserAppAdapter adapter;
    protected ListViewHelper listHelper;

    protected ListView listView;
    TextView bottomButton;
	/**
	 * Package names toggled in quick mode and not yet removed. addPending refuses duplicates, so
	 * each name appears at most once.
	 */
	private List<String> pendingPackages = new ArrayList();

    ArrayList<String> defaultPackages;
    /**
     * When true, toggles post AutoStartEvents directly instead of starting a DisableTask.
     */
    boolean quickMode;
    List<String> enabledPackages;

    /**
     * Message codes sent from this class: 0 on first visibility, 3 from postRefresh, 4 from
     * refreshUi and 5 carrying a progress text. onDestroy clears them all.
     */
    Handler uiHandler = new FragmentHandler(this);

    private CircularProgressView progressView;
    /**
     * Its run state gates both click handlers through isLoading, and onDestroy cancels it.
     */
    ScanTask loadTask;
    UnifiedNativeAdView adView;
    private RelativeLayout adContainer;
    /**
     * Set when no ad source had an ad and a cache listener was installed, and reset in onDestroy.
     */
    boolean adLoadFailed=false;
    /**
     * Read from the "index" argument in onCreate, defaulting to 0.
     */
    protected int pageIndex = 0;

    // Accessors for the helper classes of this fragment.
    static void doRemovePending(UserFragment fragment, String packagename) {
        fragment.removePending(packagename);
    }

    static void doUpdateStatusBar(UserFragment fragment, String left, String right) {
        fragment.updateStatusBar(left, right);
    }

    static void doPostRefresh(UserFragment fragment) {
        fragment.postRefresh();
    }

    void updateStatusBar(String left, String right) {
        CleanProgressUi.setStatusLeftText((TextView) findView(R.id.statusbar_left_tv), left);
        CleanProgressUi.setStatusRightText((TextView) findView(R.id.statusbar_right_tv), right);
    }

    private void postRefresh() {
        // Routing through uiHandler with code 3 lets callers on other threads ask for a refresh.
        Message message = uiHandler.obtainMessage(3);
        uiHandler.sendMessage(message);
    }

    public void showAd(View view, boolean animOpen) {
        // Does nothing until loadAd has looked up adContainer, or when there is no view.
        if ((adContainer != null) && (view != null)) {
            // A view can have only one parent, so it is detached from any previous container
            // before being added here.
            ViewGroup vg = (ViewGroup) view.getParent();
            if (vg != null) {
                vg.removeView(view);
            }
            adContainer.setVisibility(animOpen ? View.VISIBLE : View.GONE);
            adContainer.removeAllViews();
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            adContainer.addView(view, -1, -2);
            AnalyticsHelper.trackEvent(getActivity().getApplicationContext(),"app_ad");
        }
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // Root access turns on quick mode for every later toggle.
        quickMode=AppSettings.isRoot(getContext());
        enabledPackages=KillListDatabase.getInstance(getContext()).getPackageNames();
    }

    @Override
    public void onClick(View v) {
        // Only the bottom button is handled, and it is ignored while the load task is running.
        if (v.getId() == R.id.action_bottom_tv) {
            if (isLoading()) {
                return;
            }
            // Collects every enabled item that is not busy. For example, with three rows where two
            // are enabled and idle, both go into the batch.
            List<StartupItem> userItems = new ArrayList();
            int size = this.adapter.getCount();
            for (int i = 0; i < size; i++) {
                StartupItem appItem = this.adapter.getAppItem(i);
                if (appItem.enabled && !appItem.busy) {
                    userItems.add(appItem);
                    if (quickMode) {
                        toggleItem(appItem);
                    }
                }
            }
            // In quick mode each collected item was already flipped inside the loop, so one
            // adapter refresh covers them all. Otherwise the whole batch goes to a single
            // DisableTask.
            if (quickMode) {
                this.adapter.notifyDataSetChanged();
            } else {
                DisableTask action = new DisableTask(this);
                // The batch is wrapped in a one-element List array to match execute's varargs.
                action.execute(new List [] {userItems});
            }
        }
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments leave pageIndex at 0, and newInstance always supplies 0 anyway.
            pageIndex= bundle.getInt("index", 0);
        }

        // Pairs with the unregister in onDestroy, so the onEvent methods receive events for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setRootLayout(R.layout.startup_fragment);
        defaultPackages = new ArrayList<String>();
        // Rebuilt from DefaultPackages.PACKAGE_NAMES on every view creation.
        Collections.addAll(defaultPackages, DefaultPackages.PACKAGE_NAMES);


        this.listView = (ListView) findView(R.id.processList);
        // A blank, non-selectable footer 56dp tall pads the end of the list.
        View bottomS = new View(getContext());
        bottomS.setLayoutParams(new AbsListView.LayoutParams(-1, ViewUtil.dpToPx(getContext(), 56.0f)));
        this.listView.addFooterView(bottomS, null, false);
		this.listHelper = new ListViewHelper(this.listView);
		this.listView.setOnItemClickListener(this);
        this.listView.setOnScrollListener(new ListScrollListener(this));
        adapter = new UserAppAdapter(this,getActivity());
        this.listView.setAdapter(adapter);
        listView.setVisibility(View.INVISIBLE);

        this.bottomButton = (TextView) findView(R.id.action_bottom_tv);
        this.bottomButton.setText(getString(R.string.disableall));
        ViewUtil.setBackground(bottomButton,ThemeManager.getInstance().getDrawable(R.drawable.v6_toolbar_btn_blue_selector));
        this.bottomButton.setTextColor(ThemeManager.getInstance().getColor(R.color.common_button2_text_color));
        // Starts hidden, and updateBottomButton later switches its colours with the adapter's
        // enabled count.
        this.bottomButton.setVisibility(View.GONE);
        this.bottomButton.setOnClickListener(this);

        progressView = (CircularProgressView) findView(R.id.progressbar_circle_pb);
        progressView.setOverlayColor(ThemeManager.getInstance().getColor(R.color.clean_progress_color));
        progressView.setUnderlayColor(ThemeManager.getInstance().getColor(R.color.light_ffd4dadd_dark_4da0a0a4));

		return getRootView();
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the load task and drops every queued handler message and runnable, since passing
        // null matches all of them.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        if(uiHandler!=null)
            uiHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);

        // Also stops the shared AutoStartManager and detaches the ad cache listener that loadAd
        // may have installed.
        AutoStartManager.getInstance().stop();
        adLoadFailed=false;
        NativeAdCache.getInstance(getContext()).setListener(null);
    }

    /**
     * EventBus calls this on the posting thread, so the row update is posted to uiHandler. Only
     * results whose startType matches getFilterType count, and only the first item with the same
     * package name is refreshed.
     */
    public void onEvent(AutoStartState result) {
        if(result==null)
            return;

		if (getFilterType()!=result.startType)
			return;
        if (this.adapter!=null&&!adapter.items.isEmpty()) {
            for (StartupItem s:adapter.items) {
                if(s.packageName.equals(result.packageName)) {
                    uiHandler.post(new RefreshRunnable(this, s, result));
                    break;
                }
            }
        }
    }

    /**
     * Turns a per-package notice into handler message 5, whose text reads the disabling string, a
     * colon and the app label, with arg1 0 and arg2 10. It is skipped once the fragment is
     * detached, because getString needs an attached fragment.
     */
    public void onEvent(AutoStartMessageEvent event) {
        if (event == null || !isAdded()){
            return;
        }
        if (getFilterType() != event.startType) {
            return;
        }
        android.os.Message message = uiHandler.obtainMessage(5);
        message.obj = getString(R.string.disabling) + ": " + ChannelUtils.getAppLabel(getContext(), event.packageName);
        message.arg1 = 0;
        message.arg2 = 10;
        message.sendToTarget();
    }

    /**
     * Runs on the main thread by EventBus naming, and any exception while refreshing is swallowed.
     */
    public void onEventMainThread(ChangeEvent event) {
        try{
            if(adapter!=null)
                adapter.notifyDataSetChanged();

            updateBottomButton();
        } catch (Exception e){
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int row, long id) {
        try
        {
            if (isLoading()) {
                return;
            }
            // Busy items ignore taps, and errors from getAppItem are caught and printed.
            if ((this.adapter != null) && (!this.adapter.getAppItem(row).busy))
            {
                toggleItem(this.adapter.getAppItem(row));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The ad slot is filled again on every resume.
        loadAd();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The first time the page becomes visible, message 0 goes to uiHandler.
        android.os.Message message = uiHandler.obtainMessage(0);
        this.uiHandler.sendMessage(message);
    }

    public static Fragment newInstance() {
        UserFragment fragment = new UserFragment();
        Bundle args = new Bundle();
        args.putInt("index", 0);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseFragment createFragment() {
        return this;
    }

    /**
     * Shows the progress bar for the scan; FragmentHandler hides it when the last package is read.
     */
    final void onScanStart() {
        CleanProgressUi.setProgressVisible(this, true);
    }

    /**
     * Queues message 4 and restyles the button at once, so the button reflects the adapter before
     * the handler runs.
     */
    final void refreshUi() {
        android.os.Message message = this.uiHandler.obtainMessage(4);
        this.uiHandler.sendMessage(message);
        this.updateBottomButton();
    }

    /**
     * With at least one enabled item the button gets the blue themed background, and with none it
     * gets the white selector.
     */
    final void updateBottomButton() {
        if (adapter==null)
            return;
        if (adapter.countEnabled() > 0) {
            ViewUtil.setBackground(bottomButton,ThemeManager.getInstance().getDrawable(R.drawable.v6_toolbar_btn_blue_selector));
            bottomButton.setTextColor(getResources().getColor(R.color.common_button1_text_color));
        } else {
            bottomButton.setBackgroundResource(R.drawable.v6_toolbar_btn_white_selector);
            bottomButton.setTextColor(ThemeManager.getInstance().getColor(R.color.common_button2_text_color));
        }
    }

    /**
     * True only while the task exists, is not cancelled and reports RUNNING. A pending or finished
     * task counts as not loading.
     */
    final boolean isLoading() {
        return this.loadTask != null && !this.loadTask.isCancelled() && this.loadTask.getStatus() == ModernAsyncTask.Status.RUNNING;
    }

    final boolean isPendingEmpty() {
        return pendingPackages.size() == 0;
    }

    /**
     * In quick mode the item's own enabled flag is flipped before the event is posted, so an
     * enabled item is already disabled when subscribers see it. The package is then marked
     * pending. Outside quick mode a one-item DisableTask handles the change.
     */
    public void toggleItem(StartupItem item) {
        try {
            if (quickMode) {
                final AutoStartEvent event = new AutoStartEvent();
                event.startType=getFilterType();
                event.item = item;
                event.item.enabled = !item.enabled;
                EventBus.getDefault().post(event);

                adapter.notifyDataSetChanged();
                addPending(item.packageName);
                updateBottomButton();
            } else {
                List<StartupItem> list = new ArrayList();
                list.add(item);
                DisableTask task = new DisableTask(this);
                task.execute(new List [] {list});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the empty view at the list's index in its parent, just before the list, with the
     * list's layout params. setEmptyView then lets ListView swap between them when the adapter is
     * empty.
     */
    public static void addEmptyView(Context context, ListView listView, String text) {
        ViewGroup parent = (ViewGroup) listView.getParent();
        CommonEmptyView emptyView = (CommonEmptyView) LayoutInflater.from(context).inflate(R.layout.common_empty_view, null);
        emptyView.setLayoutParams(listView.getLayoutParams());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        emptyView.setContent(text);
        parent.addView(emptyView, parent.indexOfChild(listView));

        listView.setEmptyView(emptyView);
    }

    /**
     * Starts from "?" and appends the first character of each argument's string form, so ("ab",
     * 12, null) gives "?a1n". An empty string throws, and the catch returns what was built so far.
     */
    public static String joinFirstChars(final Object... params) {
        String result = "?";
        try {
            for (int i = 0; i < params.length; i++) {
                result += String.valueOf(params[i]).charAt(0);
            }
        } catch (final Exception e) {
        }
        return result;
    }

    public boolean isSwitchable(IntentFilterInfo t) {
        // An entry is switchable only when its owning app is not a system app.
        return !t.component.app.system;
    }

    public int getFilterType() {
        // Type 0 tags this fragment's outgoing AutoStartEvents and filters incoming events by
        // startType.
        return 0;
    }

    /**
     * Synchronized together with removePending, so adds and removes from different threads do not
     * interleave.
     */
    private synchronized void addPending(String packagename) {
        if ((this.pendingPackages != null) && (!this.pendingPackages.contains(packagename))) {
            this.pendingPackages.add(packagename);
        }
    }

    synchronized void removePending(String packagename) {
        if ((this.pendingPackages != null) && (this.pendingPackages.contains(packagename))) {
            this.pendingPackages.remove(packagename);
        }
    }

    /**
     * Tries four sources in order: the cache by native unit id, the manager by banner unit id,
     * then the cache's and the manager's current ad. The first ad found is bound into a freshly
     * inflated view. If all four come back empty, it sets adLoadFailed, installs an AdLoadListener
     * on the cache and hides the container.
     */
    public void loadAd() {
        final Context context = getContext().getApplicationContext();
        AdConfig config = com.fentarex.cacheclear.AppSettings.getInstance(context).getConfig();
        CachedAd unifiedNativeAd = NativeAdCache.getInstance(context).fetchAd(config.getNativeUnitId());
        // The lookup happens here, so showAd has no container before the first loadAd call.
        adContainer = (RelativeLayout) findView(R.id.native_ad_rl);
        if (unifiedNativeAd == null)
            unifiedNativeAd = NativeAdManager.getInstance(context).getNextAd(config.getBannerUnitId());
        if (unifiedNativeAd == null)
            unifiedNativeAd = NativeAdCache.getInstance(context).getCurrentAd();
        if (unifiedNativeAd == null) {
            unifiedNativeAd = NativeAdManager.getInstance(context).getCurrentAd();
        }
        TextView adButton = null;
        if (unifiedNativeAd != null) {
            UnifiedNativeAd realAd = unifiedNativeAd.getNativeAd();
            adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.ll_banner_fm_unified, null);
            adButton = (TextView) adView.findViewById(R.id.adunit_button_tv_admob);
            NativeAdManager.getInstance(context).bindNativeAdAdmobFlag(context, realAd, adView, true);
            showAd(adView, true);
        } else {
            adLoadFailed = true;
            NativeAdCache.getInstance(context).setListener(new AdLoadListener(this, context, config));
            adContainer.setVisibility(View.GONE);
        }

        // The button is restyled only when an ad view was inflated.
        if (adButton != null) {
            adButton.setTextColor(ThemeManager.getInstance().getColor(R.color.white));
            ViewUtil.setBackground(adButton, ThemeManager.getInstance().getDrawable(R.drawable.v3_btn_common_bg_selector));
        }
    }

    @Override
    public void onOffsetChanged(boolean show, float value, int offset) {

    }
}
