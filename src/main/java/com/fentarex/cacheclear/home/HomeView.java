/*
 * Home-screen layout that shows three PercentLayout gauges and four buttons that launch the junk
 * clean, memory boost, battery saver and cooler screens. After inflation, bindViews wires up the
 * gauges and buttons. requestRefresh posts message 1 to a HomeHandler, which runs a RefreshTask
 * that calls loadStats off the main thread and then updateProgress on it. loadStats writes six
 * long fields that updateProgress reads later. setActivity must supply the host activity before
 * the buttons are clicked.
 */
package com.fentarex.cacheclear.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.util.AppSettings;
import base.util.storage.StorageStats;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.batterysaver.BatterySaverActivity;
import com.fentarex.cacheclear.boost.MemoryBoostActivity;
import com.fentarex.cacheclear.clean.JunkCleanActivity;
import com.fentarex.cacheclear.cooler.CpuCoolerActivity;

import util.ThermalUtil;
import util.os.hardware.MemInfo;
import util.ui.PercentLayout;

public class HomeView extends LinearLayout implements View.OnClickListener {

    public PercentLayout storageLayout;
    public PercentLayout memoryLayout;
    public PercentLayout cpuLayout;

    /**
     * Latest background refresh; HomeHandler checks its status so a second one does not start
     * while it runs.
     */
    RefreshTask refreshTask;
    /**
     * Host activity used to launch the other screens; it is null until setActivity and again after
     * clearActivity.
     */
    Activity activity;

    /**
     * loadStats fills these with the free and total data-partition bytes, and updateProgress draws
     * them in memoryLayout.
     */
    private long memoryUsed;
    private long memoryTotal;

    /**
     * Free and total bytes from StorageStats' context-based calls; when the total is 0,
     * storageLayout shows CPU temperature instead.
     */
    private long storageUsed;
    private long storageTotal;

    /**
     * Available and total RAM from MemInfo, drawn in cpuLayout.
     */
    private long cpuUsed;
    private long cpuTotal;

    private boolean celsius = false;

    private Context context;

    public HomeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public HomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public HomeView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Runs on the main thread after loadStats. Each gauge is skipped while its total is 0, so no
     * division by zero occurs. Any exception is swallowed, which can leave the gauges partly
     * updated.
     */
    final void updateProgress(boolean isCanceled) {
        try {
            if (memoryTotal != 0) {
                // The used share in percent is (total - free) * 100 / total, computed in float
                // because of 100f and then truncated. E.g. 64 GB total with 16 GB free gives 48 *
                // 100 / 64 = 75.
                int progress = (int) ((memoryTotal - memoryUsed) * 100f / memoryTotal);
                memoryLayout.setProgress(progress);
                // Below API 11 another PercentLayout call is used, and its third argument is true
                // unless the refresh was canceled.
                if (Build.VERSION.SDK_INT < 11)
                    memoryLayout.setUsedAndTotalSizeBelowApi11(memoryTotal - memoryUsed, memoryTotal, !isCanceled);
                else
                    memoryLayout.setUsedAndTotalSize(memoryTotal - memoryUsed, memoryTotal);
                // Replaces the handler set in bindViews with one that catches launch failures
                // instead of checking the activity first.
                memoryLayout.getPercentView().setOnClickListener(new SafeJunkCleanClickListener(this));
            }

            if (cpuTotal != 0) {
                // Same formula as memory: e.g. 4000 MB total with 1000 MB available gives 75.
                int progress = (int) ((cpuTotal - cpuUsed) * 100f / cpuTotal);
                if (isCanceled) {
                    cpuLayout.setProgressAnimFinish(progress);
                } else
                    cpuLayout.setProgress(progress);
                if (Build.VERSION.SDK_INT < 11)
                    cpuLayout.setUsedAndTotalSizeBelowApi11(cpuTotal - cpuUsed, cpuTotal, !isCanceled);
                else
                    cpuLayout.setUsedAndTotalSize(cpuTotal - cpuUsed, cpuTotal);
                cpuLayout.getPercentView().setOnClickListener(new MemoryBoostClickListener(this));
            }
            // cpu or sdcard
            if (storageTotal != 0) {
                int progress = (int) ((storageTotal - storageUsed) * 100f / storageTotal);
                // The labels are set again on each update because the else branch turns this gauge
                // into a CPU temperature gauge.
                storageLayout.setSummaryText("SD");
                storageLayout.setSuffixText("%");
                storageLayout.setProgress(progress);
                storageLayout.getPercentView().setOnClickListener(new NoOpClickListener(this));
            } else {
                // The shown CPU temperature is capped at 100.
                int temp = 100;
                if (ThermalUtil.getCpuTemperature() <= 100) {
                    temp = (int) ThermalUtil.getCpuTemperature();
                }
                // Unit type 0 selects Celsius and any other value selects Fahrenheit. The flag is
                // passed to setProgressWithTemp together with the capped value.
                boolean is = (AppSettings.getTempUnitType(getContext()) == 0);
                storageLayout.setSummaryText("CPU");
                storageLayout.setSuffixText(is ? "℃" : "℉");
                storageLayout.setProgressWithTemp(temp, is);
                // In temperature mode, clicking the gauge opens the cooler; in storage mode a
                // no-op handler replaces it.
                storageLayout.getPercentView().setOnClickListener(new CpuCoolerClickListener(this));
            }
            // Sent after every update that gets this far; an earlier exception skips it.
            getContext().sendBroadcast(new Intent("command_request_memory"));
        } catch (Exception ignored) {
        }
    }

