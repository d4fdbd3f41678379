/*
 * Runs a junk-cleaning screen that shows scan results as expandable groups and then plays a
 * row-by-row cleaning animation. onCreate builds one group per category with createCleanItems and
 * keeps only the categories enabled in settings (buildGroupAdapter). It then sends message 0 to
 * uiHandler, either straight away or after the storage-access dialog. Scan tasks come from
 * buildCommandList with one shared listener. The clean button flattens the selected entries into a
 * plain list (buildChildList, setupListView), and startAnimatedAdapter later dismisses those rows.
 * Sizes are summed into totalSize by updateSelectedSize, and releaseResources hands that total and
 * the groups to JunkScanState when the screen closes.
 */
package com.fentarex.cacheclear.clean;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.android.view.ClipAnimationView;
import base.android.view.JunkShadowText;
import base.util.AppSettings;
import base.util.Logger;
import base.util.PermissionUtil;
import base.util.ToastUtil;
import base.util.UserActionPrefs;
import base.util.analytics.AnalyticsHelper;
import base.util.ui.listview.GroupItem;
import base.util.ui.listview.ExpandListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.iconics.view.IconicsTextView;
import com.manager.event.ChangeEvent;
import com.manager.loader.ThemeManager;
import com.nhaarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;
import com.nineoldandroids.view.ViewHelper;
import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.leftover.LeftoverCleaner;
import com.fentarex.cacheclear.command.AndroidDataScanner;
import com.fentarex.cacheclear.command.ApkCommand;
import com.fentarex.cacheclear.command.BackupRestoreCommand;
import com.fentarex.cacheclear.command.FileCommand;
import com.fentarex.cacheclear.command.ItemCommand;
import com.fentarex.cacheclear.command.LeftoverDbScanner;
import com.fentarex.cacheclear.command.ProcessCleaner;
import com.fentarex.cacheclear.command.ScanListener;
import com.fentarex.cacheclear.cooler.CoolerAnimateDismissAdapter;
import com.fentarex.cacheclear.notifier.NotificationHelper;
import com.fentarex.cacheclear.permission.PermissionBaseTitlebarFragmentActivity;
import com.fentarex.cacheclear.receiver.PackageEventListener;
import com.fentarex.cacheclear.receiver.PackageEventReceiver;
import com.fentarex.cacheclear.result.ResultView;
import com.fentarex.cacheclear.setting.ASettingForClean;
import com.fentarex.cacheclear.whitelist.WhitelistItem;
import com.fentarex.cacheclear.whitelist.WhitelistListener;
import com.fentarex.cacheclear.whitelist.WhitelistManager;

import lanbetra.android.os.ModernAsyncTask;
import lanbetra.scroll.SlideListener;

