/*
 * Shows a grid of tool shortcuts inside the widget panel and launches the chosen tool's activity.
 * onCreateView builds a fixed list of eight ToolItem entries and creates the grid with its
 * ToolGridAdapter; onActivityCreated then copies that list into the adapter and registers with
 * EventBus. A tap builds an explicit intent from the tapped item's package and class, starts it in
 * a new task and finishes the host activity. Change events only trigger a redraw, because the
 * adapter re-reads its colours on every bind.
 */
package com.fentarex.cacheclear.widget;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import base.util.ui.fragment.BaseFragment;

import com.manager.event.ChangeEvent;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerActivity;
import com.fentarex.cacheclear.boost.MemoryBoostActivity;
import com.fentarex.cacheclear.clean.DuplicatePhotoActivity;
import com.fentarex.cacheclear.clean.JunkCleanActivity;
import com.fentarex.cacheclear.cooler.CpuCoolerActivity;
import com.fentarex.cacheclear.startup.StartupManager;
import com.fentarex.cacheclear.uninstall.ASlimUninstall;

import de.greenrobot.event.EventBus;

import lanbetra.startupmanager.StartupAddActivity;

import java.util.ArrayList;
import java.util.List;

public class FWidgetTools extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Read directly by ToolGridAdapter.getView and by onItemClick, so its order decides both what
     * each cell shows and which activity that cell opens.
     */
    List<ToolItem> toolItems;
    private ToolGridAdapter adapter;

    public static Fragment newInstance() {
        return new FWidgetTools();
    }

    /**
     * Each entry passes a null tag and bitmap, the label's string resource id and resolved text,
     * the target activity's class name and this app's package name. getActivity() must be non-null
     * here, so the fragment has to be attached.
     */
    private void initTools() {
        this.toolItems = new ArrayList();
        this.toolItems.add(new ToolItem(this, null, null, R.string.fragment_widget_tools_junk, getString(R.string.fragment_widget_tools_junk), JunkCleanActivity.class.getName(),
                getActivity().getPackageName()));
        this.toolItems.add(new ToolItem(this, null, null, R.string.fragment_widget_tools_boost, getString(R.string.fragment_widget_tools_boost), MemoryBoostActivity.class.getName(),
                getActivity().getPackageName()));
        this.toolItems.add(new ToolItem(this, null, null, R.string.fragment_widget_tools_app, getString(R.string.fragment_widget_tools_app), AppManagerActivity.class.getName(),
                getActivity().getPackageName()));
        this.toolItems.add(new ToolItem(this, null, null, R.string.fragment_widget_tools_startup, getString(R.string.fragment_widget_tools_startup), StartupManager.class.getName(),
                getActivity().getPackageName()));
        this.toolItems.add(new ToolItem(this, null, null, R.string.fragment_widget_tools_startup_manager, getString(R.string.fragment_widget_tools_startup_manager), StartupAddActivity.class.getName(),
                getActivity().getPackageName()));
        this.toolItems.add(new ToolItem(this, null, null, R.string.fragment_widget_tools_uninstall, getString(R.string.fragment_widget_tools_uninstall), ASlimUninstall.class.getName(),
                getActivity().getPackageName()));
        this.toolItems.add(new ToolItem(this, null, null, R.string.fragment_widget_tools_cpu, getString(R.string.fragment_widget_tools_cpu), CpuCoolerActivity.class.getName(),
                getActivity().getPackageName()));
        this.toolItems.add(new ToolItem(this, null, null, R.string.fragment_widget_tools_photo, getString(R.string.fragment_widget_tools_photo), DuplicatePhotoActivity.class.getName(),
                getActivity().getPackageName()));
    }

    /**
     * Clears and then refills the adapter from toolItems, so calling it again does not duplicate
     * cells; an empty list leaves the grid empty.
     */
    private void refreshAdapter() {
        adapter.clearItems();
        if (this.toolItems.size() != 0) {
            for (int i = 0; i < this.toolItems.size(); ++i) {
                adapter.addItem(this.toolItems.get(i));
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected BaseFragment createFragment() {
        return this;
    }

    /**
     * findView needs the root layout that onCreateView sets first, and the adapter must exist
     * before refreshAdapter runs in onActivityCreated.
     */
    public void setupGrid() {
        GridView gridview = (GridView) findView(R.id.app_all_gridview);
        gridview.setOnItemClickListener(this);
        adapter = new ToolGridAdapter(this, getActivity().getApplicationContext());
        gridview.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs after onCreateView, so both adapter and toolItems are already set.
        refreshAdapter();
        // This registration is matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setRootLayout(R.layout.fragment_awidget_tool);
        // Order matters: initTools needs the attached activity, and setupGrid needs the root
        // layout set just above.
        this.initTools();
        this.setupGrid();
        return this.getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(ChangeEvent changeEvent) {
        try {
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent adapterIntent = new Intent();
        // Position i indexes toolItems directly; this matches the grid because refreshAdapter adds
        // the items in the same order.
        String strPackageName = toolItems.get(i).packageName;
        String strClassName = toolItems.get(i).getClassName();
        ComponentName componentName = new ComponentName(strPackageName, strClassName);
        adapterIntent.setComponent(componentName);
        // NEW_TASK opens the tool in its own task, and the widget activity is then finished so
        // only the tool remains.
        adapterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(adapterIntent);
        getActivity().finish();
    }
}
