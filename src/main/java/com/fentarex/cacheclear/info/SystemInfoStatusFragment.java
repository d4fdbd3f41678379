/*
 * Shows usage cards for battery temperature, CPU, RAM, the data partition and storage, each
 * opening a cleaner or saver activity when tapped. onCreateView binds the views and registers a
 * battery receiver whose callbacks update only the temperature row. onActivityCreated posts
 * message 0 to StatusRefreshHandler. loadStatusData collects numbers into fields and updateStatus
 * writes them out, so they run in that order. The ad card is filled on each resume, and IntValue
 * events carrying 1 can post a delayed what 1 to the handler.
 */
package com.fentarex.cacheclear.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.util.Logger;
import base.util.analytics.AnalyticsHelper;
import base.util.storage.StorageStats;
import base.util.ui.fragment.BaseFragment;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.cacheclear.AppSettings;
import com.fentarex.cacheclear.IntValue;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.batterysaver.BatterySaverActivity;
import com.fentarex.cacheclear.boost.MemoryBoostActivity;
import com.fentarex.cacheclear.clean.JunkCleanActivity;
import com.fentarex.cacheclear.cooler.CpuCoolerActivity;
import base.util.FileSizeFormatter;

import de.greenrobot.event.EventBus;

import java.util.Random;

import util.os.hardware.BatteryListener;
import util.os.hardware.BatteryReceiver;
import util.os.hardware.CpuInfo;
import util.os.hardware.MemInfo;

/**
 * Serves as click listener for every card and as the battery receiver's listener; onDestroy
 * detaches it from the receiver.
 */
