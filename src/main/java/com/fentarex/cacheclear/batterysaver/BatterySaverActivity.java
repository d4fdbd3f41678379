/*
 * Battery saver screen. On creation it seeds the list from the apps cached in BatterySaverState,
 * asks ActivityMessageHandler to start a CacheScanTask, and shows the battery level from
 * ACTION_BATTERY_CHANGED broadcasts in the header. When the user acts, showSelectedItems swaps the
 * list for an animated dismiss adapter over the selected apps, and DismissCallback then ends in
 * showResult, which hides the scan views and reports the selected count. Guide and animation
 * overlays are added to the window manager, and RemoveWindowsRunnable takes them off again. On
 * destroy the remaining rows, minus whitelistedPackages, are written back to the shared state, and
 * tasks, receivers and queued handler messages are released.
 */
package com.fentarex.cacheclear.batterysaver;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import base.util.ViewUtil;
import base.util.analytics.AnalyticsHelper;
import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.BoostPlusAnimWindow;
import com.fentarex.cacheclear.boost.BoostPlusService;
import com.fentarex.cacheclear.boost.BoostStopEvent;
import com.fentarex.cacheclear.boost.OverlayParamsFactory;
import com.fentarex.cacheclear.boost.RunningAppInfo;
import com.fentarex.cacheclear.boost.ScreenDialogReceiverRegistry;
import com.fentarex.cacheclear.command.ProcessCleaner;
import com.fentarex.cacheclear.command.ScanListener;
import com.fentarex.cacheclear.cooler.CoolerAnimateDismissAdapter;
import com.fentarex.cacheclear.cooler.CpuScanningAnimLayout;
import com.fentarex.cacheclear.receiver.PackageChangeListener;
import com.fentarex.cacheclear.receiver.PackageEventReceiver;
import com.fentarex.cacheclear.result.SimpleResultView;
import com.fentarex.cacheclear.whitelist.WhitelistDatabase;

import lanbetra.android.os.ModernAsyncTask;

import java.util.ArrayList;

import util.DeviceInfo;
import util.StringUtils;
import util.os.hardware.BatteryListener;
import util.os.hardware.BatteryReceiver;

public class BatterySaverActivity extends BaseTitlebarFragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PackageChangeListener, BatteryListener {
  public static final String TAG = "BatterySaverActivity";
  /**
   * A zero-length array used only as a monitor; SelectedItemsDismissCallback synchronizes on it
   * while removing rows from selectedAdapter.
   */
  static byte[] LOCK = new byte[0];
  /**
   * Number of rows that were selected when showSelectedItems last ran; showResult uses the
   * "nothing" text when it is zero.
   */
  int selectedCount;
  // Adapters
  AppListAdapter appAdapter;
  // Titlebar and Header
  private TextView titleText;
  TextView statusText;
  TextView summaryText;
  // Header's Select All checkbox
  CheckBox selectAllBox;
  // List View
  ListView listView;
  // Window Views
  RelativeLayout guideWindowView;
  /**
   * Overlay built by showAnimWindow; it is removed by RemoveWindowsRunnable or by a long click on
   * its stop button.
   */
  BoostPlusAnimWindow animWindow;
  private RelativeLayout headerLayout;
  CpuScanningAnimLayout cpuScanLayout;
  RelativeLayout progressLayout;
  private TextView progressText;
  // Receivers
  ProcessCompleteReceiver settingsReceiver;
  private BatteryReceiver batteryReceiver;
  // Asynchronous Tasks
  CacheScanTask scanTask;
  KillAppsTask helper;
  BoostAppsTask backgroundTask;
  // Others
  ProcessCleaner commandRunner;
  /**
   * Animates removals in the overlay's list; handler code 12 dismisses its first row.
   */
  com.nhaarman.listviewanimations.itemmanipulation.AnimateDismissAdapter dismissAdapter;
  ScreenDialogReceiverRegistry boostController;
  /**
   * Copy of the selected rows shown inside the animation overlay, rebuilt on each
   * syncSelectedToWindow call.
   */
  AppListAdapter selectedAdapter;
  private com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback selectedDismissCallback = new SelectedItemsDismissCallback(this);
  private View bottomBarView;
  private View scanButton;
  /**
   * Value of the "from" extra on the launching intent; 1 makes back navigation and finish start
   * MainActivity first.
   */
  private int fromSource = 0;
  // Listeners
  private View.OnClickListener stopClickListener = new RestartClickListener(this);
  private View.OnLongClickListener stopLongClickListener = new WindowRemoveLongClickListener(this);
  private SimpleResultView resultView;

