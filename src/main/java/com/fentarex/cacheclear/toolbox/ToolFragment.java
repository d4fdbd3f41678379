/*
 * Shows the toolbox grid and an ad in adContainer. setupRecyclerView builds a GridLayoutManager
 * whose ToolSpanSizeLookup reads the adapter and span settings from this fragment. The grid is
 * rebuilt on view creation and on ChangeEvent or IndexedView 1 events. Each resume, and each
 * IntHolder 1 event routed through RefreshHandler, runs loadYeahAd. That method shows a bid ad for
 * Chinese or Japanese locales and otherwise falls back to a chain of cached native ads. If nothing
 * is cached, it waits for onAdReady. onDestroy unregisters from EventBus and the ad manager and
 * destroys the ad view.
 */
package com.fentarex.cacheclear.toolbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.util.ChannelUtils;
import base.util.ViewUtil;
import base.util.analytics.AnalyticsHelper;
import base.util.ui.fragment.BaseFragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.manager.event.ChangeEvent;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.ads.listener.AdEventListener;
import com.fentarex.cacheclear.AppSettings;
import com.fentarex.cacheclear.IndexedView;
import com.fentarex.cacheclear.IntHolder;
import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.NativeAdClickListener;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.toolbox.model.ModuleLoader;
import com.fentarex.cacheclear.toolbox.model.ToolCategory;
import com.fentarex.cacheclear.yeahutil.YeahBidRequest;
import com.fentarex.cacheclear.yeahutil.bidbean.YadNativeBean;

import de.greenrobot.event.EventBus;

import java.util.List;

import util.NetworkUtils;
import util.com.bignerdranch.expandablerecyclerview.ExpandableRecyclerView;

public class ToolFragment extends BaseFragment implements AdEventListener
{


    public static final String TAG = "ToolFragment";
    private ExpandableRecyclerView recyclerView;
    private UnifiedNativeAdView adView;
    boolean needsRefresh;
    /**
     * Grid column count. setupRecyclerView sets it before creating the layout manager, and
     * ToolSpanSizeLookup uses it as the full-row width.
     */
    int spanCount;
    /**
     * Every setupRecyclerView call resets this to true. That makes spanCount 3, and the flag is
     * also passed to ModuleLoader.
     */
    boolean fullSpan = true; // whether a full row span for ad view or single column;
    RelativeLayout adContainer;
    /**
     * ToolSpanSizeLookup reads item view types from this adapter. onDestroy sets it to null.
     */
    ToolAdapter adapter;
    boolean hasWhatsApp = false;
    /**
     * Created during field initialisation. With the no-argument constructor, it delivers messages
     * on the looper of the thread that constructs the fragment.
     */
    private Handler refreshHandler = new RefreshHandler(this);
    /**
     * Set when loadFallbackAd finds no cached ad and registers for onAdReady. Cleared once
     * onAdReady shows an ad, or in onDestroy.
     */
    private boolean adPending = false;

    @Override
    protected BaseFragment createFragment() {
        return this;
    }

    /**
     * Builds a bid ad view from the asset list by position. Asset 0 supplies the title, asset 1
     * the description value, and asset 2 the banner image URL, which Glide loads. With fewer
     * assets, the missing parts stay as inflated.
     */
    private void showNativeAd(YadNativeBean newAd) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        //yeah ad
        View bigAd = inflater.inflate(R.layout.layout_ad_yeah, null);
        TextView title = (TextView) bigAd.findViewById(R.id.layout_ad_title);
        TextView content = (TextView) bigAd.findViewById(R.id.layout_ad_desp);
        ImageView icon = (ImageView) bigAd.findViewById(R.id.layout_ad_banner);
        LinearLayout layout = (LinearLayout) bigAd.findViewById(R.id.layout_ad_cta_parent);
        TextView sponsored = (TextView) bigAd.findViewById(R.id.layout_ad_sponsored);
        sponsored.setText(R.string.fakead);
        if (newAd.getNativeX().getAssets().size() > 0) {
            title.setText(newAd.getNativeX().getAssets().get(0).getTitle().getText());
            if (newAd.getNativeX().getAssets().size() > 1)
                content.setText(newAd.getNativeX().getAssets().get(1).getData().getValue());
            if (newAd.getNativeX().getAssets().size() > 2) {
                Glide.with(getContext())
                        .load(newAd.getNativeX().getAssets().get(2).getImg().getUrl())
                        .into(icon);
            }
        }

