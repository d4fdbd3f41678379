/*
 * Lists installed applications through an UninstallListAdapter and lets a tap start the uninstall
 * flow. Message 0 to the UninstallHandler starts a ScanApkTask unless one is running; results come
 * back as handler messages that add or remove rows and update the status counts. The title bar
 * action opens ASlimRestore with request code 0, and a RESULT_OK from it triggers a fresh scan.
 */
package com.fentarex.cacheclear.uninstall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import base.util.ChannelUtils;
import base.util.Logger;
import base.util.ui.titlebar.BaseTitlebarActivity;

import com.manager.event.ChangeEvent;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.widget.CircularProgressView;
import com.fentarex.cacheclear.toolbox.ThemeColors;

import lanbetra.android.os.ModernAsyncTask;

/**
 * List installed applications and enable uninstall.
 */
public class ASlimUninstall extends BaseTitlebarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public static final String TAG = "ASlimUninstall";
    /**
     * Backup folder under the storage root; BackupScanTask reads restorable APKs from here.
     */
    public static final String BACKUP_PATH = base.util.storage.StoragePaths.ROOT_DIR + "/CleanBoost/systembackup/";
    public static final String ROOT_PATH = base.util.storage.StoragePaths.ROOT_DIR;
    UninstallListAdapter adapter;
    Handler handler;
    ListView list;
    /**
     * Listener for the last tapped row; its stored position and package are read when the
     * uninstaller returns with request code 1.
     */
    private UninstallConfirmListener pendingDialog;

    ScanApkTask scanTask;

    public ASlimUninstall() {
        this.handler = new UninstallHandler(this);
    }

    @Override
    public void onTitlebarActionClick(View view) {
        super.onTitlebarActionClick(view);
        Intent intent = new Intent(getAppContext(), ASlimRestore.class);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slim_uninstall);
        setTitle(getString(R.string.delete_app));
        setActionIcon("AIO_ICON_MENU_RESTORE");
        applySkinTheme();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling here stops a running scan from posting to a destroyed instance.
        if (scanTask != null)
            scanTask.cancel(true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Posted so the first scan starts after creation; the handler drops it until
        // applySkinTheme has created the adapter.
        Message msg = handler.obtainMessage(0);
        handler.sendMessage(msg);
    }

    @Override
    protected Activity getHostActivity() {
        return this;
    }

    public void onEventMainThread(ChangeEvent event) {
        try {
            if (adapter != null)
                adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    public void applySkinTheme() {
        CircularProgressView progress = (CircularProgressView) findViewById(R.id.progress);
        progress.setUnderlayColor(ThemeColors.getColor(R.color.white_transparent));
        progress.setOverlayColor(ThemeColors.getColor(R.color.white));

        list = (ListView) findViewById(R.id.app_list);
        list.setOnItemClickListener(this);

        bindListView(list);

        adapter = new UninstallListAdapter(this, getApplicationContext());
        list.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
    }

    final void clearList() {
        adapter.clear();
    }

    final void refreshList() {
        adapter.sortByName();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try
        {
            // Taps are ignored while a scan runs or the activity is finishing, and any exception
            // is logged instead of crashing the click.
            if (isScanning())
                return;
            if (isFinishing())
                return;
            ApkItem item = adapter.getItemAt(position);
            pendingDialog = new UninstallConfirmListener(this, position, item.packageName);
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

    final boolean isScanning() {
        // True only when a task exists, has not been cancelled and reports RUNNING; a pending or
        // finished task counts as idle.
        return ((scanTask != null)
                && (!scanTask.isCancelled())
                && (scanTask.getStatus() == ModernAsyncTask.Status.RUNNING));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Message msg;
        // Code 0 is the restore screen; RestoreDialog sets RESULT_OK after a restore or install,
        // so returning with it rescans the installed apps.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            msg = handler.obtainMessage(0);
            handler.sendMessage(msg);
        } else if (requestCode == 1) {
            if (pendingDialog != null && !ChannelUtils.isPackageInstalled(getAppContext(), pendingDialog.apkPath)) {
                msg = handler.obtainMessage(2);
                msg.arg1 = pendingDialog.position;
                handler.sendMessage(msg);
            }
        }
    }
}
