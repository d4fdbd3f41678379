/*
 * Drives one junk scan for JunkCleanActivity as an async task that also listens to the scan
 * commands. onPreExecute prepares the group list and toolbar, and doInBackground starts the
 * process cleaner and the activity's command list. Each result reaching onItemFound becomes a
 * JunkGroupItem sent to the activity's uiHandler, with arg1 naming the target group: 0 backup
 * cache and app data, 1 ItemCommand, 2 leftovers, 3 APKs, 4 FileCommand, 5 processes and
 * DirectoryScanner. onFinished reveals a group when its command ends, and onCleanFinished or
 * onCancelled set up the final screen. State is shared through fields of the activity rather than
 * return values.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import lanbetra.android.log.LogUtil;
import lanbetra.android.os.ModernAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.Logger;
import base.util.analytics.AnalyticsHelper;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.RunningAppInfo;
import com.fentarex.cacheclear.clean.leftover.LeftoverItem;
import com.fentarex.cacheclear.command.AndroidDataScanner;
import com.fentarex.cacheclear.command.ApkCommand;
import com.fentarex.cacheclear.command.BackupRestoreCommand;
import com.fentarex.cacheclear.command.DirectoryScanner;
import com.fentarex.cacheclear.command.FileCommand;
import com.fentarex.cacheclear.command.ItemCommand;
import com.fentarex.cacheclear.command.LeftoverDbScanner;
import com.fentarex.cacheclear.command.ProcessCleaner;
import com.fentarex.cacheclear.command.ScanEntry;
import com.fentarex.cacheclear.command.ScanListener;
import com.fentarex.cacheclear.command.ScanResult;
import com.fentarex.cacheclear.command.ScanTask;
import base.util.FileSizeFormatter;
import com.fentarex.cacheclear.scan.CacheCleaner;
import com.fentarex.cacheclear.scan.MediaFileScanner;
import com.fentarex.cacheclear.whitelist.IgnoreListDatabase;
import com.fentarex.cacheclear.whitelist.WhitelistDatabase;
import util.os.hardware.CpuInfo;

class JunkCleanTask extends ModernAsyncTask implements ScanListener {
    /**
     * Package names returned by CoolingProcessDao; process results whose package is listed are
     * dropped. Only prepareScan fills it, so it stays null when the process cleaner is not started
     * here.
     */
    private ArrayList<String> excludedPackages;
    final JunkCleanActivity activity;
    /**
     * Decides whether prepareScan runs. onPreExecute sets it from the boost setting and the
     * Android version, and in auto-clean mode also from whether any cached groups exist.
     */
    private boolean groupsEnabled = true;
    /**
     * Ignore-list directories from IgnoreListDatabase, fetched on the first scanAndClean call and
     * kept afterwards.
     */
    private List<String> whitelistPackages;

    public JunkCleanTask(JunkCleanActivity activity) {
        this.activity = activity;
        // Must happen before execute, because both clean loops and cancelClean read
        // activity.commands; this task is handed to the builder.
        activity.commands = activity.buildCommandList(this);
    }

    /**
     * Starts a separate ProcessCleaner named after the boost menu entry, reporting to this task;
     * the clean loops skip commands with that name so it does not run twice. excludedPackages is
     * refreshed first so the list is in place before the cleaner delivers results.
     */
    private void prepareScan() {
        if (excludedPackages != null)
            excludedPackages.clear();

        excludedPackages = CoolingProcessDao.getInstance().getCoolingProcesses();
        activity.cleanCommand = new ProcessCleaner(activity.getAppContext());
        activity.cleanCommand.setName(activity.getString(R.string.menu_boost));
        activity.cleanCommand.setSilent(true);
        activity.cleanCommand.setListener(this);
        activity.cleanCommand.start();
    }

    // Single-core devices on old Android versions run the commands one after another.
    private boolean shouldCleanSerially() {
        // Example: SDK 10 with one core returns true; SDK 10 with two cores, or any later version,
        // returns false.
        boolean lowApi = Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1;
        boolean singleCore = CpuInfo.getCpuCoreCount() == 1;
        return lowApi && singleCore;
    }

    /**
     * Runs every command in list order on the background thread, silent or not. It skips the boost
     * command and any command whose stored setting is off, and stops once the task is cancelled.
     * An exception from one command ends the loop, so later commands do not run.
     */
    private void cleanSerially() {
        try {
            for (int i = 0; i < activity.commands.size(); i++) {
                if (isCancelled())
                    return;
                ScanTask t = (ScanTask) activity.commands.get(i);
                if (t.getName().equals(activity.getString(R.string.menu_boost))) {
                    continue;
                }
                if (!AppSettings.getBoolean(activity.getAppContext(), t.getName(), true))
                    continue;
                t.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Silent commands run on a thread pool first, the others run on this thread afterwards.
    private void cleanInParallel() {
        try {
            // Four workers, so at most four silent commands run at once; each ItemCleanTask checks
            // its command's setting on its worker instead of here.
            ExecutorService executor = Executors.newFixedThreadPool(4);
            int i;
            for (i = 0; i < activity.commands.size(); i++) {
                // Breaking rather than returning still shuts the pool down and waits for the
                // commands already submitted.
                if (isCancelled())
                    break;
                ScanTask t = (ScanTask) activity.commands.get(i);
                if (t.getName().equals(activity.getString(R.string.menu_boost)) || !t.isSilent())
                    continue;

                executor.execute(new ItemCleanTask(this, t));
            }
            // shutdown lets submitted work finish but accepts no more, which is what allows
            // awaitTermination to report completion.
            executor.shutdown();

            boolean complete;
            // Polls until every pool task has finished, so the non-silent phase never overlaps the
            // silent one; an interrupt abandons the wait and goes straight to the second phase.
            do {
                try {
                    complete = executor.awaitTermination(100, TimeUnit.MICROSECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            } while (!complete);

            // Second phase on this thread: non-silent, enabled commands in list order, ending at
            // once on cancellation.
            for (i = 0; i < activity.commands.size(); i++) {
                if (isCancelled())
                    return;
                ScanTask t = (ScanTask) activity.commands.get(i);
                if (t.getName().equals(activity.getString(R.string.menu_boost)) || t.isSilent())
                    continue;

                if (!AppSettings.getBoolean(activity.getAppContext(), t.getName(), true))
                    continue;
                t.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the background thread through doInBackground. Exceptions from any step are
     * swallowed, and the result is always null.
     */
    protected Void scanAndClean(Void... params) {
        try {
            if (whitelistPackages == null)
                whitelistPackages = IgnoreListDatabase.getInstance(activity.getAppContext()).getIgnoreDirs();

            // groupsEnabled comes from onPreExecute; from Android O on, the process cleaner is
            // never started.
            if (groupsEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                prepareScan();
            }

            // In auto-clean mode the command list does not run at all; onPreExecute has already
            // filled the groups from JunkScanState.
            if (!activity.autoCleanEnabled) {
                if (!shouldCleanSerially()) {
                    cleanInParallel();
                } else {
                    cleanSerially();
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Runs before doInBackground. It first decides which groups to show and whether the process
     * cleaner will run, then turns the bottom button into a stop button and starts the progress
     * runnable. Any exception is logged and the rest of the setup is skipped.
     */
    @Override
    protected void onPreExecute() {
        try {
            // The boost setting defaults to on, but it is overridden to off from Android O, where
            // the process cleaner is not started.
            boolean cache = AppSettings.getBoolean(activity.getAppContext(), activity.getString(R.string.menu_boost), true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                cache = false;

            activity.autoCleanEnabled = activity.isAutoCleanEnabled();
            // Auto-clean mode rebuilds the group list from JunkScanState instead of scanning.
            if (activity.autoCleanEnabled) {
                JunkScanState.pruneMissingCaches();
                if (cache) {
                    // Group 5 of the activity's groups list is kept aside so it can be appended
                    // below.
                    CleanGroupList processGroup = (CleanGroupList) activity.groups.get(5);
                    activity.groupAdapter.setData(JunkScanState.getCacheGroups(), JunkScanState.getCountByKey());
                    if (activity.groupAdapter.getGroupCount() > 0) {
                        groupsEnabled = true;
                        int i = 0;
                        // Removes the first group keyed ProcessCleaner.TAG. processGroup is
                        // appended when the search ran off the end, which happens when there is no
                        // such group or when the match was last. For [A, B, P], P is removed at i
                        // 2 and the count drops to 2, so 2 >= 2 appends it; for [A, P, B], i 1
                        // stays below the new count 2 and nothing is appended.
                        while (i < activity.groupAdapter.getGroupCount()) {
                            CleanGroupList group = (CleanGroupList) activity.groupAdapter.getGroup(i);
                            if (group.getKey().equals(ProcessCleaner.TAG)) {
                                activity.groupAdapter.removeGroup(i);
                                break;
                            }
                            i++;
                        }
                        if (i >= activity.groupAdapter.getGroupCount()) {
                            activity.groupAdapter.addGroup(processGroup);
                        }
                        activity.groupAdapter.notifyDataSetChanged();
                    } else {
                        // No cached groups means no process scan either.
                        groupsEnabled = false;
                    }
                } else {
                    activity.groupAdapter.setData(JunkScanState.getCacheGroups(), JunkScanState.getCountByKey());
                    groupsEnabled = false;
                }
                // Every group starts collapsed; pending is only logged.
                for (int i = 0; i < activity.groupAdapter.getGroupCount(); i++) {
                    CleanGroupList g = (CleanGroupList) activity.groupAdapter.getGroup(i);
                    g.expanded = false;
                    LogUtil.debug("mIsCooling", g.pending);
                }
            } else if (cache) {
                groupsEnabled = true;
            } else {
                groupsEnabled = false;
            }

            // Re-enables the DAO so onItemFound accepts ProcessCleaner results; onCancelled turns
            // it off again.
            CoolingProcessDao.getInstance().setEnabled(Boolean.valueOf(true));

            ToolbarUi.setButtonWhite(activity.onScanFinished());
            ToolbarUi.setButtonText(activity.bottomBar, activity.getString(R.string.clean_junk_scanning_stop));
            ToolbarUi.setButtonTextColor(activity.onScanFinished(), ThemeManager.getInstance().getColor(R.color.fab_stop_normal));
            ToolbarUi.setButtonVisible(activity.bottomBar, true);
            ToolbarUi.setButton2Visible(activity.bottomBar, false);

            activity.progressBar.setVisibility(View.VISIBLE);
            // The Handler binds to the thread running onPreExecute; its ProgressRunnable callbacks
            // are removed with removeCallbacksAndMessages(null) in onCleanFinished and
            // onCancelled.
            activity.uiHandler2 = new Handler();
            activity.uiHandler2.post(new ProgressRunnable(activity));
        } catch (Exception e) {
            Logger.error(JunkCleanActivity.TAG, e);
        }
    }

    /**
     * Called when a command ends, and reveals the group that command fills by setting visible to
     * true and enabled to false. Exceptions are printed and ignored.
     */
    @Override
    public void onFinished(Context context, ScanTask task,
                           long current, long total) {

        try {
            // Group 0 is tied to BackupRestoreCommand below API 23 and to AndroidDataScanner from
            // 23 on; this check is separate from the chain after it.
            if (Build.VERSION.SDK_INT < 23) {
                if (task instanceof BackupRestoreCommand) {
                    activity.getGroupItem(0).visible = true;
                    (activity.getGroupItem(0)).enabled = false;
                }
            } else {
                if (task instanceof AndroidDataScanner) {
                    activity.getGroupItem(0).visible = true;
                    (activity.getGroupItem(0)).enabled = false;
                }
            }
            // ProcessCleaner and DirectoryScanner both map to group 5.
            if (task instanceof ProcessCleaner) {
                activity.getGroupItem(5).visible = true;
                (activity.getGroupItem(5)).enabled = false;
            } else if (task instanceof ItemCommand) {
                activity.getGroupItem(1).visible = true;
                (activity.getGroupItem(1)).enabled = false;
            } else if (task instanceof FileCommand) {
                activity.getGroupItem(4).visible = true;
                (activity.getGroupItem(4)).enabled = false;
            } else if (task instanceof DirectoryScanner) {
                activity.getGroupItem(5).visible = true;
                (activity.getGroupItem(5)).enabled = false;
            } else if (task instanceof ApkCommand) {
                activity.getGroupItem(3).visible = true;
                (activity.getGroupItem(3)).enabled = false;
            } else if (task instanceof LeftoverDbScanner) {
                activity.getGroupItem(2).visible = true;
                (activity.getGroupItem(2)).enabled = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called for each result from a command. It builds a JunkGroupItem from the payload according
     * to the task type and posts it to uiHandler, as what 1 (16 for app data), with the group
     * index in arg1 and the item in obj. Results with a null payload only update pendingPath.
     */
    @Override
    public void onItemFound(ScanResult result) {
        try {
            if (result != null && result.getPath() != null) {
                // pendingPath holds the most recent path reported by any command.
                activity.pendingPath = result.getPath();
            }
            if (result.getPayload() == null) {
                return;
            }
            ScanTask task = result.getTask();
            if (task instanceof ProcessCleaner) {
                // Once onCancelled has disabled the DAO, late process results are dropped.
                if (!CoolingProcessDao.getInstance().isEnabled()) {
                    return;
                }
                RunningAppInfo appInfo = (RunningAppInfo) result.getPayload();
                // Packages in the cooling list or in playServicesWhitelist are not offered.
                if (excludedPackages.contains(appInfo.packageName))
                    return;
                if (WhitelistDatabase.playServicesWhitelist.contains(appInfo.packageName))
                    return;
                JunkGroupItem item = new JunkGroupItem(appInfo.packageName);

                item.iconUrl = "package://" + appInfo.packageName;
                item.title = appInfo.label;
                // For processes the item size is the app's memory value; the item starts hidden,
                // with its selection copied from group 5's all-selected state.
                item.size = appInfo.memory;
                item.setSize(item.size);
                item.visible = false;
                item.selected = activity.getGroupItem(5).isAllSelected();
                item.subtitle = activity.getString(R.string.residual_size) + ": " + FileSizeFormatter.formatSizeAuto(item.size);
                item.description = appInfo.packageName;

                // excludedSize is updated from scan threads without locking.
                activity.excludedSize += item.size;

                Message message = activity.uiHandler.obtainMessage(1);
                message.arg1 = 5;
                message.obj = item;
                activity.uiHandler.sendMessage(message);
                LogUtil.debug("ProcessCoolingDbDao", "ProcessCommand :" + item.getTitle());
            } else if (task instanceof BackupRestoreCommand && !JunkCleanActivity.isResultShown()) {
                List<CacheItem> cacheItems = (List<CacheItem>) result.getPayload();
                cacheItems = activity.removeItemByName(cacheItems, "com.fentarex.cacheclear");
                if (cacheItems.size() == 0)
                    return;

                Message message;
                {
                    JunkGroupItem groupItem = new JunkGroupItem("key_system_cache");
                    groupItem.iconUrl = "drawable://17301651";
                    groupItem.selected = activity.getGroupItem(0).isAllSelected();
                    groupItem.title = activity.getString(R.string.clean_junk_backup_title);
                    groupItem.visible = false;
                    // Each cache item becomes a child, and the group size is their sum: items of 3
                    // MB and 5 MB give a group of 8 MB.
                    for (CacheItem cacheItem : cacheItems) {
                        JunkGroupItem child = new JunkGroupItem(cacheItem.key);
                        child.title = cacheItem.title;
                        child.size = cacheItem.size;
                        groupItem.size += cacheItem.size;
                        child.setSize(child.size);
                        child.iconUrl = cacheItem.iconUrl;
                        groupItem.addChild(child);
                    }
                    groupItem.setSize(groupItem.size);
                    groupItem.subtitle = activity.getString(R.string.clean_junk_backup_sub_title) + FileSizeFormatter.formatSizeAuto(groupItem.size);
                    // The group is posted only when supportsRuntimePermission is false; otherwise
                    // it is built and not sent.
                    if (!JunkCleanActivity.supportsRuntimePermission()) {
                        message = activity.uiHandler.obtainMessage(1);
                        message.arg1 = 0;
                        message.obj = groupItem;
                        activity.uiHandler.sendMessage(message);
                    }
                    return;
                }
            } else if (task instanceof ItemCommand) {
                // File-based results from ItemCommand, FileCommand, DirectoryScanner and
                // ApkCommand each become a group keyed by the file path, with one child carrying
                // the same path, and the subtitle shows that key. They differ only in icon,
                // selection source and target group.
                CleanFileItem fileItem = (CleanFileItem) result.getPayload();
                JunkGroupItem groupItem = new JunkGroupItem(fileItem.path);
                groupItem.title = fileItem.title;
                groupItem.size = fileItem.size;
                groupItem.setSize(groupItem.size);
                groupItem.selected = activity.getGroupItem(1).isAllSelected();
                groupItem.addChild(new JunkGroupItem(fileItem.path));
                groupItem.subtitle = activity.getString(R.string.residual_file) + ": " + groupItem.key;
                Message message = activity.uiHandler.obtainMessage(1);
                message.arg1 = 1;
                message.obj = groupItem;
                activity.uiHandler.sendMessage(message);
            } else if (task instanceof FileCommand) {
                CleanFileItem fileItem = (CleanFileItem) result.getPayload();
                JunkGroupItem groupItem = new JunkGroupItem(fileItem.path);
                groupItem.iconUrl = "file://" + fileItem.path;
                groupItem.title = fileItem.title;
                groupItem.size = fileItem.size;
                groupItem.setSize(groupItem.size);
                groupItem.selected = activity.getGroupItem(4).isAllSelected();
                groupItem.addChild(new JunkGroupItem(fileItem.path));
                groupItem.subtitle = activity.getString(R.string.residual_file) + ": " + groupItem.key;
                Message message = activity.uiHandler.obtainMessage(1);
                message.arg1 = 4;
                message.obj = groupItem;
                activity.uiHandler.sendMessage(message);
            } else if (task instanceof DirectoryScanner) {
                CleanFileItem fileItem = (CleanFileItem) result.getPayload();
                JunkGroupItem groupItem = new JunkGroupItem(fileItem.path);
                groupItem.title = fileItem.title;
                groupItem.size = fileItem.size;
                groupItem.setSize(groupItem.size);
                groupItem.selected = activity.getGroupItem(5).isAllSelected();
                groupItem.addChild(new JunkGroupItem(fileItem.path));
                groupItem.subtitle = activity.getString(R.string.residual_file) + ": " + groupItem.key;
                Message message = activity.uiHandler.obtainMessage(1);
                message.arg1 = 5;
                message.obj = groupItem;
                activity.uiHandler.sendMessage(message);
            } else if (task instanceof ApkCommand) {
                CleanFileItem fileItem = (CleanFileItem) result.getPayload();
                JunkGroupItem groupItem = new JunkGroupItem(fileItem.path);
                groupItem.iconUrl = "apk://" + fileItem.path;
                groupItem.title = fileItem.title;
                groupItem.size = fileItem.size;
                groupItem.setSize(groupItem.size);
                // APKs take their selection from ChannelUtils.isApkInstalled rather than from the
                // group's all-selected state; description holds the package name read from the
                // file.
                groupItem.selected = ChannelUtils.isApkInstalled(activity.getAppContext(), fileItem.path);
                groupItem.addChild(new JunkGroupItem(fileItem.path));
                groupItem.subtitle = activity.getString(R.string.residual_file) + ": " + groupItem.key;
                groupItem.description = ChannelUtils.getApkPackageName(activity, fileItem.path);
                Message message = activity.uiHandler.obtainMessage(1);
                message.arg1 = 3;
                message.obj = groupItem;
                activity.uiHandler.sendMessage(message);
            } else if (task instanceof LeftoverDbScanner) {
                // Leftover results are keyed by the result path; size comes from leftover.getId(),
                // and each child leftover adds one child keyed by its getKey().
                LeftoverItem leftover = (LeftoverItem) result.getPayload();
                String str = result.getPath();
                JunkGroupItem groupItem = new JunkGroupItem(str);
                groupItem.title = leftover.name;
                groupItem.size = leftover.getId();
                groupItem.setSize(leftover.getId());
                groupItem.subtitle = activity.getString(R.string.residual_file) + ": " + groupItem.key;
                groupItem.categoryId = leftover.categoryId;
                groupItem.selected = leftover.isSelected();
                groupItem.description = leftover.description;
                for (int i = 0; i < leftover.getChildren().size(); i++) {
                    groupItem.addChild(new JunkGroupItem(((LeftoverItem) leftover.getChildren().get(i)).getKey()));
                }
                Message message = activity.uiHandler.obtainMessage(1);
                message.arg1 = 2;
                message.obj = groupItem;
                activity.uiHandler.sendMessage(message);
            } else if (task instanceof AndroidDataScanner) {
                ScanEntry scanEntry = (ScanEntry) result.getPayload();
                // Zero-byte app data entries are skipped.
                if (scanEntry.size == 0L)
                    return;
                JunkGroupItem groupItem = new JunkGroupItem(scanEntry.path);
                String appName = ChannelUtils.getAppLabel(activity.getAppContext(), scanEntry.packageName);
                // Falls back to the package name when no label is found.
                groupItem.title = TextUtils.isEmpty(appName) ? scanEntry.packageName : appName;
                groupItem.selected = activity.getGroupItem(0).isAllSelected();
                groupItem.subtitle = scanEntry.description;
                groupItem.iconUrl = "package://" + scanEntry.packageName;
                groupItem.visible = true;
                groupItem.path = scanEntry.path;
                groupItem.size = scanEntry.size;
                groupItem.description = scanEntry.packageName;
                groupItem.setSize(groupItem.size);
                groupItem.setSize(groupItem.size);
                // App data goes out as what 16 rather than 1, still to group 0.
                Message message = activity.uiHandler.obtainMessage(16);
                message.arg1 = 0;
                message.obj = groupItem;
                activity.uiHandler.sendMessage(message);
            }
        } catch (Exception e) {
            // Any exception, such as a payload failing its cast, is printed and the result is
            // dropped.
            e.printStackTrace();
            return;
        }
    }

    @Override
    public void onItemUpdated(ScanResult result) {
    }

    /**
     * Forwards the null result of doInBackground to onCleanFinished.
     */
    @Override
    protected void onPostExecute(Object result) {
        onCleanFinished((Void) result);
    }

    /**
     * Puts the screen into its finished state. It restores click handling, settles totalSize and
     * clears emptied groups, then shows either the all-clean result view or the expanded list with
     * the second bottom button.
     */
    protected void onCleanFinished(Void result) {
        activity.expandListView.setOnGroupClickListener(activity);
        activity.expandListView.setOnChildClickListener(activity);

        // In auto-clean mode the total comes from JunkScanState's getTimestamp value. It is added
        // to what this run counted when the boost setting is on, used alone otherwise, and raised
        // to 0 if negative. Outside auto-clean, the total is saved with setTimestamp, which is the
        // value that branch reads back.
        if (activity.autoCleanEnabled) {
            if (AppSettings.getBoolean(activity.getAppContext(), activity.getString(R.string.menu_boost), true)) {
                activity.totalSize += JunkScanState.getInstance(activity.getApplicationContext()).getTimestamp();
            } else {
                activity.totalSize = JunkScanState.getInstance(activity.getApplicationContext()).getTimestamp();
            }

            if (activity.totalSize < 0) {
                activity.totalSize = 0;
            }

            ToolbarUi.setButton2Enabled(activity.bottomBar, true);
            activity.junkShadowText.setJunkSize(activity.totalSize);
        } else {
            JunkScanState.getInstance(activity.getApplicationContext()).setTimestamp(activity.totalSize);
        }

        activity.removeEmptyGroups();

        // resetTimeUp runs only after a full scan, not in auto-clean mode, once either
        // CacheCleaner has finished or MediaFileScanner has completed.
        if ((CacheCleaner.getInstance(activity.getAppContext()).isFinished() || MediaFileScanner.getInstance(activity.getAppContext()).isScanCompleted()) && !activity.autoCleanEnabled) {
            JunkScanState.getInstance(activity.getAppContext()).resetTimeUp();
        }

        // No groups and exactly one header view means nothing was found. The list is swapped for
        // the result view, and the method returns before the list setup below.
        if (activity.groupAdapter.getGroupCount() == 0 && activity.expandListView.getHeaderViewsCount() == 1) {
            activity.cancelRequested = true;

            activity.expandListView.setVisibility(View.GONE);
            String title = activity.getString(R.string.all_clean);
            if (activity.resultView != null) {
                activity.resultView.initViews();
            }
            activity.resultView.setCompeleteResult(title, activity.getString(R.string.good_status));
            activity.resultView.startResultAnimation(title, activity.getString(R.string.good_status));
            activity.resultView.setVisibility(View.VISIBLE);

            activity.resultView.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.cleanResultColor_normal));
            ToolbarUi.setButtonVisible(activity.bottomBar, false);
            ToolbarUi.setButton2Visible(activity.bottomBar, false);

            AnalyticsHelper.trackEvent(activity.getAppContext(), "junk_result");
            return;
        }

        // The last group is expanded when any remain.
        if (activity.groupAdapter.getGroupCount() >= 1) {
            activity.expandListView.expandGroup(activity.groupAdapter.getGroupCount() - 1);
        }

        ToolbarUi.setButtonVisible(activity.bottomBar, false);
        ToolbarUi.setButton2Visible(activity.bottomBar, true);
        ToolbarUi.setButton2TextColor(activity.onScanFinished(), ThemeManager.getInstance().getColor(R.color.fab_text_normal));

        activity.expandListView.setEnabled(true);
        activity.progressBar.setVisibility(View.GONE);

        // Stops the ProgressRunnable callbacks posted in onPreExecute.
        if (activity.uiHandler2 != null) {
            activity.uiHandler2.removeCallbacksAndMessages(null);
        }

        if (activity.bottomBar != null) {
            activity.bottomBar.setVisibility(View.VISIBLE);
        }
        activity.cancelRequested = true;
        ToolbarUi.setButton2Blue(activity.onScanFinished());

        activity.sendDelayedRefresh(2);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Started by execute() with no arguments, so params is an Object[], not a Void[].
        return scanAndClean();
    }

    @Override
    protected void onCancelled() {
        // Turning the DAO off first makes onItemFound ignore process results that are still
        // arriving.
        CoolingProcessDao.getInstance().setEnabled(Boolean.valueOf(false));

        activity.expandListView.setOnGroupClickListener(activity);
        activity.expandListView.setOnChildClickListener(activity);

        try {
            super.onCancelled();

            activity.removeEmptyGroups();
            // Same empty-result screen as in onCleanFinished.
            if (activity.groupAdapter.getGroupCount() == 0 && activity.expandListView.getHeaderViewsCount() == 1) {
                activity.expandListView.setVisibility(View.GONE);
                if (activity.resultView != null) {
                    activity.resultView.initViews();
                }
                String title = activity.getString(R.string.all_clean);
                activity.resultView.setCompeleteResult(title, activity.getString(R.string.good_status));

                activity.resultView.startResultAnimation(title, activity.getString(R.string.good_status));
                activity.resultView.setVisibility(View.VISIBLE);
                activity.resultView.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.cleanResultColor_normal));
                ToolbarUi.setButtonVisible(activity.bottomBar, false);
                ToolbarUi.setButton2Visible(activity.bottomBar, false);
                AnalyticsHelper.trackEvent(activity.getAppContext(), "junk_result");
                return;
            }

            ToolbarUi.setButtonText(activity.bottomBar, activity.getString(R.string.menu_clean_dialog_clean));
            ToolbarUi.setButtonVisible(activity.bottomBar, false);
            ToolbarUi.setButton2Visible(activity.bottomBar, true);

            CleanProgressUi.setProgressVisible(activity, false);

            // After a stop, every remaining group is shown and marked not enabled, the same state
            // onFinished gives a group whose command ended.
            for (int i = 0; i < activity.groupAdapter.getGroupCount(); i++) {
                ((CleanGroupList) activity.groupAdapter.getGroup(i)).visible = true;
                ((CleanGroupList) activity.groupAdapter.getGroup(i)).enabled = false;
            }

            if (activity.groupAdapter.getGroupCount() >= 1) {
                activity.expandListView.expandGroup(activity.groupAdapter.getGroupCount() - 1);
            }

            activity.expandListView.setEnabled(true);

            // cancelCooling is called only outside auto-clean mode.
            if (!activity.autoCleanEnabled) {
                JunkScanState.getInstance(activity.getAppContext()).cancelCooling();
            }

            if (activity.uiHandler2 != null) {
                activity.uiHandler2.removeCallbacksAndMessages(null);
            }

            ToolbarUi.setButton2Blue(activity.onScanFinished());
            ToolbarUi.setButton2TextColor(activity.onScanFinished(), ThemeManager.getInstance().getColor(R.color.fab_text_normal));

            activity.sendDelayedRefresh(2);
        } catch (Exception e) {
            Logger.error(JunkCleanActivity.TAG, e);
        }
    }

    @Override
    public void onProgress(Context context, ScanTask task,
                           long current, long total) {
    }

    /**
     * Flags the process cleaner and each command as cancelled and tolerates a null command list.
     * It does not cancel this task, and the clean loops check the task's own isCancelled.
     */
    public void cancelClean() {
        if (activity.cleanCommand != null) {
            activity.cleanCommand.setCancelled(true);
        }
        for (int i = 0; activity.commands != null && i < activity.commands.size(); i++) {
            ((ScanTask) activity.commands.get(i)).setCancelled(true);
        }
    }
}
