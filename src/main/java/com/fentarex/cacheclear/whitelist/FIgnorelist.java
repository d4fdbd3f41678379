/*
 * Shows ignored paths in an expandable list grouped by scan category and lets the user toggle each
 * entry on or off. All list changes go through IgnorelistHandler: when the page is first shown,
 * message 0 starts LoadIgnorelistTask, which clears the list and then posts one add message for
 * each stored path. Each toggle is written straight to IgnoreListDatabase. Entries switched back
 * to normal cleaning are collected and handed to the WhitelistManager listeners when the fragment
 * is destroyed.
 */
package com.fentarex.cacheclear.whitelist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import base.util.ToastUtil;
import base.util.ui.fragment.BaseFragment;
import base.util.ui.listview.ExpandListView;

import com.manager.event.ChangeEvent;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.ToolbarUi;
import com.fentarex.cacheclear.command.ApkCommand;
import com.fentarex.cacheclear.command.BackupRestoreCommand;
import com.fentarex.cacheclear.command.DirectoryScanner;
import com.fentarex.cacheclear.command.FileCommand;
import com.fentarex.cacheclear.command.ItemCommand;
import com.fentarex.cacheclear.command.LeftoverDbScanner;
import com.fentarex.cacheclear.command.ProcessCleaner;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class FIgnorelist extends BaseFragment implements View.OnClickListener, ExpandableListView.OnChildClickListener {
    public static final String TAG = "FIgnorelist";

    public static Fragment newInstance() {
        return new FIgnorelist();
    }

    ExpandListView listView;

    /**
     * Holds seven groups in a fixed order. IgnorelistHandler uses a WhitelistItem's category as an
     * index into this list, so category 0 is the backup group, 1 is caches, and so on up to 6 for
     * processes.
     */
    ArrayList<IgnoreGroup> groups;
    /**
     * Holds the items the user switched from ignored back to normal during this visit; the list is
     * created on the first click.
     */
    private ArrayList<WhitelistItem> selectedItems;
    IgnoreChildAdapter adapter;

    /**
     * Every adapter change arrives as a message here, so the load task never touches the list from
     * its background thread.
     */
    Handler handler = new IgnorelistHandler(FIgnorelist.this);

    LoadIgnorelistTask loadTask;


    /**
     * Message 3 makes the handler clear every group and child from the adapter.
     */
    final void requestRefresh() {
        Message msg = handler.obtainMessage(3);
        handler.sendMessage(msg);
    }


    final void onDataLoaded() {
    }

    @Override
    protected BaseFragment createFragment() {
        return this;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        WhitelistItem item = (WhitelistItem) adapter.getChildAt(groupPosition, childPosition);

        // The flag is flipped and the row redrawn first, then the new value picks the branch. For
        // example, a loaded item starts ignored; one tap makes it false, adds it to selectedItems
        // and deletes its path, and a second tap removes it from selectedItems and writes the path
        // back.
        item.ignored = !item.ignored;
        adapter.notifyDataSetChanged();

        if (selectedItems == null)
            selectedItems = new ArrayList<WhitelistItem>();
        if (item.ignored) {
            selectedItems.remove(item);
            ToastUtil.makeToast(getActivity(), getString(R.string.cache_batch_add_whitelist), Toast.LENGTH_LONG).show();
            IgnoreListDatabase.getInstance(getContext()).addPath(item.path, item.description, item.category);
        } else {
            selectedItems.add(item);
            ToastUtil.makeToast(getActivity(), getString(R.string.cache_batch_cancel_whitelist), Toast.LENGTH_LONG).show();
            IgnoreListDatabase.getInstance(getContext()).removePath(item.path);
        }

        // Returning true marks the click as consumed.
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootLayout(R.layout.fragment_whitelist);
        ToolbarUi.setToolbarVisibleOf(FIgnorelist.this, false);
        findView(R.id.help_order_layout).setVisibility(View.GONE);


        // Adding, removing or reordering a group changes which stored category number lands in
        // which group.
        groups = new ArrayList<IgnoreGroup>();
        groups.add(new IgnoreGroup(this, getContext(), BackupRestoreCommand.TAG, getString(R.string.cache_ignore_backup)));
        groups.add(new IgnoreGroup(FIgnorelist.this, getContext(), ItemCommand.TAG, getString(R.string.cache_item_caches)));
        groups.add(new IgnoreGroup(FIgnorelist.this, getContext(), LeftoverDbScanner.TAG, getString(R.string.cache_cat_leftover)));
        groups.add(new IgnoreGroup(FIgnorelist.this, getContext(), ApkCommand.TAG, getString(R.string.cache_filetype_apk)));
        groups.add(new IgnoreGroup(FIgnorelist.this, getContext(), FileCommand.TAG, getString(R.string.cache_item_tmp)));
        groups.add(new IgnoreGroup(FIgnorelist.this, getContext(), DirectoryScanner.TAG, getString(R.string.cache_item_residual)));
        groups.add(new IgnoreGroup(FIgnorelist.this, getContext(), ProcessCleaner.TAG, getString(R.string.cache_cat_process)));


        listView = (ExpandListView) findView(R.id.whitelist_list);
        listView.setOnChildClickListener(this);

        adapter = new IgnoreChildAdapter(this);
        listView.setAdapter(adapter);
        setupListView(listView);

        // Registers for ChangeEvent so a theme change repaints the list; onDestroy has the
        // matching unregister.
        EventBus.getDefault().register(this);

        return getRootView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The load task holds a reference to this fragment, so it is cancelled here.
        if (loadTask != null)
            loadTask.cancel(true);

        // Listeners are called only when at least one entry was switched back to normal cleaning.
        if (selectedItems != null
                && selectedItems.size() > 0) {
            WhitelistManager.getInstance().
                    notifyListeners(selectedItems);
        }


        EventBus.getDefault().unregister(this);
    }


    private void setupListView(ExpandListView listView) {
        listView.setBackgroundColor(ThemeManager.getInstance()
                .getColor(R.color.common_bg));
    }

    public void onEventMainThread(ChangeEvent e) {
        listView.setBackgroundColor(ThemeManager.getInstance()
                .getColor(R.color.common_bg));
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Loading waits for first visibility rather than onCreateView; message 0 starts a load
        // unless one is already running.
        Message msg = handler.obtainMessage(0);
        handler.sendMessage(msg);
    }
}