  private com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback dismissCallback = new DismissCallback(this);
  /**
   * Package names dropped from the saved app list when the activity is destroyed
   */
  ArrayList<String> whitelistedPackages = new ArrayList<String>();
  /**
   * Handles UI update messages
   */
  Handler uiHandler = new ActivityMessageHandler(this);
  /**
   * Listener for the bottom button, the status label and the select-all row
   */
  private View.OnClickListener actionClickListener = new BatterySaverClickListener(this);
  /**
   * Listener used for handling clicks on the guide window
   */
  private View.OnClickListener closeWindowListener = new BatterySaverCloseListener(this);
  private AppListAdapter filterList;

  /**
   * Returns true only when the task exists and its status is RUNNING, so PENDING and FINISHED
   * tasks both count as idle.
   */
  boolean isTaskRunning(ModernAsyncTask task) {
    if (task != null) {
      if (task.getStatus() == ModernAsyncTask.Status.RUNNING) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_battery);
    setTitle(getString(R.string.boost_boostplus));
    titlebarView.setAdVisible(false);
    titlebarView.setActionVisible(false);
    titlebarView.setMenuVisible(false);
    titlebarView.setMenuText("{AIO_ICON_GIFTBOX}");
    titlebarView.setMenuTextColor(getResources().getColor(R.color.colorNewSubHeader));
    DeviceInfo.sendCloseSystemDialogs(this);
    // Views and adapters are built here, before the scan message is queued and before the battery
    // receiver is registered, because onBatteryChanged writes to progressText.
    onRecentAppsKey();
    // The scan is queued instead of started directly, so it begins from the handler once onCreate
    // has returned.
    uiHandler.sendMessage(uiHandler.obtainMessage(0));
    PackageEventReceiver.addListener(this);
    batteryReceiver = new BatteryReceiver();
    batteryReceiver.setListener(this);
    IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    // Battery broadcasts reach onBatteryChanged through the listener set above; onDestroy clears
    // that listener and unregisters the receiver.
    getContext().registerReceiver(batteryReceiver, intentFilter);
    if (DeviceInfo.isJellyBeanOrLater()) {
      BoostPlusService.setForceStopActionType(0);
    }
    Intent intent = getIntent();
    if (intent != null) {
      // Falls back to 0 when the extra is absent, so only an explicit 1 changes back navigation.
      fromSource = intent.getIntExtra("from", 0);
    }
    AnalyticsHelper.trackEvent(getContext(), "battery");
    // Cleared here; finish sets it back to true only if the result view is visible.
    MainActivity.sIsBackPressedEnabled = false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    PackageEventReceiver.removeListener(this);
    BoostPlusService.setProcessingEnabled(false);
    boostController.unregister();
    // remove whitelisted items
    for (int i = appAdapter.getCount() - 1; i >= 0; i--) {
      if (whitelistedPackages.contains(appAdapter.getItemAt(i).packageName)) {
        appAdapter.items.remove(i);
      }
    }
    // The trimmed list becomes the cached list that the next onCreate passes to a new
    // AppListAdapter.
    BatterySaverState.getInstance(getApplicationContext()).setApps(appAdapter.items);
    // cancel tasks
    if (scanTask != null) {
      scanTask.cancel(true);
    }
    if (backgroundTask != null) {
      backgroundTask.cancel(true);
    }
    // remove UI events from the handler
    if (uiHandler != null) {
      // A null token removes every pending message and runnable, so queued codes such as 13 cannot
      // touch views after destroy.
      uiHandler.removeCallbacksAndMessages(null);
    }
    if (resultView != null) {
      resultView.release();
    }
    if (commandRunner != null) {
      // Drops the listener so the cleaner holds no callback into the destroyed activity.
      commandRunner.setListener((ScanListener) null);
    }
    if (batteryReceiver != null) {
      batteryReceiver.setListener(null);
      getContext().unregisterReceiver(batteryReceiver);
    }
  }

