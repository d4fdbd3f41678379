/*
 * Runs the CPU cooler screen: a temperature header above a list of apps, a stop button and a
 * result panel. It works in one of two modes. List mode covers the running apps. Background mode
 * covers one app named by a background scan through launch extras. onCreate reads the extras,
 * builds the views and posts message 0 to the handler to start the work. The helper listener,
 * runnable and handler objects all receive this activity, and they share its adapters, task
 * references and result view. showResult, setupList and computeTempDrop all branch on
 * fromBackgroundScan, so readIntentExtras must run before any of them.
 */
package com.fentarex.cacheclear.cooler;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.util.AppSettings;
import base.util.UiUtils;
import base.util.analytics.AnalyticsHelper;
import base.util.ui.titlebar.BaseTitlebarActivity;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.command.ProcessCleaner;
import com.fentarex.cacheclear.notifier.NotificationHelper;
import com.fentarex.cacheclear.result.SimpleResultView;

import lanbetra.android.os.ModernAsyncTask;

import util.CoolingTimer;
import util.ThermalUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CpuCoolerActivity extends BaseTitlebarActivity {
	public static final String TAG16 = "CpuCoolerActivity";
	
	private View.OnClickListener clickListener = new CpuCoolerClickListener(this);
	StatusTempView tempView;
	ListView listView;
	TextView coolButton;
	RelativeLayout contentLayout;

	SimpleResultView resultView;
	CpuScanningAnimLayout scanAnimLayout;

	CoolerListAdapter appListAdapter;
	CoolerAnimateDismissAdapter listAnimAdapter;
	CpuItemAdapter backgroundAdapter;
	
	Handler handler = new CoolerHandler(this);

	private int fromSource;
	private View scanView;
	private TextView statusText;
	private TempUnitMenu popupMenu;

	int temperature;
	int fahrenheitMode;

	String backgroundAppName;
	String backgroundPkgName;
	boolean fromBackgroundScan;
	int backgroundPid;
	float cpuUsage;
	boolean resultPending;

	CoolDownTask scanTask;
	CpuTempTask killTask;
	CoolingTask unusedTask;
	ProcessScanTask cleanTask;
	ProcessCleaner scanCommand;


	/**
	 * Colours the first occurrence of keyword deep blue. Because the check is begin > 0, a keyword
	 * found at index 0 (or not found, -1) is left plain. Example: content "Freed 12 MB" with
	 * keyword "12" gives begin 6 and end 8. Any exception is swallowed, and the uncoloured span is
	 * returned.
	 */
	public static Spannable highlightText(String content, String keyword) {
		SpannableString wordtoSpan = new SpannableString(content);
		try {
			if ((content != null) && (keyword != null)) {
				int begin = content.indexOf(keyword);
				int end = begin + keyword.length();

				if ((begin > 0) && (begin < content.length())) {
					int color = ThemeManager.getInstance().getColor(R.color.deep_blue);
					wordtoSpan.setSpan(new ForegroundColorSpan(color), begin, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				}
			}
		} catch (Throwable ignored) {

		}
		return wordtoSpan;
	}

	/**
	 * applyPattern replaces the constructor's pattern, so the result always has two decimals: 5.5f
	 * becomes "5.50". The decimal separator follows the default locale.
	 */
	String formatPercent(float percent) {
		DecimalFormat format = new DecimalFormat("##.##");
		format.applyPattern("0.00");
		return format.format((double) percent);
	}

	/**
	 * A null intent leaves every field as it was, which matters when onNewIntent calls this.
	 * Missing extras default the pid to 0, which keeps list mode.
	 */
	private void readIntentExtras(Intent intent) {
		if (intent != null) {
			this.backgroundPid = intent.getIntExtra("key_from_background_scan_pid", 0);
			this.backgroundAppName = intent.getStringExtra("key_from_background_scan_app_name");
			this.backgroundPkgName = intent.getStringExtra("key_from_background_scan_pkg_name");
			// Background mode needs both a non-empty app name and a non-zero pid. A name with pid
			// 0 still means list mode.
			boolean finished = (!TextUtils.isEmpty(this.backgroundAppName)) && (this.backgroundPid != 0);
			this.fromBackgroundScan = finished;
			// finish() checks for the value 2 to decide whether to return to MainActivity.
			this.fromSource = intent.getIntExtra("from", 0);
		}
	}

	/**
	 * Shows res in the result view and then hands every adapter position to CoolerResultRunnable,
	 * posted on the list's message queue. Before that it disables the list and drops the dismiss
	 * adapter, which setupList later recreates and re-enables.
	 */
	void showResult(Spanned res) {
		BaseAdapter adapter = null;
		String totalCPUSaved;

		if (fromBackgroundScan) {
			adapter = backgroundAdapter;
		} else {
			adapter = appListAdapter;
			// Only list mode stamps this time. isCoolDownOver reads the same key to hold off
			// another list cool-down.
			CoolingTimer.saveCurrentTime(this, "key_cooler_list_cool_down_time");
		}
		totalCPUSaved = getString(R.string.cpu_cooler);
		resultView.setCompeleteResult(totalCPUSaved, res);
		resultView.showResult(totalCPUSaved, res.toString());

		ArrayList<Integer> positions = new ArrayList<Integer>();

		for (int i = 0; i < adapter.getCount(); ++i) {
			positions.add(i);
		}
		listView.setEnabled(false);
		listAnimAdapter = null;
		listView.post(new CoolerResultRunnable(this, positions));
	}

	/**
	 * Builds the header and the adapters before sending message 0, so whatever the handler starts
	 * finds them ready. The CPU temperature is read once here, and the header is added before
	 * setupList sets any adapter on the list.
	 */
	private void initViews() {
		scanView = findViewById(R.id.top_scan_listing);
		statusText = ((TextView) findViewById(R.id.status_text_scan));
		statusText.setText(R.string.main_top_title);
		contentLayout = (RelativeLayout) findViewById(R.id.main_content_layout);
		scanAnimLayout = (CpuScanningAnimLayout) findViewById(R.id.scan_anim_layout);
		scanAnimLayout.addScanListener(scanAnimListener);

		tempView = new StatusTempView(getAppContext());
		// -1 is MATCH_PARENT for the width; the height is 120 dp converted to pixels.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(-1,
				UiUtils.dpToPx(getAppContext(), 120F));
		tempView.setLayoutParams(params);
		tempView.setShowTexts(getString(R.string.description_temp));
		tempView.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.deep_blue));
		// The cast truncates, so a reading of 41.8 is shown as 41.
		temperature = (int) ThermalUtil.getCpuTemperature();
		tempView.setTemp(temperature);

		listView = ((ListView) findViewById(R.id.list));
		
		listView.addHeaderView(tempView);
		
		appListAdapter = new CoolerListAdapter(this, this);
		backgroundAdapter = new CpuItemAdapter(this, this);
		scanCommand = new ProcessCleaner(getAppContext());
		Message msg = handler.obtainMessage(0);
		handler.sendMessage(msg);
		fahrenheitMode = AppSettings.getTempUnitType(getAppContext());
		initResultView();
		coolButton = ((TextView) findViewById(R.id.btn_stop));
		coolButton.setText(getString(R.string.stop));
		coolButton.setOnClickListener(clickListener);
		findViewById(R.id.head_layout).setOnClickListener(clickListener);
		setActionVisibility(View.VISIBLE);
		findViewById(R.id.headbar_action_image).setVisibility(View.GONE);
	}

	/**
	 * Tolerates a layout without the result view. It starts INVISIBLE because finish and onResume
	 * treat VISIBLE as meaning a result has been shown.
	 */
	private void initResultView() {
		resultView = ((SimpleResultView) findViewById(R.id.common_result));

		if (resultView != null) {
			resultView.setResultType("cpucooler");
			resultView.setVisibility(View.INVISIBLE); //invisible
			resultView.initViews();
		}
	}

	/**
	 * Shows the generic tip instead of a computed figure. onResume uses this once the watched
	 * app's usage has dropped below 30%.
	 */
	final void showCooledResult() {
		String tip = getString(R.string.cooler_result_tip);
		String titleName = getString(R.string.cpu_cooler);
		resultView.setCompeleteResult(titleName, tip);
		resultView.showResult(titleName, tip);
		resultView.setVisibility(View.VISIBLE);
		AnalyticsHelper.trackEvent(getAppContext(), "cooler_result");
	}

	/**
	 * Background mode is always allowed. List mode asks CoolingTimer whether 300000 ms (five
	 * minutes) have passed, using the key that showResult stamps.
	 */
	final boolean isCoolDownOver() {
		return !fromBackgroundScan ? CoolingTimer.isTimeExpired(this,
				"key_cooler_list_cool_down_time", 300000L) : true;
	}
	

	/**
	 * Estimates the temperature drop from the summed CPU usage.
	 */
	final float computeTempDrop() {
		float cpuusage;
		
		// List mode sums the progress value of every row. For example, rows at 5, 8 and 4 give 17.
		if (!this.fromBackgroundScan) {
			// not from background scan
			int index = appListAdapter.getCount() - 1;
			float totalUsage = 0F;

			for (; index >= 0; --index) {
				totalUsage += appListAdapter.getItemAt(index).progress;
			}
			cpuusage = totalUsage;
		} else {
			cpuusage = this.cpuUsage;
		}

		// The ranges map 0–10 to 1–3, above 10 up to 30 to 4–6, and above 30 up to 100 to 7–10,
		// since Math.random() is below 1 and the cast truncates. A sum over 100, which is possible
		// in list mode, keeps the default of 1.
		int drop = 1;
		if (cpuusage >= 0 && cpuusage <= 10) {
			drop = (int) (Math.random() * 3D + 1D);
		} else if (cpuusage > 10 && cpuusage <= 30) {
			drop = (int) (Math.random() * 3D + 4D);
		} else if (cpuusage > 30 && cpuusage <= 100) {
			drop = (int) (Math.random() * 4D + 7D);
		}


		// 1 = Fahrenheit: scale the Celsius drop
		if (fahrenheitMode == 1) {
			// The cast truncates: a drop of 5 becomes 9, and a drop of 3 becomes 5.
			drop = (int) (1.8F * drop);
		}
		
		return drop;
	}

	/**
	 * Wraps the adapter for the current mode in the dismiss-animation adapter, whose callback gets
	 * this activity. It then re-enables the list that showResult disabled.
	 */
	final void setupList() {
		BaseAdapter adapter = null;
		if (fromBackgroundScan) {
			adapter = backgroundAdapter;
		} else {
			adapter = appListAdapter;
		}
		listAnimAdapter = new CoolerAnimateDismissAdapter(adapter, new CoolerDismissCallback(this));
		listAnimAdapter.setAbsListView(listView);
		listView.setAdapter(listAnimAdapter);
		listView.setEnabled(true);
	}

	/**
	 * Shows or hides the app list together with its cool-down button.
	 */
	final void setListVisibility(int visibility) {
		listView.setVisibility(visibility);
		coolButton.setVisibility(visibility);
	}

	/**
	 * backgroundPkgName comes from the launch extras. The toast runnable runs after the launch
	 * attempt even if the settings screen failed to open, because startIntentSafely swallows that
	 * error.
	 */
	final void openAppDetails() {
		CpuCoolerHelper.openAppDetails(getAppContext(), backgroundPkgName,
				new ShowToastRunnable(this));
	}

	/**
	 * onCreate cleared MainActivity's back flag; it is set again here only when the result panel
	 * is visible. A launch with from == 2 reopens MainActivity on tab 1.
	 */
	@Override
	public void finish() {
		super.finish();
		if ((this.resultView != null)
				&& (this.resultView.getVisibility() == View.VISIBLE)) {
			com.fentarex.cacheclear.MainActivity.sIsBackPressedEnabled = true;
		}
		if (fromSource == 2) {
			Intent intent = new Intent(new Intent(this, MainActivity.class));
			intent.putExtra("tab_index", 1);
			startActivity(intent);
		}
	}

    /**
     * Puts the screen back into its scanning state: it stops the icon animation, shows the
     * content, scan layout and button, hides the result and closes the unit menu. onNewIntent
     * calls this before sending message 0 again.
     */
    public void applySkinTheme() {
		scanAnimLayout.stopScan();
		contentLayout.setVisibility(View.VISIBLE);
		scanAnimLayout.setVisibility(View.VISIBLE);
		scanAnimLayout.setVisibility(View.VISIBLE);
		coolButton.setVisibility(View.VISIBLE);
		this.resultView.setVisibility(View.INVISIBLE);
		if ((this.popupMenu != null) && (this.popupMenu.isShowing())) {
			this.popupMenu.dismiss();
		}
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cooler_list_activity2);
		setActionVisibility(View.INVISIBLE);
		setTitle(R.string.main_top_title);
		// Extras are read before initViews because initViews already posts the start message, and
		// the handler may need the chosen mode.
		readIntentExtras(getIntent());
		initViews();
		AnalyticsHelper.trackEvent(getAppContext(), "cooler");
		com.fentarex.cacheclear.MainActivity.sIsBackPressedEnabled = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The scan task gets cancelScan before the generic cancel(true).
		if (this.scanTask != null) {
			this.scanTask.cancelScan();
			this.scanTask.cancel(true);
		}
		if (this.killTask != null) {
			this.killTask.cancel(true);
		}
		if (this.cleanTask != null) {
			this.cleanTask.cancel(true);
		}
		if (this.resultView != null) {
			this.resultView.release();
		}
		if (this.scanAnimLayout != null) {
			this.scanAnimLayout.removeScanListener(scanAnimListener);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The restart happens when either the previous launch or this one was in background mode.
		// The new extras overwrite the fields even when the method returns early.
		boolean isBackgroundScan = fromBackgroundScan;
		readIntentExtras(intent);
		if (fromBackgroundScan) {
			isBackgroundScan = true;
		}
		if (isBackgroundScan) {
			// A running scan or kill task blocks the restart, and that task keeps its current
			// state.
			if ((this.scanTask != null) && (this.scanTask.getStatus() == ModernAsyncTask.Status.RUNNING)) {
				return;
			}
			if ((this.killTask != null) && (this.killTask.getStatus() == ModernAsyncTask.Status.RUNNING)) {
				return;
			}
			applySkinTheme();
			Message msg = handler.obtainMessage(0);
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		NotificationHelper.cancelNotification(getAppContext(), 13);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Applies when the user comes back in background mode with a pending result.
		// getProcessCpuUsage sleeps 200 ms on this thread while it samples the app. Below 30%, the
		// same threshold scanHighCpuApps uses, the app counts as cooled.
		if ((fromBackgroundScan) && (resultPending)) {
			if ((this.resultView != null)
					&& (this.resultView.getVisibility() != View.VISIBLE)) {
				float cpuUsage = CpuCoolerHelper.getInstance().getProcessCpuUsage(
						this.backgroundPid, 200);
				if (cpuUsage < 30.0F) {
					setActionVisibility(View.GONE);
					this.scanAnimLayout.setVisibility(View.GONE);
					this.coolButton.setVisibility(View.GONE);
					showCooledResult();
				}
			}
		}
		if ((this.resultView != null)
				&& (this.resultView.getVisibility() == View.VISIBLE)) {
			this.resultView.loadYeahAd();
		}
	}

	

	@Override
	public void onTitlebarActionClick(View actionMenu) {
		super.onTitlebarActionClick(actionMenu);
		// Any open menu is dismissed and a fresh one is built and anchored to the tapped action
		// view.
		if (this.popupMenu != null) {
			this.popupMenu.dismiss();
			this.popupMenu = new TempUnitMenu(this);
		} else {
			this.popupMenu = new TempUnitMenu(this);
		}
		this.popupMenu.anchorTo(actionMenu);
	}

	View.OnClickListener actionClickListener = new RestartClickListener(this);

	View.OnClickListener refreshClickListener = new RescanClickListener(this);

	/**
	 * Passed to the scan layout's addScanListener and removeScanListener.
	 */
	private Animator.AnimatorListener scanAnimListener = new ScanAnimListener(this);
}