    /**
     * Created during construction, so it is bound to the looper of the thread that builds the
     * view; requestRefresh, stopRefresh and resetProgress all post to it or clear it.
     */
    private Handler handler = new HomeHandler(this);

    /**
     * Called from onFinishInflate; every id looked up here must exist in the inflated layout, or
     * the casts and calls throw.
     */
    private void bindViews() {
        this.celsius = AppSettings.getOrientation(context) == 0;
        storageLayout = (PercentLayout) findViewById(R.id.home_sdcard_layout);
        memoryLayout = (PercentLayout) findViewById(R.id.home_memory_layout);
        cpuLayout = (PercentLayout) findViewById(R.id.home_cpu_layout);

        storageLayout.setPercentViewOnlayColor(ThemeManager.getInstance().getColor(R.color.sdcard_color));
        memoryLayout.setPercentViewOnlayColor(ThemeManager.getInstance().getColor(R.color.memory_color));
        cpuLayout.setPercentViewOnlayColor(ThemeManager.getInstance().getColor(R.color.cpu_color));

        // The storage and CPU gauges share the same geometry: a center offset ratio of -1/9,
        // suffix text at 100/230, and a stroke ratio of 0.05.
        this.storageLayout.setContentCenterOffsetRatio(-0.11111111f);
        this.storageLayout.setSuffixTextSizeRatio(100f / 230f);
        this.storageLayout.setStrokeWidthRatio(0.05f);

        this.cpuLayout.setContentCenterOffsetRatio(-0.11111111f);
        this.cpuLayout.setSuffixTextSizeRatio(100f / 230f);
        this.cpuLayout.setStrokeWidthRatio(0.05f);

        storageLayout.setSummaryText("SD");
        memoryLayout.setSummaryText(getResources().getString(R.string.home_cpu_summary));
        memoryLayout.setStrokeWidthRatio(0.05f);

        cpuLayout.setSummaryText(getResources().getString(R.string.home_gc));

        // Initial handler, which returns early if the activity is null or finishing;
        // updateProgress replaces it once memory data has been shown.
        memoryLayout.getPercentView().setOnClickListener(new JunkCleanClickListener(this));

        // All four buttons route to onClick, which switches on their ids.
        findViewById(R.id.home_junkclean_btn).setOnClickListener(this);
        findViewById(R.id.home_memorybooster_btn).setOnClickListener(this);
        findViewById(R.id.home_bsaver_btn).setOnClickListener(this);
        findViewById(R.id.home_cooler_btn).setOnClickListener(this);

        ((TextView) findViewById(R.id.home_junkclean_tip)).setText(R.string.home_jc_title);
        ((TextView) findViewById(R.id.home_bsaver_tip)).setText(R.string.home_bs_title);
        ((TextView) findViewById(R.id.home_cooler_tip)).setText(R.string.home_cc_title);
        ((TextView) findViewById(R.id.home_memorybooster_tip)).setText(R.string.home_mb_title);
    }

    /**
     * Runs on RefreshTask's background thread, and its results are read in onPostExecute, which
     * runs after doInBackground completes. If any call throws, the fields after it keep their
     * previous values.
     */
    final void loadStats() {
        try {
            cpuUsed = MemInfo.getAvailableMemory(getContext());
            cpuTotal = MemInfo.getTotalMemory();
            memoryUsed = StorageStats.getFreeDataBytes();
            memoryTotal = StorageStats.getTotalDataBytes();
            storageUsed = StorageStats.getFreeBytes(getContext());
            storageTotal = StorageStats.getTotalBytes(getContext());
        } catch (Exception ignored) {
        }
    }

    /**
     * Posts message 1 so HomeHandler starts a RefreshTask unless one is already running.
     */
    public void requestRefresh() {
        Message statMsg = handler.obtainMessage(1);
        handler.sendMessage(statMsg);
    }

    public void stopRefresh() {
        try {
            handler.removeMessages(1);
            // Passing null clears every queued message and callback. A RefreshTask that is already
            // running is not canceled and still calls updateProgress.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception ignored) {
        }
    }

    public void resetProgress() {
        try {
            // Clears queued work first so a pending refresh cannot run after the reset, then posts
            // message 0 to zero all three gauges.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(0);
        } catch (Exception ignored) {
        }
    }

    public void clearActivity() {
        try {
            // After this, the gauge listeners that check for or catch a missing activity do
            // nothing when clicked.
            activity = null;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Battery saver, cooler and junk clean are started for a result with request code 1;
        // memory boost is started without one.
        switch (id) {
            case R.id.home_memorybooster_btn:
                Intent mIntent = new Intent(this.activity, MemoryBoostActivity.class);
                this.activity.startActivity(mIntent);
                break;
            case R.id.home_bsaver_btn:
                this.activity.startActivityForResult(new Intent(this.activity, BatterySaverActivity.class), 1);
                break;
            case R.id.home_cooler_btn:
                this.activity.startActivityForResult(new Intent(this.activity, CpuCoolerActivity.class), 1);
                break;
            case R.id.home_junkclean_btn:
                this.activity.startActivityForResult(new Intent(this.activity, JunkCleanActivity.class), 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation finishes, so they are bound here and not in the
        // constructors.
        bindViews();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