  private void onRecentAppsKey() {
    commandRunner = new ProcessCleaner(getContext());
    commandRunner.setMode(2);
    cpuScanLayout = ((CpuScanningAnimLayout) findViewById(R.id.scan_anim_layout));
    progressLayout = (RelativeLayout) findViewById(R.id.loading);
    // set scan anim layout icon
    ((IconicsTextView) cpuScanLayout.findViewById(R.id.iv_scanning)).setText("{AIO_ICON_LOCKSCREEN_CHARGE}");
    // Create the header layout from the inflated resource
    headerLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.header_view_battery, null);
    progressText = ((TextView) headerLayout.findViewById(R.id.process_count));
    TextView progressLabel = ((TextView) headerLayout.findViewById(R.id.process_label));
    //adjust the font.
    Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "main_light.ttf");
    progressText.setTypeface(tf);
    progressLabel.setTypeface(tf);
    progressText.setTextColor(ThemeManager.getInstance().getColor(R.color.colorNewSubHeader));
    progressLabel.setTextColor(ThemeManager.getInstance().getColor(R.color.colorNewSubHeader));

    // Set up the main list view
    listView = (ListView) findViewById(R.id.listview_background_apps);
    // The header is added before setAdapter, which older Android versions require for ListView
    // headers.
    listView.addHeaderView(headerLayout);
    listView.setOnItemClickListener(this);
    isClickAllowed(listView);
    BatterySaverState state = BatterySaverState.getInstance(getContext());
    // Set up the list adapters
    appAdapter = new AppListAdapter(this, getContext(), state.getApps());
    listView.setAdapter(appAdapter);
    initResultView();
    // Set up the Boost Controller
    boostController = new ScreenDialogReceiverRegistry(getContext());
    // Retrieve the various views from the activity
    bottomBarView = findViewById(R.id.bottom_bar);
    scanButton = findViewById(R.id.bottom_btn);
    scanButton.setOnClickListener(actionClickListener);
    titleText = (TextView) findViewById(R.id.txt_title);
    titleText.setText(getString(R.string.boost_boostplus));
    statusText = (TextView) findViewById(R.id.status_label_btm);
    summaryText = (TextView) headerLayout.findViewById(R.id.application_count);
    statusText.setOnClickListener(actionClickListener);
    ViewUtil.setBackground(statusText, ThemeManager.getInstance().getDrawable(R.drawable.card_container_top_sel));
    statusText.setText(R.string.btn_battery_status_not_scan_yet);
    // The whole select-all row, not only the checkbox, sends its clicks to actionClickListener.
    headerLayout.findViewById(R.id.select_all_layout).setOnClickListener(actionClickListener);
    selectAllBox = (CheckBox) headerLayout.findViewById(R.id.select_all_checkbox);
    TextView summery = (TextView) findViewById(R.id.txt_summary);
    summery.setText(R.string.no_apps_running);
  }

  /**
   * Checks if the background app scan is running.
   */
  final boolean isScanning() {
    // A cancelled task counts as not scanning even while its status may still read RUNNING, so
    // code 0 can start a fresh scan right after a cancel.
    if (scanTask == null || scanTask.isCancelled()) {
      return false;
    }
    return (scanTask.getStatus() == ModernAsyncTask.Status.RUNNING);
  }

  /**
   * Updates the text that shows the total selected
   */
  final void updateTotalSize() {
    if (appAdapter != null) {
      long selectSize = appAdapter.countSelected();
      // Zero selected falls back to the "not scanned yet" label; otherwise the count goes into the
      // status label, so 3 selected rows give the label with "3".
      if (selectSize == 0) {
        statusText.setText(getString(R.string.btn_battery_status_not_scan_yet));
      } else {
        statusText.setText(getString(R.string.btn_battery_status_label, String.valueOf(selectSize)));
      }
    }
  }

  /**
   * Convenience method to set the "all" or similar text of the header layout
   */
  final void updateCountText() {
    if (appAdapter != null) {
      String common = getString(R.string.battery_saver, Integer.valueOf(appAdapter
          .getCount()));
      // The same count is passed again as countNumber, together with the color, for
      // StringUtils.colorizeString to style inside the formatted text.
      String countNumber = "" + appAdapter.getCount();
      int color = ContextCompat.getColor(getContext(), R.color.colorNewNumaber);
      summaryText.setText(StringUtils.colorizeString(common, color, countNumber));
    }
  }

  @Override
  public void onBackPressed() {
    if (fromSource == 1) {
      Intent intent = new Intent(this, MainActivity.class);
      startActivity(intent);
      // Resetting to 0 stops the same check in finish from starting MainActivity a second time.
      fromSource = 0;
    }
    finish();
  }

  /**
   * Removes the white listed apps
   */
  private void removeWhitelistedApps() {
    if (appAdapter == null || appAdapter.items == null) {
      return;
    }
    if (appAdapter.items.size() == 0) {
      return;
    }
    int oldCount = appAdapter.items.size();
    // The names are fetched once and reused for every isListed check in the loop.
    ArrayList<String> whitePackageNames = WhitelistDatabase.getInstance(getContext()).getPackageNames();
    // Iterates backwards so that rows still to be checked keep their indices while matches are
    // removed.
    for (int i = oldCount - 1; i >= 0; i--) {
      RunningAppInfo appInfo = (RunningAppInfo) appAdapter.items.get(i);
      if (WhitelistDatabase.getInstance(getContext()).isListed(whitePackageNames, appInfo.packageName)) {
        appAdapter.items.remove(i);
      }
    }
    appAdapter.notifyDataSetChanged();
    updateTotalSize();
  }

  /**
   * Schedules the windows to be removed after a slight delay.
   */
  final void scheduleWindowRemoval() {
    // The Handler binds to the calling thread's looper, and the 500 ms delay runs
    // RemoveWindowsRunnable after the current callback has returned.
    new Handler().postDelayed(new RemoveWindowsRunnable(this), 500L);
  }

  /**
   * Tells the handler that the scan has finished and checks the select-all box.
   */
  final void onScanFinished() {
    uiHandler.sendMessage(uiHandler.obtainMessage(4));
    // The checkbox is set at once, while the sort and totals for message 4 run later on the
    // handler.
    selectAllBox.setChecked(true);
  }

  /**
   * Checks or unchecks all items in the list
   */
  void setAllSelected(boolean state) {
    final int count = appAdapter.getCount();
    for (int i = 0; i < count; i++) {
      RunningAppInfo app = appAdapter.getItemAt(i);
      app.selected = state;
    }
    // Totals are refreshed before notifyDataSetChanged redraws the rows with their new flags.
    updateTotalSize();
    appAdapter.notifyDataSetChanged();
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int pos, long viewId) {
    if (isFinishing()) {
      return;
    }
    if (isScanning()) {
      return;
    }
    // If an item in the list is clicked, then change it's selection state and
    // update it's view.
    if (appAdapter != null) {
      // The id is used instead of pos because pos counts the header row; a header click yields id
      // -1, which this range check rejects.
      if (viewId >= 0 && viewId < appAdapter.getCount()) {
        appAdapter.refreshItem((int) viewId);
        appAdapter.notifyDataSetChanged();
      }
    }
    updateTotalSize();
    // Select-all is tri-state: all rows selected makes it checked, none makes it unchecked, and a
    // partial selection leaves it unchecked but setSelected(true), so 2 of 5 selected gives
    // unchecked and selected.
    int selCount = appAdapter.countSelected();
    if (selCount == appAdapter.getCount()) {
      selectAllBox.setChecked(true);
      selectAllBox.setSelected(false);
    } else if (selCount == 0) {
      selectAllBox.setChecked(false);
      selectAllBox.setSelected(false);
    } else {
      selectAllBox.setChecked(false);
      selectAllBox.setSelected(true);
    }
  }

  /**
   * Shows the result unless the activity is finishing.
   */
  final void showResultIfIdle() {
    // DismissCallback can fire after finish has begun; returning here leaves a closing screen
    // unchanged.
    if (isFinishing()) {
      return;
    }
    showResult();
  }

  /**
   * Hides the scan and list views and shows the result view.
   */
  final void showResult() {
    statusText.setVisibility(View.GONE);
    cpuScanLayout.setVisibility(View.GONE);
    progressLayout.setVisibility(View.GONE);
    cpuScanLayout.stopScan();
    if (resultView != null) {
      String text;
      // selectedCount comes from showSelectedItems; for example, 4 becomes "4" wrapped in a font
      // tag in the base color, and Html.fromHtml turns it into styled text.
      if (selectedCount == 0) {
        text = getString(R.string.done_battery_result_nothing);
      } else {
        text = getString(R.string.done_battery_result,
                String.format("<font color=" + ThemeManager.getInstance().getColor(R.color.base_color) + ">%1$s</font>", selectedCount + ""));
      }
      // setCompeleteResult receives the styled Spanned, while showResult receives the plain string
      // made from the same HTML.
      resultView.setCompeleteResult(getString(R.string.boost_success), Html.fromHtml(text));
      resultView.showResult(getString(R.string.boost_success), Html.fromHtml(text).toString());
      resultView.setVisibility(View.VISIBLE);
      AnalyticsHelper.trackEvent(getContext(), "battery_result");
    }
    if (listView != null) {
      listView.setVisibility(View.GONE);
      headerLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Constructs the animation layout and shows it as an overlay window.
   */
  void showAnimWindow(ArrayList<String> packageNames) {
    // Any failure, including the window manager refusing the overlay, is printed and swallowed;
    // animWindow may then be set without being shown.
    try {
      animWindow = (BoostPlusAnimWindow) inflateView(R.layout.window_boostplus);
      animWindow.setTitle(getString(R.string.boost_boostplus));
      animWindow.setIconList(packageNames);
      animWindow.setOnStopListener(stopClickListener);
      animWindow.setOnStopLongClick(stopLongClickListener);
      animWindow.setTitlebarListener(stopClickListener);
      animWindow.findViewById(R.id.color_btn_stop).setBackgroundColor(ThemeManager.getInstance().getColor(R.color.base_color));
      animWindow.findViewById(R.id.title_view).setBackgroundColor(ThemeManager.getInstance().getColor(R.color.base_color));
      animWindow.findViewById(R.id.top_menu).setBackgroundColor(ThemeManager.getInstance().getColor(R.color.base_color));
      // Fills the overlay's list before the window is added.
      syncSelectedToWindow();
      getWindowManager().addView(animWindow, OverlayParamsFactory.createOverlayParams());
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void syncSelectedToWindow() {
    if (animWindow != null) {
      ListView lvSelected = animWindow.listView;
      int cnt = appAdapter.getCount();
      selectedAdapter = new AppListAdapter(this);
      // Walks backwards and inserts each selected row at position 0, so the copy keeps the
      // original order; selected rows 1 and 3 are inserted as 3 then 1, which gives 1, 3.
      for (int i = cnt - 1; i >= 0; i--) {
        RunningAppInfo app = appAdapter.getItemAt(i);
        if (app.selected) {
          selectedAdapter.insertItem(appAdapter.getItemAt(i), 0);
        }
      }
      // Stored in the field so that handler code 12 can animate away the first row of this list.
      dismissAdapter = new com.nhaarman.listviewanimations.itemmanipulation.AnimateDismissAdapter(selectedAdapter,
              selectedDismissCallback);
      dismissAdapter.setAbsListView(lvSelected);
      lvSelected.setAdapter(selectedAdapter);
      lvSelected.setVisibility(View.VISIBLE);
      // Disabled so the overlay list only displays rows and takes no touches.
      lvSelected.setEnabled(false);
      appAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Shows the guide overlay window.
   */
  private void showGuideWindow() {
    guideWindowView = (RelativeLayout) inflateView(R.layout.battery_saver_guide_window);
    if (guideWindowView != null) {
      guideWindowView.setOnClickListener(closeWindowListener);
      // apply theme colors and backgrounds
      applyTheme();
      getWindowManager().addView(guideWindowView, OverlayParamsFactory.createOverlayParams());
    }
  }

  private void applyTheme() {
    try {
      // A missing view or resource makes every later theme call here skip silently, and the window
      // is still added afterwards.
      ViewUtil.setBackground(guideWindowView.findViewById(R.id.guide_layout), ThemeManager.getInstance().getDrawable(R.drawable.base_green_btn_selector));
      ((TextView) guideWindowView.findViewById(R.id.boostplus_title)).setTextColor(ThemeManager.getInstance().getColor(R.color.white_serious));
      ((TextView) guideWindowView.findViewById(R.id.boostplus_tip_1)).setTextColor(ThemeManager.getInstance().getColor(R.color.turquoise));
      ((TextView) guideWindowView.findViewById(R.id.boostplus_tip_2)).setTextColor(ThemeManager.getInstance().getColor(R.color.turquoise));
      ((TextView) guideWindowView.findViewById(R.id.boostplus_guide)).setTextColor(ThemeManager.getInstance().getColor(R.color.white_pure));
      ViewUtil.setBackground(guideWindowView.findViewById(R.id.boostplus_guide_btn), ThemeManager.getInstance().getDrawable(R.drawable.boostplus_btn_backgroud_selector));
      ((TextView) guideWindowView.findViewById(R.id.boostplus_btn_guide)).setTextColor(ThemeManager.getInstance().getColor(R.color.white_pure));
      ViewUtil.setBackground(guideWindowView.findViewById(R.id.boostplus_btn_offaccessibility), ThemeManager.getInstance().getDrawable(R.drawable.boostplus_btn_backgroud_selector));
      ((IconicsTextView) guideWindowView.findViewById(R.id.guide_window_off_accessibility)).setTextColor(ThemeManager.getInstance().getColor(R.color.colorLight));
      ((TextView) guideWindowView.findViewById(R.id.login_remind_text)).setTextColor(ThemeManager.getInstance().getColor(R.color.base_color));
      ((TextView) guideWindowView.findViewById(R.id.login_register_btn)).setTextColor(ThemeManager.getInstance().getColor(R.color.colorPrimaryDark));
      ((TextView) guideWindowView.findViewById(R.id.boostplus_tip_text_1)).setTextColor(ThemeManager.getInstance().getColor(R.color.boost_plus_anim_window_titlebar_text_color));
      ((TextView) guideWindowView.findViewById(R.id.boostplus_tip_text_2)).setTextColor(ThemeManager.getInstance().getColor(R.color.boost_plus_anim_window_titlebar_text_color));
    } catch (Throwable e) {
    }
  }

  /**
   * Creates a new view inflater to create a new view from the specified layout
   * resource, then returns the new view.
   */
  final View inflateView(int layout) {
    // With a null root, the XML root's layout params are not applied; callers attach the view with
    // their own params.
    return LayoutInflater.from(getContext()).inflate(layout, null);
  }

  final void showSelectedItems() {
    if (resultView != null) {
      resultView.setVisibility(View.GONE);
    }
    statusText.setVisibility(View.GONE);
    // Reset and then recounted, so showResult reports only the rows selected in this pass.
    selectedCount = 0;
    // A fresh adapter holding only the selected rows; appAdapter keeps the full list, which
    // onDestroy saves.
    filterList = new AppListAdapter(this, getContext(), new ArrayList<RunningAppInfo>());
    ArrayList<Integer> selectedList = new ArrayList<>();
    for (int i = 0; i < appAdapter.getCount(); i++) {
      RunningAppInfo app = appAdapter.getItemAt(i);
      if (app.isSelected()) {
        filterList.addItem(app);
        // Collects the appAdapter indices of the selected rows, which are handed to the dismiss
        // animation.
        selectedList.add(i);
        selectedCount++;
      }
    }
    // This local variable hides the dismissAdapter field, so handler code 12 still targets the
    // overlay's adapter.
    CoolerAnimateDismissAdapter dismissAdapter = new CoolerAnimateDismissAdapter(filterList, dismissCallback);
    dismissAdapter.setAbsListView(listView);
    listView.setAdapter(dismissAdapter);
    // Dismissal is posted so it starts after the list has switched to the new adapter.
    listView.post(new ApplySelectedRunnable(this, dismissAdapter, selectedList));
  }

  /**
   * Convenience method to remove all selected items directly from the list
   * adapter.
   */
  final void removeSelectedItems() {
    // Iterates backwards so removals do not shift the indices still to be visited.
    for (int i = appAdapter.getCount() - 1; i >= 0; i--) {
      if (appAdapter.getItemAt(i).isSelected()) {
        appAdapter.items.remove(i);
      }
    }
  }

  private void initResultView() {
    resultView = (SimpleResultView) findViewById(R.id.result_view);
    // Every later use checks resultView for null, so the screen still runs when the layout lacks
    // this view.
    if (resultView != null) {
      resultView.setResultType("battery");
      resultView.initViews();
    }
  }

  /**
   * Opens the system-level accessibility settings page.
   */
  final void openAccessibilitySettings() {
    if (isFinishing()) {
      return;
    }
    try {
      // The guide overlay is added before the settings page opens, so it sits above that page;
      // onResume schedules its removal when the user comes back.
      showGuideWindow();
      startActivityForResult(new Intent("android.settings.ACCESSIBILITY_SETTINGS"), 3);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Cancels the boost task and relaunches this activity.
   */
  public void onEventMainThread(BoostStopEvent event) {
    if (event == null) {
      return;
    }
    // Cancel the background update task
    if (backgroundTask != null) {
      backgroundTask.cancel(true);
    }
    // The relaunch intent carries no "from" extra, so the started screen ends up with fromSource
    // 0.
    Intent intent = new Intent(getContext(), BatterySaverActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent != null) {
      fromSource = intent.getIntExtra("from", 0);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    BatterySaverState state = BatterySaverState.getInstance(getContext());
    // The counter is a plain field in the singleton, so it counts resumes within this process and
    // is lost when the process ends.
    state.incrementLaunchCount();
    // Remove any windows that might be shown, just in case the user was previously in the accessibility settings page
    scheduleWindowRemoval();
    if (resultView != null) {
      if (resultView.getVisibility() == View.VISIBLE) {
        // Only done when the result is already on screen, for example on returning to a finished
        // run.
        resultView.loadYeahAd();
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Check if we should remove any whitelisted applications now
    if (WhitelistDatabase.isEnabled()) {
      // The flag is cleared before filtering, so the whitelist is applied once for each time the
      // flag is set.
      WhitelistDatabase.setEnabled(false);
      removeWhitelistedApps();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (commandRunner != null) {
      // Flags the cleaner as cancelled whenever the screen stops.
      commandRunner.setCancelled(true);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 2) {
      try {
        // Failures such as the receiver not being registered are printed, and the result is
        // otherwise ignored.
        getContext().unregisterReceiver(settingsReceiver);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  @Override
  public void onPackageChanged(String packageName) {
  }

  @Override
  public void onBatteryChanged(int level, int status, int temperature, int health, int plugged, String technology) {
    // Only the level is shown, as plain text in the header; the other readings are ignored.
    progressText.setText("" + level);
  }

  @Override
  public void finish() {
    if (fromSource == 1) {
      Intent intent = new Intent(this, MainActivity.class);
      startActivity(intent);
    }
    super.finish();
    // After a result has been shown, this re-enables back handling in MainActivity, undoing the
    // flag cleared in onCreate.
    if (resultView != null) {
      if (resultView.getVisibility() == View.VISIBLE) {
        MainActivity.sIsBackPressedEnabled = true;
      }
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
    }
  }
}
