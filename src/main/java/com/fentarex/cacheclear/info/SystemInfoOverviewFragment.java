/*
 * Builds a device information screen from several sources. onCreateView binds the text views and
 * fills values read once, such as build fields, density, refresh rate and battery health. It also
 * registers a battery receiver whose callbacks keep the battery section current. onActivityCreated
 * posts message 0 to the handler; loadSystemInfo fills string and number fields that updateViews
 * then writes out, so they run in that order. onResume fills a native ad card from a chain of ad
 * sources, and when none has an ad, the fragment waits as a NativeAdCache listener and fills the
 * card in onAdReady.
 */
package com.fentarex.cacheclear.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.storage.StorageManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.util.Logger;
import base.util.ViewUtil;
import base.util.analytics.AnalyticsHelper;
import base.util.storage.StorageStats;
import base.util.storage.StoragePaths;
import base.util.ui.fragment.BaseFragment;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.ads.listener.AdEventListener;
import com.fentarex.cacheclear.AppSettings;
import com.fentarex.cacheclear.IntValue;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerHelper;
import base.util.FileSizeFormatter;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import util.DeviceInfo;
import util.LockStateChecker;
import util.TimeUtils;
import util.os.hardware.BatteryListener;
import util.os.hardware.BatteryReceiver;
import util.os.hardware.CpuInfo;

/**
 * The same instance is handed to views, NativeAdCache and BatteryReceiver as their listener, so
 * onDestroy must detach it from each.
 */