import util.DeviceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JunkCleanActivity extends PermissionBaseTitlebarFragmentActivity implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, PackageEventListener, WhitelistListener, SlideListener {

    public static final String TAG = "JunkCleanActivity";
    static byte[] LOCK = new byte[0];
    ListView junkListView;
    JunkListAdapter groupAdapter;
    ArrayList<CleanGroupList> groups;
    ArrayList<CleanItem> children;
    JunkCleanAdapter childAdapter;
    ArrayList<com.fentarex.cacheclear.command.ScanTask> commands;
    /**
     * Sum of every direct child size across the adapter's groups, recomputed by
     * updateSelectedSize. releaseResources may reduce it by excludedSize before storing it.
     */
    long totalSize = 0L;
    LinearLayout bottomBar;
    RelativeLayout headerView;
    private IconicsTextView settingsIcon;
    String pendingPath;
    ResultView resultView;
    int extraCommandIndex;
    ProcessCleaner cleanCommand;
    /**
     * Receives the numbered messages this class sends (0, 4, 6 and 10). finish() clears any still
     * pending so none reach a closed screen.
     */
    Handler uiHandler = new JunkCleanHandler(this);
    TextView junkCountText;
    private RelativeLayout hiddenLayout = null;
    TextView totalSizeText;
    ExpandListView expandListView;
    /**
     * Only its RUNNING status is checked here: the clean button does nothing while it runs.
     */
    CleanSelectedTask scanTask;
    /**
     * Stays null until the first toolbar button creates one, so the null case sends message 0
     * instead. isCleanRunning and releaseResources also check it.
     */
    JunkCleanTask cleanTask;
    AnimateDismissAdapter animationAdapter;
    int pendingCount = 0;
    boolean sizeCalculated = false;
    boolean cancelRequested = false;
    boolean exitRequested = false;
    long excludedSize;
    long junkSizeSnapshot = 0L;
    /**
     * Snapshot of each category setting taken when the adapter was built; hasSettingsChanged
     * compares live settings against it.
     */
    private HashMap<String, Boolean> checkedMap;
    private boolean ratingShown;
    private BroadcastReceiver refreshReceiver;
    private LocalBroadcastManager broadcastManager;
    int thumbIndex;
    int appManagerIndex;
    int uninstallIndex;
    int tempFilesIndex;
    /**
     * Static, so the flag outlives this instance and is read and written through isResultShown and
     * setResultShown.
     */
    private static boolean resultShown;
    ProgressBar progressBar;
    private int launchSource = 0;
    private View preDrawView;
    JunkShadowText junkShadowText;
    boolean scanFinished = false;
    boolean cleanFinished = false;
    boolean animationFinished = false;
    Handler uiHandler2;
    /**
     * Registered on the root layout in onCreate.
     */
    ViewTreeObserver.OnPreDrawListener preDrawListener = new ListHeightPreDrawListener(this);
    int minDelay = 1000;
    int maxSize = 100000;
    int scrollOffset = 0;
    boolean cleanRequested = false;
    boolean autoCleanEnabled;
    boolean refreshSizeOnStop;
    long remainingSize;
    boolean childCheckTracked;
    boolean groupCheckTracked;

    /**
     * Each button guard is cleared on the first tap so repeated taps are ignored.
     * cleanClickEnabled is restored here only when nothing is checked.
     */
    private boolean cleanClickEnabled = true;
    private boolean scanClickEnabled = true;
    private com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback animationListener = new SwipeDismissListener(this);
    long junkSize = 0L;
    int scrollPosition = 0;

    /**
     * Returns the setting keys in exactly the same order as createCleanItems. buildGroupAdapter
     * and hasSettingsChanged pair the key at position i with group i, so both lists must change
     * together.
     */
    private ArrayList<String> getCleanLabels() {
        ArrayList specs;

        specs = new ArrayList();
        specs.add(getString(R.string.sp_key_clean_show_cache));
        specs.add(getString(R.string.sp_key_clean_show_temp));
        specs.add(getString(R.string.sp_key_clean_show_leftover));
        specs.add(getString(R.string.sp_key_clean_show_apk));
        specs.add(getString(R.string.sp_key_clean_show_thumb));

        // The process category exists only below API 26, matching the sixth group added in
        // createCleanItems.
        if (android.os.Build.VERSION.SDK_INT < 26) {
            specs.add(getString(R.string.sp_key_clean_show_process));
        }

        return specs;
    }

    /**
     * Builds every category group in a fixed order, and the number passed to each is its type,
     * equal to its position here. refreshList reads that type to skip groups 0 and 5. The leftover
     * and APK groups get no select-percent setting key (null).
     */
    private ArrayList<CleanGroupList> createCleanItems() {
        ArrayList specs;

        specs = new ArrayList();

        specs.add(new CleanGroupList(getAppContext(), BackupRestoreCommand.TAG, 0, getString(R.string.widget_activity_button_1), getString(R.string.sp_key_clean_cache_group_select_percent), 1.0F, "{AIO_ICON_SOLID_BACKUP_RESTORE}"));
        specs.add(new CleanGroupList(getAppContext(), ItemCommand.TAG, 1, getString(R.string.trash_group_temp), getString(R.string.sp_key_clean_trash_group_select_percent), 1.0F, "{AIO_ICON_CLEAN_TEMP_FILES}"));
        specs.add(new CleanGroupList(getAppContext(), LeftoverDbScanner.TAG, 2, getString(R.string.app_leftover), null, 0.5F, "{AIO_ICON_BATCH_UNINSTALL}"));
        specs.add(new CleanGroupList(getAppContext(), ApkCommand.TAG, 3, getString(R.string.obsolete_apk), null, 0.5F, "{AIO_ICON_APP_MANAGER}"));
        specs.add(new CleanGroupList(getAppContext(), FileCommand.TAG, 4, getString(R.string.trash_group_thumb), getString(R.string.sp_key_clean_thumb_group_select_percent), 1.0F, "{AIO_ICON_CLEAN_THUMB_IMAGES}"));

        if (android.os.Build.VERSION.SDK_INT < 26) {
            specs.add(new CleanGroupList(getAppContext(), ProcessCleaner.TAG, 5, getString(R.string.base_tab_2), getString(R.string.sp_key_clean_process_group_select_percent), 1.0F, "{AIO_ICON_CLEAN_CLEAN_LIST_PROCESS}"));
        }

        return specs;
    }

    /**
     * Flattens the adapter's groups into one row per second-level entry for the cleaning list. An
     * entry with nested children contributes the sum of its selected children only, and only when
     * that sum is above zero; its own selected flag is ignored. For example, nested sizes 10 and
     * 20 selected plus 30 unselected give a row of 30. An entry without children contributes its
     * own size only when selected. groupIdx is the adapter position, which can differ from the
     * group type when categories are hidden.
     */
    private ArrayList<CleanItem> buildChildList() {
        int groupSize;
        int groupIdx;

        ArrayList<CleanItem> specs = new ArrayList();

        List<GroupItem> cgroups = this.groupAdapter.getGroups();

        if (cgroups != null && cgroups.size() > 0) {
            groupSize = cgroups.size();

            for (groupIdx = 0; groupIdx < groupSize; groupIdx++) {
                CleanGroupList cgi = (CleanGroupList) cgroups.get(groupIdx);

                if (cgi.items == null || cgi.items.size() <= 0) {
                    continue;
                }

                for (int childIdx = 0; childIdx < cgi.items.size(); childIdx++) {
                    JunkGroupItem citem = (JunkGroupItem) cgi.items.get(childIdx);

                    if (citem != null) {
                        List<JunkGroupItem> ccItems = citem.children;
                        CleanItem ch;
                        long citemSize;
                        int ccIdx;

                        if (ccItems.size() > 0) {
                            citemSize = 0L;

                            for (ccIdx = 0; ccIdx < ccItems.size(); ccIdx++) {
                                JunkGroupItem ccItem = (JunkGroupItem) ccItems.get(ccIdx);

                                if (ccItem.selected) {
                                    citemSize = citemSize + ccItem.size;
                                }
                            }

                            if (citemSize > 0) {
                                ch = new CleanItem(citem.title, cgi.key, citem.iconUrl, citem.getKey(), citemSize, groupIdx, childIdx);

                                specs.add(ch);
                            }
                        } else if (citem.selected) {
                            ch = new CleanItem(citem.title, cgi.key, citem.iconUrl, citem.getKey(), citem.size, groupIdx, childIdx);

                            specs.add(ch);
                        }
                    }
                }
            }
        }

        return specs;
    }

    /**
     * True only when a clean task exists, is not cancelled and reports RUNNING. Whitelist and
     * package events use it to leave an active clean alone.
     */
    final boolean isCleanRunning() {
        return this.cleanTask != null && !this.cleanTask.isCancelled() && this.cleanTask.getStatus() == ModernAsyncTask.Status.RUNNING;
    }

    /**
     * Any exception from the adapter is swallowed and reported as 0 entries.
     */
    final int getJunkCount() {
        int i = 0;

        try {
            i = this.groupAdapter.getTotalChildCount();
        } catch (Exception ex) {
        }

        return i;
    }

    /**
     * Creates the manager and CleanReceiver only once, then registers for the local action
     * "com.refresh_clean". releaseResources unregisters and nulls both, so a later call would
     * build them again.
     */
    private void registerRefreshReceiver() {
        if (this.broadcastManager == null) {
            this.broadcastManager = LocalBroadcastManager.getInstance(this.getApplicationContext());
            this.refreshReceiver = new CleanReceiver(this);
        }

        this.broadcastManager.registerReceiver(this.refreshReceiver, new IntentFilter("com.refresh_clean"));
    }

    /**
     * Drops file-backed entries whose path no longer exists, then redraws the list and refreshes
     * ratios, size labels and the entry count.
     */
    final void refreshList() {
        File file;
        CleanGroupList group;

        // Walks groups and children from the end so removeChild does not shift indexes that are
        // still to be visited. Groups of type 0 and 5 are skipped because their child keys are not
        // checked as files.
        for (int x = this.groupAdapter.getGroupCount() - 1; x >= 0; x--) {
            group = (CleanGroupList) this.groupAdapter.getGroupItem(x);

            if (group.type != 0 && group.type != 5) {
                for (int ii = group.getChildCount() - 1; ii >= 0; --ii) {
                    file = new File(group.getChildItem(ii).getKey());

                    if (!file.exists()) {
                        this.groupAdapter.removeChild(x, ii);
                    }
                }
            }
        }

        this.refreshGroups();
        this.groupAdapter.notifyDataSetChanged();
        this.showJunkSize(this.totalSize);
        updateSelectedSize();
        this.junkCountText.setText(this.getString(R.string.installer_status_amount) + ": " + getJunkCount());
    }

    /**
     * Builds the scan tasks in a fixed order, all sharing one listener, and records where each
     * landed so results can be matched to a task. The cache task exists only below API 23 and the
     * process task only below API 26, which shifts the indexes. On API 22 temp is 1, leftover 2,
     * APK 3, thumb 4 and extra 6. On API 30 they are 0, 1, 2, 3 and 4. The process task's index is
     * not stored.
     */
    ArrayList<com.fentarex.cacheclear.command.ScanTask> buildCommandList(ScanListener listener) {
        BackupRestoreCommand systemCacheCommand;
        ItemCommand tempFileCommand;
        LeftoverDbScanner uninstallCommand;
        ApkCommand appManagerCommand;
        FileCommand thumbnailCommand;
        ProcessCleaner processCommand;
        AndroidDataScanner extraCommand;
        ArrayList<com.fentarex.cacheclear.command.ScanTask> specs;
        specs = new ArrayList();
        if (android.os.Build.VERSION.SDK_INT < 23) {
            systemCacheCommand = new BackupRestoreCommand(this.getAppContext());
            systemCacheCommand.setName(this.getString(R.string.sp_key_clean_show_cache));
            systemCacheCommand.setSilent(true);
            systemCacheCommand.setListener(listener);
            specs.add(systemCacheCommand);
        }
        tempFileCommand = new ItemCommand(this.getAppContext());
        tempFileCommand.setName(this.getString(R.string.sp_key_clean_show_temp));
        tempFileCommand.setSilent(true);
        tempFileCommand.setListener(listener);
        specs.add(tempFileCommand);
        this.tempFilesIndex = specs.indexOf(tempFileCommand);
        uninstallCommand = new LeftoverDbScanner(this.getAppContext());
        uninstallCommand.setName(getString(R.string.sp_key_clean_show_leftover));
        uninstallCommand.setSilent(true);
        uninstallCommand.setListener(listener);
        specs.add(uninstallCommand);
        this.uninstallIndex = specs.indexOf(uninstallCommand);
        appManagerCommand = new ApkCommand(getAppContext());
        appManagerCommand.setName(getString(R.string.sp_key_clean_show_apk));
        appManagerCommand.setSilent(false);
        appManagerCommand.setListener(listener);
        specs.add(appManagerCommand);
        this.appManagerIndex = specs.indexOf(appManagerCommand);
        thumbnailCommand = new FileCommand(this.getAppContext());
        thumbnailCommand.setName(getString(R.string.sp_key_clean_show_thumb));
        thumbnailCommand.setSilent(false);
        thumbnailCommand.setListener(listener);
        specs.add(thumbnailCommand);
        this.thumbIndex = specs.indexOf(thumbnailCommand);
        if (android.os.Build.VERSION.SDK_INT < 26) {
            processCommand = new ProcessCleaner(this.getAppContext());
            processCommand.setName(getString(R.string.sp_key_clean_show_process));
            processCommand.setSilent(true);
            processCommand.setListener(listener);
            specs.add(processCommand);
        }
        extraCommand = new AndroidDataScanner(getAppContext());
        extraCommand.setName(getString(R.string.sp_key_clean_show_cacheonstorage));
        extraCommand.setSilent(true);
        extraCommand.setListener(listener);
        specs.add(extraCommand);
        this.extraCommandIndex = specs.indexOf(extraCommand);
        return specs;
    }

    /**
     * Scans from the end and removes only the last entry whose key matches, then returns the same
     * list it was given. key must not be null, because key.equals is called on it.
     */
    List<CacheItem> removeItemByName(List<CacheItem> specs, String key) {
        CacheItem cacheItem;
        int count;

        for (count = specs.size() - 1; count >= 0; --count) {
            cacheItem = (CacheItem) specs.get(count);

            if (key.equals(cacheItem.key)) {
                specs.remove(count);
                break;
            }
        }

        return specs;
    }

    void showJunkSize(long specs) {
        this.junkShadowText.setJunkSize(specs);
    }

    public static void setResultShown(boolean specs) {
        resultShown = specs;
    }

    /**
     * Indexes the full list from createCleanItems, not the settings-filtered adapter, so positions
     * follow createCleanItems order.
     */
    final CleanGroupList getGroupItem(int specs) {
        return (CleanGroupList) this.groups.get(specs);
    }

    /**
     * Hides the progress bar and count text, then posts message 4 with the given value after 500
     * ms. It does nothing while finishing, so no message is queued for a closing screen.
     */
    final void sendDelayedRefresh(int specs) {
        if (!isFinishing()) {
            this.progressBar.setProgress(-1);
            this.progressBar.setVisibility(View.INVISIBLE);
            this.junkCountText.setText("");
            this.junkCountText.setVisibility(View.INVISIBLE);

            Message msg;

            msg = this.uiHandler.obtainMessage(4);
            msg.arg1 = specs;

            this.uiHandler.sendMessageDelayed(msg, 500L);
        }
    }

    public static boolean isResultShown() {
        return resultShown;
    }

    public static boolean supportsRuntimePermission() {
        return android.os.Build.VERSION.SDK_INT >= 23;
    }

    /**
     * Returns false when the step count is exactly 1; onResume raises that count on every resume.
     * Otherwise it returns whatever JunkScanState reports for cooling.
     */
    final boolean isAutoCleanEnabled() {
        boolean flag;

        flag = false;

        if (JunkScanState.getInstance(this.getAppContext()).getStepCount() != 1) {
            flag = JunkScanState.getInstance(this.getAppContext()).isCooling();
        }

        return flag;
    }

    /**
     * finish() and onDestroy both call this. The flag lets the guarded block run only once, while
     * PackageEventReceiver.removeListener runs on every call.
     */
    private void releaseResources() {
        if (!this.ratingShown && this.groupAdapter != null) {
            this.ratingShown = true;
            // Hands the current groups and key-to-index map to JunkScanState before the adapter
            // goes away with this activity.
            JunkScanState.setGroups(this.groupAdapter.getGroups());

            JunkScanState.setCountByKey(this.groupAdapter.getIndexByKey());
            WhitelistManager.getInstance().removeListener(this);

            // Applies when the process setting is on (default true). A negative excludedSize is
            // first clamped to 0, so totalSize 500 with excludedSize -20 stores 500, and with
            // excludedSize 100 stores 400.
            if (AppSettings.getBoolean(this.getAppContext(), this.getString(R.string.sp_key_clean_show_process), true)) {
                if (this.excludedSize < 0L) {
                    this.excludedSize = 0L;
                }

                this.totalSize = this.totalSize - this.excludedSize;
            }

            JunkScanState.getInstance(this.getApplicationContext()).setTimestamp(this.totalSize);

            // Stops an in-progress clean so it does not keep working after the screen is gone.
            if (isCleanRunning()) {
                this.cleanTask.cancelClean();
                this.cleanTask = null;
            }

            if (this.broadcastManager != null) {
                this.broadcastManager.unregisterReceiver(this.refreshReceiver);
                broadcastManager = null;
                refreshReceiver = null;
            }
        }

        PackageEventReceiver.removeListener(this);
    }

    /**
     * Recomputes totalSize as the sum of every direct child of every adapter group and returns the
     * sum of the selected ones. Nested children are not counted here, unlike buildChildList. With
     * children of 100 (selected) and 50 (not), totalSize becomes 150, the method returns 100 and
     * the button shows the formatted 100. A selected sum of zero or less shows the plain clean
     * label.
     */
    final long updateSelectedSize() {
        JunkGroupItem citem;
        CleanGroupList cgi;
        int groupCount;
        long selectedSize;
        int groupCount2;
        int childCount;

        this.totalSize = 0L;
        selectedSize = 0L;

        if (this.groupAdapter != null) {
            groupCount = this.groupAdapter.getGroupCount();

            for (groupCount2 = 0; groupCount2 < groupCount; ++groupCount2) {
                cgi = (CleanGroupList) this.groupAdapter.getGroupItem(groupCount2);

                if (cgi != null) {
                    childCount = cgi.getChildCount();

                    for (int childIndex = 0; childIndex < childCount; childIndex++) {
                        citem = (JunkGroupItem) cgi.getChildItem(childIndex);

                        if (citem != null) {
                            if (citem.selected) {
                                selectedSize = selectedSize + citem.size;
                            }

                            this.totalSize = this.totalSize + citem.size;
                        }
                    }
                }
            }
        }

        if (selectedSize <= 0L) {
            this.totalSizeText.setText(this.getString(R.string.clean));
        } else {
            this.totalSizeText.setText(this.getString(R.string.clean_size, this.junkShadowText.formatSize(selectedSize)));
        }

        return selectedSize;
    }

    /**
     * Iterates from the last group down so that removing one does not skip the group after it.
     */
    final void removeEmptyGroups() {
        int groupCount = this.groupAdapter.getGroupCount();

        for (int counter = groupCount - 1; counter >= 0; --counter) {
            CleanGroupList cgi = (CleanGroupList) this.groupAdapter.getGroupItem(counter);

            if (cgi != null) {
                int size = cgi.getChildCount();

                if (size == 0) {
                    this.groupAdapter.removeGroup(counter);
                }
            }
        }
    }

    /**
     * Replaces the expandable view with a flat list of the selected entries for the cleaning
     * phase. The dismiss adapter is bound to the list, but the plain child adapter is what the
     * list displays until startAnimatedAdapter swaps in another one.
     */
    private void setupListView() {
        this.junkListView = findViewById(R.id.lv_clean_anim);
        this.children = this.buildChildList();
        this.childAdapter = new JunkCleanAdapter(this);

        this.animationAdapter = new AnimateDismissAdapter(this.childAdapter, this.animationListener);

        this.animationAdapter.setAbsListView(this.junkListView);

        // onClick removes the header from the expandable list just before calling this. A view can
        // have only one parent, and the header is added before setAdapter.
        this.junkListView.addHeaderView(this.headerView);

        this.junkListView.setAdapter(this.childAdapter);

        this.junkListView.setVisibility(View.VISIBLE);

        // Disabled so rows cannot be tapped while cleaning runs.
        this.junkListView.setEnabled(false);

        this.childAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true at the first category whose current setting differs from the checkedMap
     * snapshot. It returns false when groups is null, because the loop then never runs.
     */
    private boolean hasSettingsChanged() {
        ArrayList<String> categories;
        int groupCount;
        boolean flag;
        boolean setting;
        String category;

        categories = getCleanLabels();
        groupCount = 0;
        flag = false;

        for (groupCount = 0; (this.groups != null) && (groupCount < categories.size()); ++groupCount) {
            category = (String) categories.get(groupCount);
            setting = AppSettings.getBoolean(getAppContext(), category, true);

            if (setting != ((Boolean) this.checkedMap.get(category)).booleanValue()) {
                flag = true;
                break;
            }
        }

        return flag;
    }

    /**
     * Puts a dismiss-animating adapter on the list, with ResultDisplayListener as its callback,
     * and queues every row position from 0 to count - 1. Posting CleanTaskRunnable lets the list
     * lay out with the new adapter before the rows are dismissed.
     */
    final void startAnimatedAdapter() {
        CoolerAnimateDismissAdapter adapter;
        ArrayList indexes;
        int counter;

        adapter = new CoolerAnimateDismissAdapter(this.childAdapter, new ResultDisplayListener(this));

        adapter.setAbsListView(this.junkListView);
        this.junkListView.setAdapter(adapter);

        indexes = new ArrayList();

        counter = this.childAdapter.getCount();

        for (int count = 0; count < counter; ++count) {
            indexes.add(Integer.valueOf(count));
        }

        this.junkListView.post(new CleanTaskRunnable(this, adapter, indexes));
    }

    /**
     * Pairs each setting key with the group at the same position and adds the group only when that
     * setting is true (default true). Every category's state goes into a fresh checkedMap. If the
     * thumbnail setting is off, group 4 is left out and the map records it as false.
     */
    private JunkListAdapter buildGroupAdapter() {
        JunkListAdapter specs;
        ArrayList<String> categories;

        specs = new JunkListAdapter(this);
        this.checkedMap = new HashMap();
        categories = getCleanLabels();

        for (int count = 0; (this.groups != null) && (count < categories.size()); count++) {

            if (AppSettings.getBoolean(getAppContext(), (String) categories.get(count), true)) {
                specs.addGroup((CleanGroupList) this.groups.get(count));

                this.checkedMap.put((String) categories.get(count), true);
            } else {
                this.checkedMap.put((String) categories.get(count), false);
            }
        }

        return specs;
    }

    /**
     * Does nothing once the user has rated or the activity is finishing. With no stored value it
     * tries the dialog and, if it appeared, stores "1,<now>".
     */
    protected void maybeShowRatingDialog(Activity activity) {
        String raw;
        String[] split;
        int oCount;
        long oTime;
        boolean shown;

        if (activity != null && !activity.isFinishing()) {
            UserActionPrefs prefs = UserActionPrefs.getInstance(activity.getApplicationContext());

            if (!prefs.isRateUs()) {
                raw = prefs.getShowRateDlg();

                if (TextUtils.isEmpty(raw)) {
                    shown = this.showRatingDialog(activity, prefs);

                    if (!shown) {
                        return;
                    }

                    prefs.setShowRateDlg("1," + System.currentTimeMillis());

                    return;
                }

                // Stored as "count,lastShownMillis": at most three times, at least three days apart
                split = raw.split(",");
                // 259200000 ms is 72 hours. Stored "2,T" read at T plus four days shows the dialog
                // and writes "3,<now>"; after that the count of 3 blocks it. The stored value
                // changes only when showRatingDialog returns true.
                oCount = Integer.parseInt(split[0]);
                oTime = Long.parseLong(split[1]);
                long cTime = System.currentTimeMillis();

                if (oCount >= 3 || cTime - oTime <= 259200000L) {
                    return;
                }

                shown = this.showRatingDialog(activity, prefs);

                if (!shown) {
                    return;
                }

                prefs.setShowRateDlg((oCount + 1) + "," + System.currentTimeMillis());
            }
        }
    }

    /**
     * Ignores a null list. Otherwise it cancels the cooling state only while the result view is
     * hidden and no clean is running.
     */
    @Override
    public void onWhitelistChanged(ArrayList<WhitelistItem> specs) {
        if (specs != null && this.resultView != null && this.resultView.getVisibility() != View.VISIBLE && !this.isCleanRunning()) {
            JunkScanState.getInstance(this.getAppContext()).cancelCooling();
        }
    }

    /**
     * When the bar is being hidden it animates translationY from 0 to offset minus threshold, so
     * threshold 120 and offset 30 end at -90, and CleanAnimatorListener follows the animation.
     * Otherwise the bar tracks the slide directly at -offset.
     */
    @Override
    public void onSlideOffset(boolean hidden, float offset, int threshold) {
        if (hidden) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(this.bottomBar, "translationY", 0.0F, -threshold + offset);
            anim.start();
            anim.addListener(new CleanAnimatorListener(this));
        } else if (this.bottomBar != null) {
            ViewHelper.setTranslationY(this.bottomBar, -offset);
        }
    }

    /**
     * Returns true only when the dialog was actually shown, which is what lets
     * maybeShowRatingDialog count it. RateDialogCallback handles the buttons, a tap outside does
     * not close the dialog, and the star view starts its animation one second after showing.
     */
    protected boolean showRatingDialog(final Activity activity, UserActionPrefs prefs) {
        if (activity != null && !activity.isFinishing()) {
            final Context context = activity.getApplicationContext();
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            String ttl = this.getResources().getString(R.string.review_ratenow).toUpperCase();
            View vw = LayoutInflater.from(context).inflate(R.layout.dialog_rate_us, null);
            builder.iconRes(R.drawable.ic_like).customView(vw, false).negativeText(R.string.review_notnow).positiveText(ttl).positiveColor(ThemeManager.getInstance().getColor(R.color.home_common_title_bg)).callback(new RateDialogCallback(this, context, prefs, activity));

            if (activity == null || activity.isFinishing()) {
                return false;
            }

            MaterialDialog msgDlg = builder.build();
            msgDlg.setCanceledOnTouchOutside(false);
            msgDlg.getWindow().setWindowAnimations(R.style.share_dialog_anim);
            msgDlg.show();

            final ClipAnimationView view = (ClipAnimationView) vw.findViewById(R.id.iv_rating_star);
            view.postDelayed(new ClipAnimationRunnable(this, view), 1000L);
            return true;
        }
        return false;
    }

    /**
     * Always leaves the screen and returns false, opening MainActivity first when launched with
     * "from" equal to 1, the same as the back key.
     */
    @Override
    public boolean isClickAllowed(View view) {
        this.exitRequested = true;

        if (this.launchSource == 1) {
            this.startActivity(new Intent(this, MainActivity.class));
        }

        this.finish();
        return false;
    }

    @Override
    public void onPackageChanged(String packageName) {
        if (this.resultView != null && this.resultView.getVisibility() != View.VISIBLE && !this.isCleanRunning()) {

            ArrayList<String> paths;
            ArrayList<WhitelistItem> items;

            int size;
            paths = LeftoverCleaner.getInstance(this.getAppContext()).getLeftoverPaths(packageName);

            size = paths.size();
            items = new ArrayList();

            for (int count = 0; count < size; ++count) {
                items.add(new WhitelistItem((String) paths.get(count), "", 2, true));
            }
        }
    }

    /**
     * Calls super first, then tears down. A visible result view re-enables back handling in
     * MainActivity, which onCreate turned off. Both handlers are cleared so delayed messages, such
     * as 4 and 6, never reach a finished activity. A launch with "from" equal to 2 returns to
     * MainActivity on tab 1.
     */
    @Override
    public void finish() {
        super.finish();

        if (this.resultView != null && this.resultView.getVisibility() == View.VISIBLE) {
            MainActivity.sIsBackPressedEnabled = true;
        }

        this.releaseResources();

        if (this.uiHandler2 != null) {
            this.uiHandler2.removeCallbacksAndMessages(null);
        }

        if (this.uiHandler != null) {
            this.uiHandler.removeCallbacksAndMessages(null);
        }

        if (this.cleanTask != null) {
            this.cleanTask.cancel(true);
            this.cleanTask.cancelClean();
        }

        if (this.scanTask != null) {
            this.scanTask.cancel(true);
        }

        if (this.junkShadowText != null) {
            this.junkShadowText.stopScanning();
        }

        if (this.launchSource == 2) {
            Intent intent = new Intent(new Intent(this, MainActivity.class));

            intent.putExtra("tab_index", 1);
            this.startActivity(intent);
        }
    }

    public Activity onScanFinished() {
        return this;
    }

    /**
     * Asks each visible group to recompute its ratio; refreshList calls it after removing entries.
     */
    public void refreshGroups() {
        for (int x = 0; x < this.groupAdapter.getGroupCount(); x++) {
            ((CleanGroupList) this.groupAdapter.getGroupItem(x)).updateRatio();
        }
    }

    /**
     * Request 3 is ignored. Request 100 comes from the settings screen opened by the menu button:
     * if any category setting changed, this screen closes and relaunches itself with
     * "isFromSetting" after cancelling cooling, so the groups are rebuilt. Requests 11117 and 21
     * send message 0, the same message onCreate sends to start. Exceptions are only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Intent intent;

        super.onActivityResult(requestCode, resultCode, data);

        if (3 == requestCode) {
            return;
        }

        try {
            if (100 == requestCode) {
                if (this.hasSettingsChanged()) {
                    this.finish();

                    JunkScanState.getInstance(this.getAppContext()).cancelCooling();

                    intent = new Intent(this, JunkCleanActivity.class);
                    intent.putExtra("isFromSetting", true);
                    this.startActivity(intent);
                }
            } else if (requestCode == 11117 || requestCode == 21) {
                this.uiHandler.sendEmptyMessage(0);
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
        this.exitRequested = true;

        if (this.launchSource == 1) {
            this.startActivity(new Intent(this, MainActivity.class));
        }

        this.finish();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        return false;
    }

    /**
     * The first toolbar button has three cases. With no clean task it sends message 0. With a task
     * that is not running it starts a new JunkCleanTask. With a running task it cancels it, marks
     * cancelRequested so groups become expandable, and freezes the shown size at totalSize.
     */
    @Override
    public void onClick(View view) {
        JunkCleanTask j;
        Message message;

        if (view.getId() == R.id.toolbar_button_ll) {
            if (this.scanClickEnabled) {
                this.scanClickEnabled = false;

                if (this.cleanTask == null) {
                    message = this.uiHandler.obtainMessage(0);

                    this.uiHandler.sendMessage(message);
                } else if (this.cleanTask.getStatus() != ModernAsyncTask.Status.RUNNING) {
                    Void[] params = new Void[0];
                    j = new JunkCleanTask(this);

                    this.cleanTask = j;
                    this.cleanTask.execute(params);
                } else if (this.cleanTask.getStatus() == ModernAsyncTask.Status.RUNNING) {
                    this.cancelRequested = true;

                    this.progressBar.setVisibility(View.GONE);
                    this.cleanTask.cancel(true);
                    this.cleanTask.cancelClean();

                    this.junkShadowText.setStoppedJunkSize(this.totalSize);
                }
            }
        } else if (view.getId() == R.id.toolbar_button2_ll) {
            if (this.cleanClickEnabled) {
                this.cleanClickEnabled = false;

                // Cleaning starts only when no scan task is running and at least one entry is
                // checked; with none checked the user sees a toast and the guard is re-armed.
                if (this.scanTask == null || this.scanTask.getStatus() != ModernAsyncTask.Status.RUNNING) {
                    if (this.groupAdapter.countChecked() == 0) {
                        ToastUtil.showStringRes(this.getAppContext(), R.string.select_none, Toast.LENGTH_SHORT);

                        this.cleanClickEnabled = true;

                        return;
                    }

                    ToolbarUi.setToolbarVisible(this, false);

                    this.findViewById(R.id.toolbar_ll).setVisibility(View.GONE);
                    if (this.headerView.hasFocus()) {
                        this.headerView.clearFocus();
                    }

                    this.expandListView.removeHeaderView(this.headerView);
                    this.expandListView.setVisibility(View.GONE);
                    this.junkCountText.setGravity(Gravity.CENTER_VERTICAL);
                    // Keeps the size from before the callback is cleared. Message 6 is queued for
                    // 500 ms later and message 10 at once, then the flat list is built from the
                    // current selection.
                    junkSizeSnapshot = junkSize;
                    junkShadowText.setJunkSizeCallback(null);
                    uiHandler.sendEmptyMessageDelayed(6, 500L);
                    uiHandler.sendEmptyMessage(10);
                    junkShadowText.setJunkSize(junkSize);
                    setupListView();

                }
            }
        } else if (view.getId() != 2131231459) {
            view.getId();
        }
    }

    /**
     * groups must be built before buildGroupAdapter, which reads this.groups. The header must be
     * added to the expandable list before setAdapter.
     */
    @Override
    public void onCreate(Bundle state) {
        this.permissionType = 1;
        super.onCreate(state);
        this.setContentView(R.layout.activity_junk_clean);
        setTitle(getString(R.string.clean));
        this.titlebarView.setAdVisible(false);
        this.titlebarView.setActionVisible(true);
        this.titlebarView.setActionText("{AIO_ICON_GIFTBOX}");
        this.titlebarView.setActionTextColor(this.getResources().getColor(R.color.white));

        DeviceInfo.sendCloseSystemDialogs(this);
        this.totalSizeText = findViewById(R.id.toolbar_button2_tv);
        this.findViewById(R.id.toolbar_button2_ll).setOnClickListener(this);
        this.findViewById(R.id.toolbar_button_ll).setOnClickListener(this);
        this.findViewById(R.id.action_iv).setVisibility(View.GONE);
        this.headerView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.junk_scan_header, null);
        this.preDrawView = findViewById(R.id.root_rl);
        this.groups = this.createCleanItems();
        this.groupAdapter = this.buildGroupAdapter();

        this.expandListView = findViewById(R.id.lv_clean);
        this.expandListView.setOnGroupClickListener(this);
        this.expandListView.addHeaderView(this.headerView);
        this.junkShadowText = (JunkShadowText) this.headerView.findViewById(R.id.viewflipper_shadow_size);
        this.junkShadowText.setJunkCustomColor(ThemeManager.getInstance().getColor(R.color.clean_junk_num_color));
        this.junkShadowText.setPaintColor(ThemeManager.getInstance().getColor(R.color.clean_junk_num_color), ThemeManager.getInstance().getColor(R.color.clean_junk_num_color));
        this.progressBar = (ProgressBar) this.headerView.findViewById(R.id.junk_standard_scan_progress);
        this.junkCountText = (TextView) this.headerView.findViewById(R.id.tv_scan_path);
        this.junkCountText.setText(R.string.scanning);
        this.hiddenLayout = new RelativeLayout(this);
        this.hiddenLayout.setVisibility(View.GONE);

        this.preDrawView.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        this.expandListView.setAdapter(this.groupAdapter);

        this.titlebarView.setMenuVisible(true);
        this.bottomBar = (LinearLayout) this.findViewById(R.id.toolbar_ll);
        ToolbarUi.setButtonsOnClickListener(this.bottomBar, this);
        ToolbarUi.setButtonText(this.bottomBar, this.getString(R.string.update));
        ToolbarUi.setButton2Text(this.bottomBar, this.getString(R.string.clean));
        WhitelistManager.getInstance().addListener(this);

        boolean needsStoragePermission = true;

        // Android 11+ needs all-files access before the scan can start
        if (android.os.Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()) {
            needsStoragePermission = false;
        }

        // On API 29 and below the all-files check above has already cleared
        // needsStoragePermission, so message 0 is sent without a dialog.
        if (android.os.Build.VERSION.SDK_INT <= 29) {
            PermissionUtil.hasStorageAccess(this.getAppContext().getApplicationContext());
        }

        if (needsStoragePermission) {
            // The scan start waits for the user's answer: StoragePermissionCallback and
            // DialogCancelListener receive the outcome.
            PermissionUtil.showStorageAccessDialog(false, this, new StoragePermissionCallback(this), new DialogCancelListener(this));
        } else {
            uiHandler.sendEmptyMessage(0);
        }

        this.resultView = findViewById(R.id.rl_result);

        if(resultView != null){
            this.resultView.initViews();
        }

        this.resultView.setResultType("clean");

        PackageEventReceiver.addListener(this);
        this.registerRefreshReceiver();
        this.settingsIcon = findViewById(R.id.menu_iv);
        this.settingsIcon.setText("{AIO_ICON_QUICK_SETTINGS}");
        // "from" defaults to 0. Values 1 and 2 change where finish and the back key send the user.
        Intent placement = this.getIntent();

        if (placement != null) {
            this.launchSource = placement.getIntExtra("from", 0);
        }

        AnalyticsHelper.trackEvent(getAppContext(), "junk");

        // Turned back on in finish when the result view is visible.
        MainActivity.sIsBackPressedEnabled = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also when destroyed without finish(), as on a rotation.
        this.releaseResources();
        // Frees the result view's ads along with the rest of the screen.
        if (this.resultView != null) {
            this.resultView.releaseAds();
        }
    }

    /**
     * Recolors the title bar's popup menu when the theme changes; any failure, including a failed
     * cast, is ignored.
     */
    public void onEventMainThread(ChangeEvent event) {
        try {
            View th = this.titlebarView.findViewById(R.id.popmenu_layout);

            ((RelativeLayout) th).setBackgroundColor(ThemeManager.getInstance().getColor(R.color.common_title_bg));
        } catch (Throwable e) {
        }
    }

    /**
     * Until a running clean has been stopped from the first toolbar button, every group click is
     * consumed so groups cannot toggle. After that, a collapsed group expands without animation
     * and the click is consumed, while an expanded group falls through to default handling.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        if (!this.cancelRequested) {
            return true;
        }

        if (android.os.Build.VERSION.SDK_INT > 14) {
            if (parent.isGroupExpanded(groupPosition)) {
                return false;
            }

            parent.expandGroup(groupPosition, false);
            return true;
        }

        return false;
    }

    /**
     * Updates the launch source so exit navigation follows the most recent launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            this.launchSource = intent.getIntExtra("from", 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        NotificationHelper.dismiss(this.getAppContext(), 11);
    }

    /**
     * Raises the step count that isAutoCleanEnabled reads, and reloads the ad when the result view
     * is showing and its ad is not hidden.
     */
    @Override
    public void onResume() {
        super.onResume();

        JunkScanState.getInstance(this.getAppContext()).incrementStepCount();

        if (this.resultView != null && this.resultView.getVisibility() == View.VISIBLE && !this.resultView.adHidden) {
            this.resultView.loadAdWithFallback();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTitlebarActionClick(View view) {
        super.onTitlebarActionClick(view);
    }

    @Override
    public void onTitlebarViewActionClick(View view) {
        super.onTitlebarViewActionClick(view);
    }

    /**
     * Finishes without the MainActivity launch that onBackPressed makes for source 1; finish still
     * handles source 2.
     */
    @Override
    public void onTitlebarViewBackClick(View view) {
        this.exitRequested = true;
        this.finish();
    }

    /**
     * Opens the clean settings screen with request 100, which onActivityResult checks for category
     * changes.
     */
    @Override
    public void onTitlebarViewMenuClick(View view) {
        super.onTitlebarViewMenuClick(view);
        this.startActivityForResult(new Intent(this.getAppContext(), ASettingForClean.class), 100);
    }

}