public class SystemInfoStatusFragment extends BaseFragment implements
        View.OnClickListener, BatteryListener {
    public static final String TAG = "SystemInfoStatusFragment";

    StatusRefreshTask helper;
    /**
     * Gets what 0 from onActivityCreated and what 1, delayed 200 ms, from onEventMainThread;
     * onDestroy removes all pending messages.
     */
    Handler handler = new StatusRefreshHandler(this);
    private boolean adPending = false;
    private UnifiedNativeAdView adView;
    private Activity hostActivity;
    private RelativeLayout adContainer;
    /**
     * Used and total bytes per row; a total of 0 makes updateStatus skip that row.
     */
    private long usedRam, totalRam;
    private long usedStorage, totalStorage;
    private long usedData, totalData;
    /**
     * CPU use as a fraction, 0.25 for 25 percent; updateStatus treats -1 as no reading.
     */
    private float cpuUsage;
    private TextView cpuTempView;
    private ProgressBar tempBar;
    private ProgressBar cpuUsageBar;
    private ProgressBar ramBar;
    private ProgressBar storageBar;
    private ProgressBar dataBar;
    private TextView tempView;
    private TextView ramUsageView;
    private TextView storageUsageView;
    private TextView dataUsageView;
    private BatteryReceiver batteryReceiver;

    /**
     * Listener for Status, only update temperature
     *
     * @param level
     * @param scale
     * @param voltage
     * @param temp
     * @param healthCode
     * @param technology
     */
    @Override
    public void onBatteryChanged(int level, int scale, int voltage, int temp, int healthCode, String technology) {
        // Non-positive readings are ignored. The value is in tenths of a degree with no rescaling:
        // 315 gives 31℃, ((31 - 10) * 9 / 5) + 50 = 87℉, and the bar is set to 31.
        if (temp > 0) {
            int celsius = temp / 10;
            int fahrenheit = ((celsius - 10) * 9 / 5) + 50;
            String value = getString(R.string.battery_temp) + ": " + celsius + "\u2103" + "/" + fahrenheit + "\u2109";   //℃ ℉
            tempView.setText(value);
            tempBar.setProgress(celsius);
        }
    }

    /**
     * Takes adView from any previous parent, makes it the card's only child and logs the
     * system_status_ad event; returns early until initViews has bound adContainer.
     */
    public void showAdView(View adView, boolean show) {
        if (adContainer == null) {
            return;
        }
        if (adView == null) {
            return;
        }
        ViewGroup vg = (ViewGroup) adView.getParent();
        if (vg != null) {
            vg.removeView(adView);
        }

        adContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        adContainer.removeAllViews();
        adContainer.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AnalyticsHelper.trackEvent(getContext(), "system_status_ad");
    }

    /**
     * Tries four sources until one gives an ad: a fetch for the native unit id, the next ad for
     * the banner unit id, then the current ads of NativeAdCache and NativeAdManager. It does not
     * register for a later ad, so with none the card stays hidden until the next resume.
     */
    public void loadAdView() {

        Context applicationContext = getContext().getApplicationContext();
        AdConfig adConfig = AppSettings.getInstance(applicationContext).getConfig();
        CachedAd cachedAd = NativeAdCache.getInstance(applicationContext).fetchAd(adConfig.getNativeUnitId());
        if (cachedAd == null) {
            // Get next app ad
            cachedAd = NativeAdManager.getInstance(applicationContext).getNextAd(adConfig.getBannerUnitId());
        }
        if (cachedAd == null) {
            // Get next app ad
            cachedAd = NativeAdCache.getInstance(applicationContext).getCurrentAd();
        }
        if (cachedAd == null) {
            // Get next app ad
            cachedAd = NativeAdManager.getInstance(applicationContext).getCurrentAd();
        }
        IconicsTextView triggerView = null;
        if (cachedAd != null) {
            UnifiedNativeAd unifiedNativeAd = cachedAd.getNativeAd();
            LayoutInflater inflater = LayoutInflater.from(applicationContext);
            adView = (UnifiedNativeAdView) inflater.inflate(R.layout.native_ad_admob_content_watermark_layout, null);
            triggerView = adView.findViewById(R.id.item_ad_btn_icon);
            NativeAdManager.getInstance(applicationContext).bindNativeAdAdmobFlag(applicationContext, unifiedNativeAd, adView, true);
            showAdView(adView, true);
        } else {
            adContainer.setVisibility(View.GONE);
        }

        if (triggerView != null) {
            // Only the icon's text colour is themed here.
            triggerView.setTextColor(ThemeManager.getInstance().getColor(R.color.ad_text));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Message msg = handler.obtainMessage(0);
        handler.sendMessage(msg);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = null;
        // Battery cards open BatterySaverActivity, CPU cards CpuCoolerActivity, RAM cards
        // MemoryBoostActivity, and both storage and data cards JunkCleanActivity; any other id
        // starts nothing.
        switch (v.getId()) {
            case R.id.battery_temp_include:
            case R.id.battery_include:
                intent = new Intent(getContext(), BatterySaverActivity.class);
                break;

            case R.id.cpu_temp_include:
            case R.id.cpu_include:
                intent = new Intent(getContext(), CpuCoolerActivity.class);

                break;

            case R.id.ram_include:
            case R.id.memory_include:
                intent = new Intent(getContext(), MemoryBoostActivity.class);

                break;

            case R.id.storage_include:
            case R.id.junk_include:
                intent = new Intent(getContext(), JunkCleanActivity.class);
                break;

            case R.id.data_include:
            case R.id.junk_data_include:
                intent = new Intent(getContext(), JunkCleanActivity.class);
                break;

            default:
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootLayout(R.layout.fragment_system_status);
        initViews();

        return getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // Pending messages are removed so none run against destroyed views.
        handler.removeCallbacksAndMessages(null);

        if (batteryReceiver != null) {
            // Detaches this fragment before unregistering the receiver from the context.
            batteryReceiver.setListener(null);
            getContext().unregisterReceiver(batteryReceiver);
        }
        if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }

    public void onEventMainThread(IntValue v) {
        // This page only reacts to IntValue 1; the overview fragment handles 0. With ads enabled
        // and no wait marked, what 1 is posted after 200 ms; otherwise the card is hidden.
        if (1 != v.value) {
            return;
        }
        if (!adPending && NativeAdManager.adsEnabled) {
            handler.sendEmptyMessageDelayed(1, 200);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the ad on every resume unless a wait is marked; initViews resets adPending to
        // false when the views are built.
        if (!adPending) {
            loadAdView();
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected BaseFragment createFragment() {
        return this;
    }

    /**
     * Load Status data
     */
    final void loadStatusData() {
        try {
            Context context = getContext();
            usedRam = MemInfo.getTotalMemory() - MemInfo.getAvailableMemory(context);
            totalRam = MemInfo.getTotalMemory();
            usedStorage = StorageStats.getTotalDataBytes() - StorageStats.getFreeDataBytes();
            totalStorage = StorageStats.getTotalDataBytes();

            usedData = StorageStats.getTotalBytes(context) - StorageStats.getFreeBytes(context);
            totalData = StorageStats.getTotalBytes(context);

            // temperature is loaded by the battery listener
            cpuUsage = CpuInfo.getCpuUsage();
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * Update Status changes
     */
    final void updateStatus() {

        try {
            //ram
            int ramUsage = 0;
            if (totalRam != 0) {
                // Truncated integer percentage: 3 GB of 4 GB gives (3 × 100) / 4 = 75. A row whose
                // total is 0 keeps its previous text and bar.
                ramUsage = (int) ((usedRam * 100f) / totalRam);
                String ramUsageValue = FileSizeFormatter.formatSizeAuto(usedRam) + "/" + FileSizeFormatter.formatSizeAuto(totalRam);

                ramUsageView.setText(ramUsageValue);

                ramBar.setProgress(ramUsage);
            }

            //storage
            int storageUsage = 0;
            if (totalStorage != 0) {
                storageUsage = (int) ((usedStorage * 100f) / totalStorage);
                String storageUsageValue = FileSizeFormatter.formatSizeAuto(usedStorage) + "/" + FileSizeFormatter.formatSizeAuto(
                        totalStorage);

                storageUsageView.setText(storageUsageValue);

                storageBar.setProgress(storageUsage);
            }

            int dataUsage = 0;
            // The data card is shown only when its total is non-zero and hidden otherwise.
            if (totalData != 0) {
                dataUsage = (int) ((usedData * 100f) / totalData);
                findView(R.id.data_include).setVisibility(View.VISIBLE);
                String dataUsageValue = FileSizeFormatter.formatSizeAuto(usedData) + "/" + FileSizeFormatter.formatSizeAuto(totalData);

                dataUsageView.setText(dataUsageValue);

                dataBar.setProgress(dataUsage);
            } else {
                findView(R.id.data_include).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
            // A failure in the usage rows skips the CPU row as well.
            return;
        }

        try {
            if (cpuUsage == -1) {
                // no reading available, show a random value between 5 and 41 percent
                cpuUsage = (float) (5 + new Random().nextInt(32 + 5)) / 100;
            }

            // Scaled and truncated: 0.236 shows "23 %" and sets the bar to 23. A random value that
            // replaced -1 stays in cpuUsage until loadStatusData runs again.
            String value = (int) (cpuUsage * 100) + "";
            String valueUnit = " %";

            value = getString(R.string.system_cpu_usage) + ": " + value + valueUnit;
            cpuTempView.setText(value);
            cpuUsageBar.setProgress((int) (cpuUsage * 100));
        } catch (Exception e) {
        }

    }

    /**
     * 初始化显示
     */
    private void initViews() {
        // With no usable host, nothing is bound and the view and container fields stay null.
        if (hostActivity == null || hostActivity.isFinishing()) {
            return;
        }
        //ads
        adContainer = (RelativeLayout) findView(R.id.ad_card_container);
        adPending = false;

        //Battery Receiver
        batteryReceiver = new BatteryReceiver();
        batteryReceiver.setListener(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the latest reading at once and
        // the temperature row fills without waiting for a change.
        getContext().registerReceiver(batteryReceiver, filter);

        tempView = (TextView) findView(R.id.battery_temp_value);
        cpuTempView = (TextView) findView(R.id.cpu_temp_value);
        ramUsageView = (TextView) findView(R.id.memory_value);
        storageUsageView = (TextView) findView(R.id.junk_value);
        dataUsageView = (TextView) findView(R.id.junk_data_value);

        tempBar = (ProgressBar) findView(R.id.battery_temp_progress);
        cpuUsageBar = (ProgressBar) findView(R.id.cpu_progress);
        ramBar = (ProgressBar) findView(R.id.memory_progress);
        storageBar = (ProgressBar) findView(R.id.junk_progress);
        dataBar = (ProgressBar) findView(R.id.junk_data_progress);

        //battery & temperature
        findView(R.id.battery_include).setOnClickListener(this);
        findView(R.id.battery_temp_include).setOnClickListener(this);

        //cpu & temperature
        findView(R.id.cpu_include).setOnClickListener(this);
        findView(R.id.cpu_temp_include).setOnClickListener(this);

        //ram & usage
        findView(R.id.ram_include).setOnClickListener(this);
        findView(R.id.memory_include).setOnClickListener(this);
        findView(R.id.storage_include).setOnClickListener(this);
        findView(R.id.junk_include).setOnClickListener(this);

        //data & usage
        findView(R.id.data_include).setOnClickListener(this);
        findView(R.id.junk_data_include).setOnClickListener(this);
    }
}