public class SystemInfoOverviewFragment extends BaseFragment implements
        View.OnLongClickListener, AdEventListener, BatteryListener {
    public static final String TAG = "SystemInfoOverviewFragment";

    /**
     * Returns the storage volume paths reported by the storage manager.
     *
     * @param context the context
     * @return the volume paths, or <code>null</code> if they cannot be read
     */
    public static String[] getStorageVolumePaths(Context context) {
        // StorageManager.getVolumePaths is not part of the public SDK, so it is called by
        // reflection; any failure, including a method missing on the running platform, falls
        // through to the null return.
        try {
		StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
		Class<?> smClass = StorageManager.class;
		Method method = smClass.getMethod("getVolumePaths");
		method.setAccessible(true);
		String[] result = (String[]) method.invoke(sm);
		return result;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Receives what 0 from onActivityCreated and what 1, delayed 200 ms, from onEventMainThread;
     * OverviewRefreshHandler dispatches them, and onDestroy drops any still pending.
     */
    Handler handler = new OverviewRefreshHandler(this);
    OverviewRefreshTask overviewHelper;
    private RelativeLayout adContainer;
    /**
     * Set only when refreshAd found no ad and the fragment is waiting; onAdReady ignores callbacks
     * while it is false, so a late callback cannot replace an ad already shown.
     */
    private boolean adPending = false;
    private UnifiedNativeAdView adView;
    /**
     * Set in onAttach and cleared in onDetach; initViews and onAdReady check it before touching
     * the activity.
     */
    private Activity hostActivity;
    /**
     * Filled by loadSystemInfo: cpuMinFreq takes CpuInfo.getCpuUsage() and cpuMaxFreq the maximum
     * frequency in MHz; only cpuMaxFreq is displayed.
     */
    private float cpuMinFreq, cpuMaxFreq;

    private int screenDensity;
    private String displayInfo, memoryInfo, osInfo, sensorInfo, diskInfo, ramInfo, cameraInfo;
    private String processorName, hardwareName, cpuAbi, kernelVersion;
    private int cpuCoreCount;

    private TextView hardwareView;
    private TextView processorView;
    private TextView cpuFreqView;
    private TextView batteryTempView;
    private TextView osView;
    TextView kernelView;
    private TextView internalStorageView;
    private TextView externalStorageView;
    private TextView ramView;
    private TextView cameraView;
    private TextView sensorView;
    private TextView displayView;
    private TextView batteryView;

    private TextView batteryHealthView;
    private BatteryReceiver batteryReceiver;
    /**
     * Chooses the string updateViews puts in driver_list_value: system_c_type when true,
     * system_normal_type otherwise.
     */
    boolean batteryPlugged;

    /**
     * Returns the total size of the file system holding dir as readable text; used by the storage
     * diagnostics in onLongClick.
     */
    public String formatValue(String dir) {
        return FileSizeFormatter.formatSizeAuto(StorageStats.getTotalBytesAt(dir));
    }

    /**
     * Updates the battery section.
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
        // Brings the raw value to tenths of a degree: 31 becomes 310, 3150 becomes 315, and
        // readings from 100 to 3000 are taken as they are.
        if (temp < 100) {
            // some devices report the temperature without the factor 10
            temp = temp * 10;
        } else if (temp > 3000) {
            // some devices report the temperature with an extra factor 10
            temp = temp / 10;
        }

        TextView batteryLevelView = (TextView) findView(R.id.battery_level_value);
        batteryLevelView.setText(level + "%");

        // Integer maths throughout: for temp 315 the Celsius part is 31, and Fahrenheit is ((31 -
        // 10) * 9 / 5) + 50 = 189 / 5 + 50 = 37 + 50 = 87, which is 9C/5 + 32 with truncation.
        String value = (temp / 10) + "\u2103/" + ((((temp / 10) - 10) * 9 / 5) + 50) + "\u2109";   //℃ ℉
        TextView batterTemperatureView = (TextView) findView(R.id.battery_temperature_value);
        batterTemperatureView.setText(value);

        TextView batteryVoltageView = (TextView) findView(R.id.battery_voltage_value);
        batteryVoltageView.setText(voltage + "mV");

        TextView batteryTechView = (TextView) findView(R.id.battery_tech_value);
        batteryTechView.setText("" + technology);

        // BatteryManager health codes start at 1, so one is subtracted to index
        // battery_health_status; codes outside 1 to 5, such as 6 or 7, leave the view unchanged.
        if (healthCode >= 1 && healthCode <= 5) {
            TextView batteryHealthStateView = (TextView) findView(R.id.battery_health_value);
            String[] statusDescriptions = getResources().getStringArray(R.array.battery_health_status);
            String status = statusDescriptions[healthCode - 1];
            batteryHealthStateView.setText(status);
        }
    }

    /**
     * A view can have only one parent, so adView is first removed from any previous one; the
     * card's old children are then cleared so only this ad remains. Returns early until refreshAd
     * has bound adContainer, and each completed call records an analytics event.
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
        AnalyticsHelper.trackEvent(getContext(), "system_overview_ad");
    }

    /**
     * check if the file is symbolic link
     * @param file
     * @return
     */
    public boolean isSymbolicLink(String file) {
        File f = new File(file);
        try {
            // A path differs from its canonical form when resolving it follows a link or collapses
            // segments such as .., so true means some part of the path was rewritten; a failed
            // canonicalisation answers false.
            boolean isSymLink = !f.getAbsolutePath().equals(f.getCanonicalPath());
            return isSymLink;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Called from onResume, so the ad card is rebuilt on each resume; it also binds adContainer,
     * which showAdView, onAdReady and onEventMainThread rely on.
     */
    public void refreshAd() {
        // Cleared first so a callback from an earlier wait is ignored unless this call starts a
        // new wait.
        adPending = false;

        Context applicationContext = getContext().getApplicationContext();

        // Four sources are tried in turn, stopping at the first ad: a fetch for the native unit
        // id, the next ad for the banner unit id, then the current ads of NativeAdCache and
        // NativeAdManager.
        AdConfig adConfig = AppSettings.getInstance(applicationContext).getConfig();
        CachedAd cachedAd = NativeAdCache.getInstance(applicationContext).fetchAd(adConfig.getNativeUnitId());
        adContainer = (RelativeLayout) findView(R.id.ad_card_container);
        if (cachedAd == null) {
            cachedAd = NativeAdManager.getInstance(applicationContext).getNextAd(adConfig.getBannerUnitId());
        }
        if (cachedAd == null) {
            cachedAd = NativeAdCache.getInstance(applicationContext).getCurrentAd();
        }
        if (cachedAd == null) {
            cachedAd = NativeAdManager.getInstance(applicationContext).getCurrentAd();
        }
        TextView triggerView = null;
        if (cachedAd != null) {
            UnifiedNativeAd unifiedNativeAd = cachedAd.getNativeAd();
            LayoutInflater inflater = LayoutInflater.from(applicationContext);
            adView = (UnifiedNativeAdView) inflater.inflate(R.layout.native_ad_admob_install_watermark_layout, null);
            triggerView = (TextView) (adView.findViewById(R.id.item_ad_add_btn));
            NativeAdManager.getInstance(applicationContext).bindNativeAdAdmobFlag(applicationContext, unifiedNativeAd, adView, true);
            showAdView(adView, true);
        } else {
            // With no ad from any source, the card is hidden and this fragment registers as the
            // cache listener so onAdReady can fill it once an ad loads.
            adPending = true;
            NativeAdCache.getInstance(applicationContext).setListener(SystemInfoOverviewFragment.this);
            adContainer.setVisibility(View.GONE);
        }

        if (triggerView != null) {
            // The install button's colour and orange background come from ThemeManager after the
            // ad is bound.
            triggerView.setTextColor(ThemeManager.getInstance().getColor(R.color.am_white));
            ViewUtil.setBackground(triggerView, ThemeManager.getInstance().getDrawable(R.drawable.ad_orange_button));
        }
    }

    /**
     * 获取系统挂载的存储位置，可能会多个
     *
     * @return
     */
    public List<String> getMountedPaths() {
        // Runs the mount command and reads its output one mount per line. Lines mentioning secure
        // or asec are skipped. Any other line containing fat or fuse anywhere contributes its
        // second space-separated field, so "/dev/fuse /storage/emulated fuse rw" yields
        // /storage/emulated. If the command cannot run, the stack trace is printed and whatever
        // was collected, possibly an empty list, is returned.
        String line;
        List<String> out = new ArrayList<String>();
        try {
            String cmd = "mount";
            Process process = Runtime.getRuntime().exec(cmd);
            InputStream fis = process.getInputStream();
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader br = new BufferedReader(isr);
            while ((line = br.readLine()) != null) {
                if (line.contains("secure")) continue;
                if (line.contains("asec")) continue;

                if (line.contains("fat")) {
                    String[] pars = line.split(" ");
                    if (pars != null && pars.length > 1) {
                        String path = pars[1];
                        out.add(path);
                    }
                } else if (line.contains("fuse")) {
                    String[] pars = line.split(" ");
                    if (pars != null && pars.length > 1) {
                        String path = pars[1];
                        out.add(path);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return out;
    }

    /**
     * Event handler for Ad loaded
     * 广告加载完成
     */
    @Override
    public void onAdReady() {
        // Each guard returns quietly: no wait in progress, fragment not added, or host missing or
        // finishing. Only NativeAdCache's current ad is consulted here, not the full chain used by
        // refreshAd.
        if (!adPending) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        if (hostActivity == null || hostActivity.isFinishing()) {
            return;
        }
        Context applicationContext = hostActivity.getApplicationContext();
        CachedAd cachedAd = NativeAdCache.getInstance(applicationContext).getCurrentAd();

        if (cachedAd == null) {
            return;
        }
        TextView triggerView = null;
        // Cleared before building the view so any further ready callbacks return at the first
        // guard.
        adPending = false;

        UnifiedNativeAd unifiedNativeAd = cachedAd.getNativeAd();
        LayoutInflater inflater = LayoutInflater.from(applicationContext);
        adView = (UnifiedNativeAdView) inflater.inflate(R.layout.native_ad_admob_install_watermark_layout, null);
        triggerView = (TextView) (adView.findViewById(R.id.item_ad_add_btn));
        NativeAdManager.getInstance(applicationContext).bindNativeAdAdmobFlag(applicationContext, unifiedNativeAd, adView, true);
        showAdView(adView, true);

        if (triggerView != null) {
            triggerView.setTextColor(ThemeManager.getInstance().getColor(R.color.am_white));
            ViewUtil.setBackground(triggerView, ThemeManager.getInstance().getDrawable(R.drawable.ad_orange_button));
        }
    }

    /**
     * The remaining AdEventListener callbacks need no action on this screen.
     */
    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState
        );
        // Posted after onCreateView, so whatever the handler does for what 0 finds the views
        // already bound.
        Message msg = handler.obtainMessage(0);
        handler.sendMessage(msg);

        // Starts a RootCheckTask for this fragment each time the activity is created.
        loadNativeAd();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity
        );
        hostActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState
        );
        // Registered for the fragment's whole life so onEventMainThread receives IntValue events;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root layout is set before initViews so the ids it looks up are present.
        setRootLayout(R.layout.fragment_system_overview);
        initViews();

        return getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // Removes every pending message, including a delayed what 1, so none run after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // Detaches this fragment from the receiver and unregisters it from the context before the
        // views go away.
        if (batteryReceiver != null) {
            batteryReceiver.setListener(null);
            getContext().unregisterReceiver(batteryReceiver);
        }
        adPending = false;
        // Clears the cache listener so a later ad load no longer calls back into this fragment.
        NativeAdCache.getInstance(getContext()).setListener((AdEventListener) null);

        if (adView != null) {
            // The native ad view is emptied and destroyed to release its ad, and the field is
            // nulled so nothing reuses it.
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

    /**
     * Only IntValue 0 is handled here; the status fragment reacts to 1. With ads enabled, what 1
     * is posted after 200 ms; otherwise the card is hidden, which needs adContainer already bound
     * by refreshAd.
     */
    public void onEventMainThread(IntValue v) {
        if (v.value != 0) {
            return;
        }

        if (NativeAdManager.adsEnabled) {
            handler.sendEmptyMessageDelayed(1, 200);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A long press on storage_info_value shows storage diagnostics as a numbered series of toasts,
     * and one on board_name_value opens the system TestingSettings screen. Any exception, such as
     * ActivityNotFoundException, is printed and ignored. Returning false leaves the long press
     * unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        try {
            if (v.getId() == R.id.storage_info_value) {
                Toast.makeText(getContext(), "0 /sdcard ? " + isSymbolicLink("/sdcard"), Toast.LENGTH_LONG ).show();
                String[] paths = StoragePaths.getPaths();
                for (int i = 0; i < paths.length; i++) {
                    try {
                        new File(paths[i]);
                    } catch (Exception e) {
                    }
                }
                // These Environment queries are only made above SDK level 11.
                if (Build.VERSION.SDK_INT > 11) {
                    Toast.makeText(getContext(), "1 Environment.getExternalStorageDirectory() = " + Environment.getExternalStorageDirectory(), Toast.LENGTH_SHORT).show();
                    Toast.makeText(getContext(), "2 Environment.getExternalStorageState() = " + Environment.getExternalStorageState(), Toast.LENGTH_SHORT).show();
                    Toast.makeText(getContext(), "3 Environment.isExternalStorageEmulated() = " + Environment.isExternalStorageEmulated(), Toast.LENGTH_SHORT).show();
                    Toast.makeText(getContext(), "4 Environment.isExternalStorageRemovable() = " + Environment.isExternalStorageRemovable(), Toast.LENGTH_SHORT).show();
                    Toast.makeText(getContext(), "5 App2sdHelper.isExternalStorageRemovable() = " + AppManagerHelper.hasSecondaryStorage(), Toast.LENGTH_SHORT).show();
                }

                // If getStorageVolumePaths returns null, strings.length throws and the outer catch
                // ends the remaining diagnostics.
                String[] strings = getStorageVolumePaths(getContext());
                for (int i = 0; i < strings.length; i++) {
                    String size = formatValue(strings[i]);
                    String value = "6." + i + " " + strings[i] + " = " + size;
                    Toast.makeText(getContext(), value, Toast.LENGTH_LONG).show();
                }
                List<String> extPaths = getMountedPaths();
                for (int i = 0; i < extPaths.size(); i++) {
                    Toast.makeText(getContext(), "7." + i+" "+extPaths.get(i)  + " == " +formatValue(extPaths.get(i)), Toast.LENGTH_LONG).show();
                }
                // Entry 8 formats the size at the path given by
                // AppManagerHelper.getSecondaryStorage().toString().
                Toast.makeText(getContext(), "8 "+ AppManagerHelper.getSecondaryStorage() + " == " + formatValue(AppManagerHelper.getSecondaryStorage().toString()), Toast.LENGTH_LONG).show();


            } else if (v.getId() == R.id.board_name_value) {
                // Opens the settings app's TestingSettings activity by explicit class name.
                Intent testing = new Intent(Intent.ACTION_MAIN);
                testing.setClassName("com.android.settings", "com.android.settings.TestingSettings");
                startActivity(testing);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The ad card is rebuilt on every resume, not only the first.
        refreshAd();
    }

    @Override
    protected BaseFragment createFragment() {
        return this;
    }

    /**
     * Load all system information
     */
    final void loadSystemInfo() {
        try {
            Context context = getContext();
            cpuMinFreq = CpuInfo.getCpuUsage();
            cpuMaxFreq = CpuInfo.getMaxCpuFreqMhz();

            cpuAbi = CpuInfo.getCpuTypeName(getContext());
            Hashtable<String, String> cpuInfo = CpuInfo.getCpuInfo();
            // Processor and Hardware are looked up by key in the parsed CPU info table; a missing
            // key gives null.
            processorName = cpuInfo.get("Processor");
            hardwareName = cpuInfo.get("Hardware");
            cpuCoreCount = CpuInfo.getCpuCoreCount();
            memoryInfo = DeviceInfo.getMemoryInfo(context);
            osInfo = LockStateChecker.getOsInfo(context);
            screenDensity = TimeUtils.getDensityDpi(context);
            displayInfo = LockStateChecker.getDisplayInfo(context);
            sensorInfo = LockStateChecker.getSensorInfo(context);
            diskInfo = LockStateChecker.getDiskInfo(context);
            ramInfo = LockStateChecker.getRamInfo(context);
            cameraInfo = LockStateChecker.getCameraInfo(context);
            // Holds TimeUtils.getElapsedClock(), which updateViews writes into phone_start_value.
            kernelVersion = TimeUtils.getElapsedClock();

        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * Needs loadSystemInfo to have run first. Several fields land in views whose field names
     * differ: cpuAbi goes to batteryTempView, bound to cpu_model_value, and osInfo to
     * externalStorageView, bound to driver_path_value. Any failure, including views left null
     * because initViews returned early, is logged and stops the rest.
     */
    final void updateViews() {
        try {
            // cpuMaxFreq is a float, so 1800 shows as "1800.0MHz".
            cpuFreqView.setText(cpuMaxFreq + "MHz");
            batteryTempView.setText(cpuAbi);

            processorView.setText(hardwareName);
            hardwareView.setText(processorName);
            internalStorageView.setText(memoryInfo);
            externalStorageView.setText(osInfo);
            ramView.setText(ramInfo);
            cameraView.setText(sensorInfo);
            sensorView.setText(diskInfo);
            displayView.setText(displayInfo);
            batteryView.setText(cameraInfo);
            osView.setText(getString(R.string.app_name));
            TextView startTimeView = (TextView) findView(R.id.phone_start_value);
            startTimeView.setText(kernelVersion);
            kernelView.setText(getString(R.string.system_info_os));
             TextView driverInfoView = (TextView) findView(R.id.driver_list_value);
            driverInfoView.setText(batteryPlugged ? getString(R.string.system_c_type): getString(R.string.system_normal_type));
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * Creates a RootCheckTask for this fragment and executes it with no arguments; called from
     * onActivityCreated.
     */
    private void loadNativeAd() {
        RootCheckTask task = new RootCheckTask(this);
        task.execute(new Void[0]);
    }

    /**
     * 初始化显示
     */
    private void initViews() {
        // With no usable host, nothing is bound and every view field stays null.
        if (hostActivity == null || hostActivity.isFinishing()) {
            return;
        }

        cpuFreqView = (TextView) findView(R.id.cpu_freq_value);
        processorView = (TextView) findView(R.id.processor_value);
        batteryTempView = (TextView) findView(R.id.cpu_model_value);
        hardwareView = (TextView) findView(R.id.hardware_value);

        TextView batteryLevelView = (TextView) findView(R.id.phone_battery_value);
        // Read once here; later battery broadcasts update battery_level_value through
        // onBatteryChanged, not this view.
        batteryLevelView.setText(DeviceInfo.getLevel(hostActivity) + "%");
        TextView osVersionView = (TextView) findView(R.id.phone_version_value);
        osVersionView.setText( DeviceInfo.getPhoneVersion(hostActivity));


        //density dpi 像素密度
        TextView densityDpiView = (TextView) findView(R.id.density_dpi_value);
        densityDpiView.setText("" + TimeUtils.getDensityDpi(getContext()));

        //display refresh rate
        WindowManager windowManager =((WindowManager) hostActivity.getSystemService(Context.WINDOW_SERVICE));
        Display display = windowManager.getDefaultDisplay();
        // The rate is a float, so a 60 Hz panel shows "60.0 Hz".
        float refreshRate = display.getRefreshRate();
        TextView refreshRateView = (TextView) findView(R.id.refresh_rate_value);
        refreshRateView.setText(refreshRate + " Hz");

        //Battery Receiver 电量接受者
        batteryReceiver = new BatteryReceiver();
        batteryReceiver.setListener(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so registering returns the last battery intent, used
        // below for the health code, and the receiver is called with it straight away.
        Intent batteryStatus = getContext().registerReceiver(batteryReceiver, filter);

        internalStorageView = (TextView) findView(R.id.internal_storage_value);
        externalStorageView = (TextView) findView(R.id.driver_path_value);

        int healthStateValue = batteryStatus != null
                ? batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) : -1;
        // The health code is checked against 0 to 5 and used directly as the index, so
        // system_battery_health_status needs at least six entries.
        if (healthStateValue >= 0 && healthStateValue <= 5) {
            batteryHealthView = (TextView) findView(R.id.battery_health_state_value);
            String[] statusDescriptions = getResources().getStringArray(R.array.system_battery_health_status);
            String status = statusDescriptions[healthStateValue];
            batteryHealthView.setText(status);
        }

        ramView = (TextView) findView(R.id.phone_memory_value);
        cameraView = (TextView) findView(R.id.rearcam_value);
        sensorView = (TextView) findView(R.id.frontcam_value);
        displayView = (TextView) findView(R.id.resolution_value);
        batteryView = (TextView) findView(R.id.battery_value);

        TextView value = (TextView) findView(R.id.android_version_value);
        value.setText(Build.VERSION.RELEASE);

        value = (TextView) findView(R.id.system_language_value);
        // An unset property gives null, which leaves the view empty.
        String property = System.getProperty("user.language");
        value.setText(property);

        value = (TextView) findView(R.id.system_encoding_value);
        String property2 = System.getProperty("file.encoding");
        value.setText(property2);

        value = (TextView) findView(R.id.system_region_value);
        String property3 = System.getProperty("user.region");
        value.setText(property3);

        TextView boardNameView = (TextView) findView(R.id.board_name_value);
        boardNameView.setText(getString(R.string.phone_factory));

        value = (TextView) findView(R.id.phone_brand_value);
        value.setText("" + Build.MANUFACTURER);
        // board_name_value is the only view given this long-click listener.
        boardNameView.setOnLongClickListener(this);

        value = (TextView) findView(R.id.board_model_value);
        value.setText(getString(R.string.phone_model));

        value = (TextView) findView(R.id.phone_model_value);
        value.setText("" + Build.MODEL);

        osView = (TextView) findView(R.id.os_name_value);
        // kernelView is bound to the title view phone_start_title; updateViews sets its text to
        // system_info_os.
        kernelView = (TextView) findView(R.id.phone_start_title);

    }
}
