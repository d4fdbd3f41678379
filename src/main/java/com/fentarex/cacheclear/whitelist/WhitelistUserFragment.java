/*
 * Lists whitelisted apps. A tap toggles an app in or out of WhitelistDatabase, and a long press
 * shows the app's package name and launches it. onCreateView builds the views through initViews,
 * message 0 to WhitelistHandler starts loading when the page is first shown, and both the help
 * button and a WhitelistChangeEvent start a ResetWhitelistTask. A theme ChangeEvent reapplies the
 * toolbar colors and redraws the list.
 */
package com.fentarex.cacheclear.whitelist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import base.util.ChannelUtils;
import base.util.Logger;
import base.util.ToastUtil;
import base.util.ui.fragment.BaseFragment;

import com.manager.event.ChangeEvent;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.widget.CircularProgressView;
import com.fentarex.cacheclear.clean.CleanProgressUi;
import com.fentarex.cacheclear.clean.ToolbarUi;
import com.fentarex.cacheclear.toolbox.ThemeColors;

import de.greenrobot.event.EventBus;

import lanbetra.scroll.ListViewHelper;

public class WhitelistUserFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    public static final String TAG = "WhitelistUserFragment";

    protected LinearLayout emptyView;
    protected ListViewHelper scrollHelper;

    private ListView listView;

    WhitelistUserAdapter adapter;
    Handler handler = new WhitelistHandler(this);

    LoadAppsTask loadTask;


    /**
     * The branch follows item.checked as it stands after toggleItem: true adds the label and
     * package to WhitelistDatabase, and false removes the package. For example, tapping an app
     * that ends up checked calls addApp.
     */
    private void removeItem(final int pos) {
        // Clicks before initViews has created the adapter are ignored.
        if (adapter == null)
            return;

        WhitelistAppItem item = adapter.getWhitelistItem(pos);
        String name = item.getLabel();
        String pkg = item.getPackageName();

        adapter.toggleItem(pos);

        if (item.checked) {
            ToastUtil.getInstance().display(getActivity(), getString(R.string.cache_batch_add_whitelist), Toast.LENGTH_LONG);
            WhitelistDatabase.getInstance(getContext()).addApp(name, pkg);
        } else {
            ToastUtil.getInstance().display(getActivity(), getString(R.string.cache_batch_cancel_whitelist), Toast.LENGTH_LONG);
            WhitelistDatabase.getInstance(getContext()).removePackage(pkg);
        }

    }


    @Override
    protected BaseFragment createFragment() {
        return this;
    }



    public void initViews(){
        // Looks views up under the root set in onCreateView, so it must run after setRootLayout.
        emptyView = (LinearLayout) findView(R.id.package_list_empty_view);

        TextView textEmpty = (TextView) findView(R.id.package_list_empty_text);
        textEmpty.setText(getString(R.string.cache_no_whitelist));
        LinearLayout btnHelp = (LinearLayout) findView(R.id.btn_help);
        btnHelp.setOnClickListener(this);
        LinearLayout emptyAction = (LinearLayout) findView(R.id.package_list_empty_action_layout);
        emptyAction.setOnClickListener(this);
        // The empty-state action starts hidden, and its case in onClick does nothing.
        emptyAction.setVisibility(View.GONE);

        listView = (ListView) findView(R.id.package_list);
        scrollHelper = new ListViewHelper(listView);

        listView.setOnItemLongClickListener(this);
        listView.setOnItemClickListener(this);

        adapter = new WhitelistUserAdapter(WhitelistUserFragment.this, getActivity());
        listView.setAdapter(adapter);

        CleanProgressUi.setStatusLeftText(findView(R.id.cache_summary_status), getString(R.string.cache_ignore_total));


        applyTheme();

        // Registers for ChangeEvent and WhitelistChangeEvent; onDestroy has the matching
        // unregister.
        EventBus.getDefault().register(this);


        CircularProgressView cpb = (CircularProgressView) findView(R.id.btn_arrow_2);
        cpb.setUnderlayColor(ThemeColors.getColor(
                R.color.clean_cpb_colored_underlay));
        cpb.setOverlayColor(ThemeColors.getColor(
                R.color.clean_cpb_colored_overlay));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_help:
                // The help button starts the same ResetWhitelistTask as a confirmed clear dialog.
                loadData();
                break;
            case R.id.package_list_empty_action_layout:

                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootLayout(R.layout.app_list_page2);

        initViews();

        return getRootView();
    }

    /**
     * Both requests post a bare message code to WhitelistHandler: 3 here and 4 in requestReload.
     */
    final void requestRefresh() {
        Message msg = handler.obtainMessage(3);
        handler.sendMessage(msg);
    }

    final void requestReload() {
        Message msg = handler.obtainMessage(4);
        handler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadTask != null)
            loadTask.cancel(true);

        EventBus.getDefault().unregister(this);
    }

    private void applyTheme() {
        // Any failure in theming, even an Error, is swallowed so the fragment keeps running
        // without the theme.
        try {
            ToolbarUi.setButtonWhite(WhitelistUserFragment.this);
            ToolbarUi.setButtonTextColorRes(this, R.color.blackish);
            // listView is null until initViews has run.
            if (listView != null)
                listView.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.a_96));
        } catch (Throwable ignored) {
        }
    }

    public void onEventMainThread(ChangeEvent e) {
        applyTheme();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * ClearWhitelistDialog posts this event on a positive press; the page number is not read here.
     */
    public void onEventMainThread(WhitelistChangeEvent e) {
        loadData();
    }


    private void loadData() {
        new ResetWhitelistTask(WhitelistUserFragment.this).execute(new Void[0]);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        removeItem(position);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Shows the package name in a toast and then launches that app; any failure is logged, and
        // the press still counts as consumed.
        try {
            String packageName = adapter.getWhitelistItem(position)

                    .packageName;

            ToastUtil.makeToast(getContext(), packageName , Toast.LENGTH_LONG).show();

            ChannelUtils.launchApp(getContext(), packageName);
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        return true;
    }


    @Override
    public void onFirstVisible() {
        super.onFirstVisible();

        // The first load waits until the page is first shown; WhitelistHandler handles message 0.
        Message msg = handler.obtainMessage(0);
        handler.sendMessage(msg);
    }

}
