/*
 * Lists APK files that can be put back on the device. On start it posts message 0 to a
 * RestoreHandler, which launches a scan task: a backup-folder scan on rooted devices, a
 * system-folder scan otherwise. The tasks post progress and found items back to the handler, which
 * updates the RestoreAdapter and redraws the empty view, the list and the footer. Tapping a row
 * opens a RestoreDialog, whose install path comes back here through onActivityResult with request
 * code 1.
 */
package com.fentarex.cacheclear.uninstall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import base.util.AppSettings;
import base.util.ChannelUtils;
import base.util.Logger;
import base.util.ui.titlebar.BaseTitlebarActivity;

import com.manager.event.ChangeEvent;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.widget.CircularProgressView;
import com.fentarex.cacheclear.clean.CleanProgressUi;
import com.fentarex.cacheclear.scan.CacheCleaner;
import com.fentarex.cacheclear.toolbox.ThemeColors;

import lanbetra.android.os.ModernAsyncTask;

/**
 * Restore uninstalled applications.
 */
public class ASlimRestore extends BaseTitlebarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public static final String TAG = "ASlimRestore";

    private LinearLayout emptyLayout;
    private LinearLayout listLayout;
    private View footerView;
    ListView list;
    RestoreAdapter adapter;
    /**
     * The running scan, kept so finish and onDestroy can cancel it and so the handler skips a
     * second start while it runs.
     */
    ModernAsyncTask<Void, String, Void> scanTask;
    /**
     * Dialog for the last tapped row; its package name is checked when the installer returns.
     */
    private RestoreDialog pendingDialog;
    Handler handler;

    public ASlimRestore() {
        super();
        // Created in the constructor, so the handler uses the looper of the thread that builds the
        // activity and exists before any lifecycle callback posts to it.
        handler = new RestoreHandler(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // title bar.
        setTitle(getString(R.string.restore_app));

        // BaseTitlebarActivity has registered it for ChangeEvent delivery; finish() unregisters it.
        applySkinTheme();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Posted rather than run directly, so the first scan starts after creation finishes; the
        // handler drops it if the adapter is still null.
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

    @Override
    public void finish() {
        super.finish();
        // After unregistering, the scan and the shared CacheCleaner are cancelled and every queued
        // message is dropped, so none of them reaches the adapter after finish.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        if (scanTask != null) {
            scanTask.cancel(true);
            CacheCleaner.getInstance(getAppContext()).cancel();
        }
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    /**
     * Binds the views and creates the RestoreAdapter; the adapter must exist before message 0 is
     * handled, since the handler returns early while it is null.
     */
    public void applySkinTheme() {
        CircularProgressView progress = (CircularProgressView) findViewById(R.id.progress);
        progress.setUnderlayColor(ThemeColors.getColor(R.color.white_transparent));
        progress.setOverlayColor(ThemeColors.getColor(R.color.white));

        footerView = findViewById(R.id.bottom_layout);

        list = (ListView) findViewById(R.id.app_list);
        list.setOnItemClickListener(this);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_view);
        listLayout = (LinearLayout) findViewById(R.id.outview_list);

        bindListView(list);

        adapter = new RestoreAdapter(this, getApplicationContext());
        list.setAdapter(adapter);
    }

    final void startScan() {
        scanTask = (AppSettings.isRoot(getAppContext()))
                ? new BackupScanTask(this)
                : new SystemScanTask(this);
        scanTask.execute(new Void[0]);
    }

    final void resetList() {
        // The footer shows the old row count before the list is emptied for a new scan; with no
        // rows it is left unchanged.
        if (adapter.getCount() > 0)
            CleanProgressUi.setStatusLeftText(footerView, getString(R.string.installed_title) + " " + adapter.getCount());
        adapter.clear();
    }

    final void refreshView() {
        // Every handler message ends here, so the whole list is re-sorted by label after each
        // added item and row positions shift.
        adapter.sort();
        adapter.notifyDataSetChanged();

        // Zero rows show the empty layout and hide both the list and the footer; otherwise the
        // footer shows the installed title followed by the count, e.g. 12.
        if (adapter.getCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);

            CleanProgressUi.setStatusLeftText(footerView, getString(R.string.installed_title) + " " + adapter.getCount());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one RestoreDialog passes when starting an install; if the package
        // is now installed, its row is found by name and removed through message 2.
        if (requestCode == 1) {
            if (pendingDialog != null && ChannelUtils.isPackageInstalled(getAppContext(), pendingDialog.path)) {
                int pos = indexOfPackage(pendingDialog.path);
                if (pos >= 0) {
                    Message ms = handler.obtainMessage(2);
                    ms.arg1 = pos;
                    handler.sendMessage(ms);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroy without finish() (e.g. rotation) must still stop the scan posting to this instance.
        if (!isFinishing() && scanTask != null)
            scanTask.cancel(true);
    }

    /**
     * Linear search by package name; it returns -1 for a null name or no match, and the caller
     * then removes nothing.
     */
    private int indexOfPackage(String packageName) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (packageName != null && packageName.equals(adapter.getEntry(i).packageName))
                return i;
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try
        {
            if (isFinishing())
                return;
            String path = adapter.getEntry(position).packageName;
            // RestoreDialog shows itself from its constructor, so this line opens the dialog.
            pendingDialog = new RestoreDialog(this, position, path);
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }
}