        // Only the call-to-action area, not the whole ad, receives clicks.
        layout.setOnClickListener(new NativeAdClickListener(getActivity(), newAd));

        // Everything after this happens only when adContainer exists: attaching the ad, the show
        // analytics event, the first impression tracker and the new bid request. Otherwise the
        // built view is dropped.
        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
            adContainer.removeAllViews();
            adContainer.addView(bigAd, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            AnalyticsHelper.trackEvent(getContext().getApplicationContext(), "ad_ym_adshow");
            NetworkUtils.sendGetRequestAndLog(newAd.getNativeX().getImptrackers().get(0));
            YeahBidRequest.reloadAd(getContext());
        }
    }

    private void setupRecyclerView() {
        needsRefresh = false;
        fullSpan = true;
        // fullSpan was just set to true, so this always yields 3 columns. The 5 would apply only
        // if fullSpan were false at this point.
        spanCount = fullSpan ? 3 : 5;
        recyclerView = (ExpandableRecyclerView) findView(R.id.list_view);
        // spanCount must be set before this call, because GridLayoutManager takes the column count
        // at construction.
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.stopScrollAndClearRecycledViews();
        // The adapter gets this fragment and the module list built for the current fullSpan value.
        adapter = new ToolAdapter(this, loadItems());
        adapter.setFooterView(inflate(R.layout.layout_tool_footer, null));
        adapter.setAnimationEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setSpanSizeLookup(new ToolSpanSizeLookup(this));
        return manager;
    }

    protected List<ToolCategory> loadItems() {

        return ModuleLoader.loadModules(getContext(), 0, fullSpan);
    }

    /**
     * Reuses an already bound native ad view in the tool grid style. It detaches the view from any
     * old parent and hides the headline, description and button. It then shows the banner with the
     * theme's default ad background and places the view in adContainer, visible only in queryMode.
     * Nothing happens when adContainer or adView is null.
     */
    public void showAdView(View adView, boolean queryMode) {
        if (adContainer != null && adView != null) {
            ViewGroup parent = (ViewGroup) adView.getParent();
            // A view can have only one parent, so addView below would throw if the view were still
            // attached elsewhere.
            if (parent != null) parent.removeView(adView);
            View headline = adView.findViewById(R.id.ad_headline);
            headline.setVisibility(View.GONE);
            View desp = adView.findViewById(R.id.ad_desp);
            desp.setVisibility(View.GONE);
            View button = adView.findViewById(R.id.ad_button);
            button.setVisibility(View.GONE);
            View banner = adView.findViewById(R.id.ad_banner);
            adView.setBackgroundResource(R.drawable.grid_item_bg);
            Drawable drawable = ThemeManager.getInstance().getDrawable(R.drawable.ad_default_color);
            ViewUtil.setBackground(banner, drawable);
            banner.setVisibility(View.VISIBLE);

            // Both callers in this class pass true.
            if (queryMode)
                adContainer.setVisibility(View.VISIBLE);
            else
                adContainer.setVisibility(View.GONE);
            adContainer.removeAllViews();
            adContainer.addView(adView);
            AnalyticsHelper.trackEvent(getContext(), "tool_ad");
        }
    }

    /**
     * Tries four sources in order and stops at the first non-null ad. They are:
     * NativeAdCache.fetchAd for the native unit id, NativeAdManager.getNextAd for the banner unit
     * id, then the current ad of NativeAdManager, then the current ad of NativeAdCache.
     */
    public void loadFallbackAd() {
        Context context = getContext().getApplicationContext();
        AdConfig config = AppSettings.getInstance(context).getConfig();
        CachedAd cachedAd = NativeAdCache.getInstance(context).fetchAd(config.getNativeUnitId());
        if (cachedAd == null)
            cachedAd = NativeAdManager.getInstance(context).getNextAd(config.getBannerUnitId());

        if (cachedAd == null)
            cachedAd = NativeAdManager.getInstance(context).getCurrentAd();


        if (cachedAd == null)
            cachedAd = NativeAdCache.getInstance(context).getCurrentAd();

        // A found ad is bound into a newly inflated view and shown. Otherwise, this fragment
        // becomes the manager's listener, the container is hidden, and adPending lets onAdReady
        // show the next ad.
        if (cachedAd != null) {
            UnifiedNativeAd nativeAd = cachedAd.getNativeAd();
            adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.facebook_native_ad_tool, null);
            NativeAdManager.getInstance(context).bindNativeAdAdmobFull(context, nativeAd, adView);
            showAdView(adView, true);
        } else {
            NativeAdManager.getInstance(context).setListener(this);
            if (adContainer != null)
                adContainer.setVisibility(View.GONE);
            adPending = true;
        }
    }

    /**
     * Uses the stored bid response only for Chinese or Japanese locales. It also requires that the
     * first bid of the first seat has ad markup, which Gson parses into a YadNativeBean to show.
     * Every other case ends in loadFallbackAd.
     */
    public void loadYeahAd() {
        try {
            if (NetworkUtils.isChineseOrJapaneseLocale(getContext())) {
                YeahBidRequest.getInstance(getContext());
                if (YeahBidRequest.yeahAdbean != null) {
                    YeahBidRequest.getInstance(getContext());
                    if (YeahBidRequest.yeahAdbean.getSeatbid().get(0)
                            .getBid().get(0).getAdm() != null) {
                        Gson gson = new Gson();
                        YeahBidRequest.getInstance(getContext());
                        YadNativeBean newAd = gson.fromJson(YeahBidRequest.yeahAdbean.getSeatbid().get(0)
                                .getBid().get(0).getAdm(), YadNativeBean.class);

                        showNativeAd(newAd);
                        return;
                    }
                }
            }
            loadFallbackAd();
        } catch (Exception e) {
            loadFallbackAd();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unregistered in onDestroy, so the onEventMainThread handlers below receive events only
        // between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAdReady() {
        MainActivity activity = (MainActivity) getActivity();
        // Acts only while the host MainActivity is alive and its pager shows page 1. A fallback
        // request must also be waiting, and the fragment must be attached.
        if (activity != null && !activity.isFinishing() && activity.viewPager.getCurrentItem() == 1) {
            if (adPending && isAdded()) {
                Context context = getActivity().getApplicationContext();
                // Only NativeAdManager's current ad is checked here. If it is null, adPending
                // stays true for a later call.
                CachedAd cachedAd = NativeAdManager.getInstance(context).getCurrentAd();
                if (cachedAd != null) {
                    adPending = false;
                    UnifiedNativeAd nativeAd = cachedAd.getNativeAd();
                    adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.facebook_native_ad_tool, null);
                    NativeAdManager.getInstance(context).bindNativeAdAdmobFull(context, nativeAd, adView);
                    showAdView(adView, true);
                }
            }
        }
    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root layout must be set first, because setupRecyclerView finds the list view through
        // findView.
        setRootLayout(R.layout.layout_tool);
        refreshList();
        hasWhatsApp = ChannelUtils.isPackageInstalled(getContext(), "com.whatsapp");

        return getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            adapter = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;

        }
        adPending = false;
        // Unregisters this fragment, which loadFallbackAd may have set as the manager's listener.
        NativeAdManager.getInstance(getContext()).setListener((AdEventListener) null);
        // adView is the last view inflated by loadFallbackAd or onAdReady. Its children are
        // removed before destroy, and then the field is cleared.
        if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
            adView = null;
        }

    }

    public void refreshList() {
        setupRecyclerView();
    }

    /**
     * Any non-null ChangeEvent rebuilds the whole grid. EventBus delivers it on the main thread,
     * as the method name requests.
     */
    public void onEventMainThread(ChangeEvent changeEvent) {
        if (changeEvent != null) {
            refreshList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    public void onEventMainThread(IndexedView indexedView) {
        // Only index 1 rebuilds the grid. Other indices are ignored.
        if (1 == indexedView.index) {
            setupRecyclerView();
        }
    }

    public void onEventMainThread(IntHolder change) {
        if (1 == change.value) {
            // Posted through RefreshHandler instead of calling loadYeahAd directly. The ad load
            // then runs as a separate message after this event handler returns.
            refreshHandler.sendEmptyMessage(10);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reruns the full ad selection in loadYeahAd.
        loadYeahAd();
    }
}
