/*
 * Shows installed apps in an expandable list split into a backed-up group and a not-backed-up
 * group, lets the user select apps to uninstall or back up, and shows a native ad above the list.
 * List changes are funnelled through MessageHandler: reloadGroups, sortItems, onPackageRemoved,
 * onEventMainThread and handleActivityResult post codes that the handler applies in posting order.
 * onFirstVisible posts the first scan and onResume reloads the ad. onCreate and onDestroy pair the
 * EventBus and package-receiver registrations, and onDestroy also cancels the scan and drops
 * queued messages.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.util.FileUtils;
import base.util.PermissionUtil;
import base.util.SharedPrefs;
import base.util.ToastUtil;
import base.util.ViewUtil;
import base.util.analytics.AnalyticsHelper;
import base.util.ui.fragment.BaseFragment;
import base.util.ui.listview.ChildItem;
import base.util.ui.listview.ExpandListView;
import base.util.ui.listview.GroupItem;
import base.util.ui.listview.ListPosition;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.ads.listener.AdEventListener;
import com.fentarex.cacheclear.AppSettings;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerActivity;
import com.fentarex.cacheclear.appmanager.BackupHelper;
import com.fentarex.cacheclear.baseevent.BaseViewEvent;
import com.fentarex.cacheclear.boost.widget.CircularProgressView;
import com.fentarex.cacheclear.receiver.PackageChangeListener;
import com.fentarex.cacheclear.receiver.PackageEventReceiver;
import com.fentarex.cacheclear.toolbox.ThemeColors;

import de.greenrobot.event.EventBus;

import lanbetra.android.os.ModernAsyncTask;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import util.DeviceInfo;

public class AppsFragment extends BaseFragment
  implements View.OnClickListener, ExpandableListView.OnChildClickListener, PackageChangeListener
{
  private static final String TAG = "AppsFragment";

  ExpandListView listView;
  public AppsListAdapter adapter;

  LoadAppsTask scanTask;

  boolean initialized;

  /**
   * Full, unfiltered group list; filter does nothing while it is null and falls back to it when
   * the keyword is empty.
   */
  List<GroupItem> groups;
  Hashtable<String, Integer> groupIndexMap;

  /**
   * True while a non-empty search keyword is applied to the adapter.
   */
  boolean filtering;

  AppManagerActivity activity;

  InputMethodManager imm;

  LinearLayout contentLayout;

  private LinearLayout bottomBar;
  private Button uninstallButton;
  private Button actionButton;

  UnifiedNativeAdView nativeAdView;
  private RelativeLayout adContainer;

  /**
   * Mirrors the last value passed to setUserVisibleHint.
   */
  public boolean userVisible = true;

  /**
   * Decides whether onCreateView shows the list or keeps it invisible.
   */
  boolean hasData = false;

  boolean hasPermission = false;

  Handler handler = new MessageHandler(this);

  View.OnClickListener itemClickListener = new TagClickListener(this);

  /**
   * Set by loadAd when no ad was available and cleared by AdLoadListener once it shows one, or by
   * onDestroy, so at most one late ad is placed.
   */
  boolean adPending = false;

  /**
   * An app counts as selectable only when the backup directory exists and a backup of that app is
   * found in it.
   */
  boolean canSelect(AppItem app)
  {
    return FileUtils.exists(BackupHelper.getBackupDir(getContext())) && BackupHelper.hasBackup(getContext(), app);
  }

  final void refreshCount(int size)
  {
    //没有关联Activity，return
    if (!isAdded())
      return;
    // activity is only assigned in onActivityCreated, so the attachment check above keeps this
    // from running before the fragment has an activity.
    activity.setActionVisibility(size);
  }

  final void reloadGroups()
  {
    if (!isAdded())
      return;
    // Rebuilding goes through the handler so it runs after any list messages already queued rather
    // than in the middle of one.
    Message msg = handler.obtainMessage(MessageHandler.MSG_RELOAD);
    handler.sendMessage(msg);
  }

  final void sortItems()
  {
    if (!isAdded())
      return;
    Message msg = handler.obtainMessage(MessageHandler.MSG_SORT);
    handler.sendMessage(msg);
  }

  final boolean isTaskRunning()
  {
    // A task counts as running only when it exists, was not cancelled and reports RUNNING; child
    // and tag clicks are ignored while this holds.
    return scanTask != null && !scanTask.isCancelled() && scanTask.getStatus() == ModernAsyncTask.Status.RUNNING;
  }

  @Override
  protected BaseFragment createFragment()
  {
    return this;
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public final void handleActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Request code 21 is the one DialogCallback uses when it opens the document-tree picker.
    if (resultCode == Activity.RESULT_OK && requestCode == 21)
    {
      Uri treeUri = data.getData();
      SharedPrefs.setExtSdCardUri(getContext(), treeUri.toString());
      // Only the read and write grant bits of the returned flags are kept when making the
      // permission persistent, so the chosen folder stays reachable across restarts; then a fresh
      // scan is queued.
      getActivity().getContentResolver().takePersistableUriPermission(treeUri, data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
      Message msg = handler.obtainMessage(MessageHandler.MSG_INIT);
      handler.sendMessage(msg);
    }
  }

  public void showAd(View view, boolean isAdmob)
  {
    if (adContainer == null || view == null)
      return;

    // A View can have only one parent, so it is detached from any earlier container first; addView
    // would otherwise throw.
    ViewGroup adParent = (ViewGroup) view.getParent();
    if (adParent != null)
      adParent.removeView(view);

    // With isAdmob false the container is hidden but the view is still placed in it.
    adContainer.setVisibility(isAdmob ? View.VISIBLE : View.GONE);
    adContainer.removeAllViews();
    adContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    AnalyticsHelper.trackEvent(getActivity().getApplicationContext(), "app_ad");
  }

  public void filter(String keyword)
  {
    if (groups == null)
      return;

    // Every group's selection is cleared before filtering so no row stays selected while hidden by
    // the filter.
    int j = adapter.getGroupCount();
    for (int i = 0; i < j; i++)
    {
      AppGroup group = (AppGroup) adapter.getGroupItem(i);
      group.setSelectedRatio(0.0F);
    }
    adapter.notifyDataSetChanged();
    updateButtons();

    List<GroupItem> filteredList = new ArrayList<GroupItem>();
    Hashtable<String, Integer> filteredMap = new Hashtable<String, Integer>();

    if (TextUtils.isEmpty(keyword))
    {
      filtering = false;
      filteredList = groups;
      // An empty keyword restores the full groups together with the adapter's own key index.
      filteredMap = adapter.indexByKey;
    }
    else
    {
      filtering = true;

      int i = 0;
      while (i < groups.size())
      {
        AppGroup source = (AppGroup) groups.get(i);
        AppGroup target = new AppGroup(this);
        List<ChildItem> apps = new ArrayList<ChildItem>();
        int k = 0;
        while (k < source.getChildCount())
        {
          AppItem app = (AppItem) source.getChildItem(k);
          // Matching is a case-insensitive substring test on the app name, e.g. the keyword ma
          // keeps Maps and Gmail.
          if (app.appName.toLowerCase().contains(keyword.toLowerCase()))
            apps.add(app);
          k++;
        }

        if (apps.size() > 0)
        {
          // Filtered groups are new objects but hold the same AppItem instances, so a selection
          // made on a filtered row is made on the real item; groups with no match are left out.
          target.expanded = true;
          target.id = source.id;
          target.title = source.title;
          target.children = apps;

          filteredList.add(target);
          filteredMap.put(target.getKey(), Integer.valueOf(filteredList.indexOf(target)));
        }

        i++;
      }
    }

    adapter.updateData(filteredList, filteredMap);
  }

  @Override
  public void onPackageRemoved(String packageName)
  {
    try
    {
      if (isAdded() && !TextUtils.isEmpty(packageName) && !this.adapter.isEmpty())
      {
        // Walks groups and their children from the last one backwards.
        int i = this.adapter.getGroupCount() - 1;

        while (i >= 0)
        {
          // The fragment can be detached while this loop runs, so attachment is checked again at
          // every step.
          if (!isAdded())
            return;

          int j = this.adapter.getGroupItem(i).getChildCount() - 1;
          while (j >= 0)
          {
            if (!isAdded())
              return;
            AppItem app = (AppItem) this.adapter.getChildAt(i, j);
            if (packageName.equals(app.packageName))
            {
              // Removal is posted rather than done here, and the reset message queued right after
              // clears all selections once the row is gone. The break ends only this group's scan,
              // so a match in another group is posted too.
              Message msg = handler.obtainMessage(MessageHandler.MSG_REMOVE_APK);
              msg.arg1 = i;
              msg.arg2 = j;
              handler.sendMessage(msg);
              Message msg2 = handler.obtainMessage(MessageHandler.MSG_RESET_RATIO);
              handler.sendMessage(msg2);
              break;
            }
            j--;
          }
          i--;
        }
      }
    } catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void bindButtons()
  {
    // Must run before updateButtons, which reads bottomBar and both buttons.
    bottomBar = (LinearLayout) findView(R.id.h_btn_bar);

    uninstallButton = (Button) findView(R.id.uninstall_btn1);
    uninstallButton.setVisibility(View.VISIBLE);
    uninstallButton.setText(R.string.uninstall);
    uninstallButton.setOnClickListener(this);

    actionButton = (Button) findView(R.id.uninstall_btn2);
    actionButton.setOnClickListener(this);
    actionButton.setText(R.string.backup_to_sdcard);
  }

  @Override
  public void onClick(View v)
  {
    if (v.getId() == R.id.uninstall_btn2)
    {
      //安卓11，没有授予访问所有文件权限
      boolean needAllFile = Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager();
      // Below API 30 the ordinary storage access check applies instead; either missing permission
      // shows the storage dialog, whose buttons DialogCallback handles, and no backup starts.
      boolean needFile = Build.VERSION.SDK_INT <= 29 && !PermissionUtil.hasStorageAccess(getContext().getApplicationContext());
      if (needAllFile || needFile)
      {
        PermissionUtil.showStorageAccessDialog(true, createFragment().getActivity(), new DialogCallback(this), null);
        return;
      }

      // Backup runs as ArchiveAppsTask only when at least one app is selected; otherwise a toast
      // is shown.
      if (adapter.countSelected() != 0)
      {
        new ArchiveAppsTask(this).execute(new ListPosition[0]);
        return;
      }
      ToastUtil.showStringRes(getContext(), R.string.msg_no_apps_selected, Toast.LENGTH_SHORT);
      return;
    }
    if (v.getId() == R.id.uninstall_btn1)
    {
      int i = adapter.countSelected();
      // An empty selection only shows a toast; otherwise the selected count is passed on to the
      // confirmation callback.
      if (i == 0)
      {
        ToastUtil.showStringRes(getContext(), R.string.msg_no_apps_selected, Toast.LENGTH_SHORT);
        return;
      }

      new ConfirmDialogCallback(this, i);
      return;
    }

    if (v.getId() == R.id.select_all)
    {
      // Select-all toggles through the adapter, then the button labels are recomputed.
      adapter.toggleAll();
      updateButtons();
    }
  }

  public void updateButtons()
  {
    // An empty adapter hides both action buttons and shows the no-results view instead.
    if (adapter.isEmpty())
    {
      uninstallButton.setVisibility(View.GONE);
      actionButton.setVisibility(View.GONE);
      bottomBar.findViewById(R.id.no_results).setVisibility(View.VISIBLE);
      return;
    }
    bottomBar.findViewById(R.id.no_results).setVisibility(View.GONE);
    uninstallButton.setVisibility(View.VISIBLE);
    actionButton.setVisibility(View.VISIBLE);
    int j = adapter.countSelected();
    // A nonzero count is appended after a space, e.g. three selected gives the uninstall label
    // followed by (3); zero leaves the bare label.
    String text = j == 0 ? "" : ' ' + "(" + j + ")";
    text = getString(R.string.uninstall) + text;
    uninstallButton.setText(text);

    text = j == 0 ? "" : ' ' + "(" + j + ")";
    text = getString(R.string.backup_to_sdcard) + text;
    actionButton.setText(text);
  }

  public void loadAd()
  {
    Context appContext = getContext().getApplicationContext();
    AdConfig adRequest = AppSettings.getInstance(appContext).getConfig();
    // Tries four sources in order: the cached ad for the native unit id, the manager's next ad for
    // the banner unit id, the cache's current ad, then the manager's current ad.
    CachedAd ad = NativeAdCache.getInstance(appContext).fetchAd(adRequest.getNativeUnitId());

    adContainer = (RelativeLayout) findView(R.id.native_ad_container);
    TextView adTitle = null;
    if (ad == null)
      ad = NativeAdManager.getInstance(appContext).getNextAd(adRequest.getBannerUnitId());

    if (ad == null)
      ad = NativeAdCache.getInstance(appContext).getCurrentAd();
    if (ad == null)
      ad = NativeAdManager.getInstance(appContext).getCurrentAd();

    if (ad != null)
    {
      final UnifiedNativeAd nativeAd = ad.getNativeAd();
      nativeAdView = (UnifiedNativeAdView) LayoutInflater.from(appContext).inflate(R.layout.custom_admob_native_ad_view, null);
      adTitle = (TextView) nativeAdView.findViewById(R.id.admob_title);
      NativeAdManager.getInstance(appContext).bindNativeAdAdmobFlag(appContext, nativeAd, nativeAdView, true);
      showAd(nativeAdView, true);
    }
    else
    {
      // With no ad from any source, the container is hidden and AdLoadListener is registered on
      // the cache to fill it later, guarded by adPending.
      adPending = true;
      AdEventListener adListener = new AdLoadListener(this, appContext, adRequest);
      NativeAdCache.getInstance(appContext).setListener(adListener);
      adContainer.setVisibility(View.GONE);
    }

    // Theme colours are applied to the title only when an ad view was built here.
    if (adTitle != null)
    {
      adTitle.setTextColor(ThemeManager.getInstance().getColor(R.color.item_pkg_name_text_color));
      ViewUtil.setBackground(adTitle, ThemeManager.getInstance().getDrawable(R.drawable.bg_shape_theme_primary));
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // refreshCount and setUserVisibleHint rely on this cast activity.
    activity = (AppManagerActivity)getActivity();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // handleActivityResult needs API 21 for persistable URI permissions, so it is only called from
    // Lollipop up.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
      handleActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
  {
    // Taps are ignored while the scan task runs; returning false leaves the click to the list's
    // default handling.
    if (isTaskRunning())
      return false;
    adapter.toggleChild(groupPosition, childPosition);
    AppGroup group = (AppGroup)adapter.getGroupItem(groupPosition);
    // Only the tapped child's group is recounted; other groups keep their ratios.
    group.updateSelectedRatio();
    updateButtons();
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    PackageEventReceiver.addListener(this);
    hasPermission = DeviceInfo.hasPermission();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    setRootLayout(R.layout.fragment_apps);
    CircularProgressView pb = (CircularProgressView) findView(R.id.circularProgressview);
    pb.setUnderlayColor(ThemeColors.getColor(R.color.purple));
    pb.setOverlayColor(ThemeColors.getColor(R.color.white));

    contentLayout = (LinearLayout) findView(R.id.content);

    imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

    bindButtons();

    listView = (ExpandListView)findView(R.id.listview);
    listView.setOnChildClickListener(this);
    listView.setOnScrollListener(new ScrollListener(this));
    // An existing adapter is kept so loaded data survives the view being recreated.
    if (adapter == null)
      adapter = new AppsListAdapter(this);
    listView.setAdapter(adapter);
    // INVISIBLE keeps the list's layout space while hiding it until hasData is set.
    listView.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
    updateButtons();

    return getRootView();
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    PackageEventReceiver.removeListener(this);
    // Cancelling the scan and removing all queued handler messages stops work that would otherwise
    // touch a destroyed fragment.
    if (scanTask != null)
      scanTask.cancel(true);
    if (handler != null)
      handler.removeCallbacksAndMessages(null);

    if (nativeAdView != null)
    {
      nativeAdView.removeAllViews();
      nativeAdView.destroy();
      nativeAdView = null;
    }

    adPending = false;
    // Clearing the cache's listener drops its reference to this fragment.
    NativeAdCache.getInstance(getContext()).setListener((AdEventListener) null);
  }

  /**
   * EventBus delivers BaseViewEvent here on the main thread; only events whose item_index is 0 are
   * handled.
   */
  public void onEventMainThread(BaseViewEvent event)
  {
    try
    {
      BaseViewEvent.EvenType type = event.getType();
      Bundle data = event.getBundle();
      switch (type)
      {
        case handleSort:
        {
          if (data.getInt("item_index") == 0)
          {
            if (adapter.isEmpty())
              return;
            adapter.refresh();
          }
          break;
        }
        case handleUpdate:
        {
          if (data.getInt("item_index") == 0)
          {
            if (!isAdded())
              return;
            String packageName = data.getString("item_pkg_name");
            if (TextUtils.isEmpty(packageName))
              return;
            int i = adapter.getGroupCount() - 1;
            while (i >= 0)
            {
              AppGroup group = (AppGroup)adapter.getGroupItem(i);
              // Only the backed-up group is checked: an app whose backup is gone is posted for
              // removal and then re-added to the not-backed-up group.
              if (group.getKey().equals("GROUP_ARCHIVED"))
              {
                // Walking backward means each queued removal in this group has a lower child index
                // than the one before it, so earlier removals do not shift rows still to be
                // removed.
                int j = group.getChildCount() - 1;
                while (j >= 0)
                {
                  AppItem child = (AppItem)group.getChildItem(j);
                  if (packageName.equals(child.packageName))
                  {
                    child.archived = BackupHelper.queryBackupState(getContext(), packageName, child.codePath, child.versionCode);
                    if (!child.archived)
                    {
                      Message msg2 = handler.obtainMessage(MessageHandler.MSG_REMOVE_APK);
                      msg2.arg1 = i;
                      msg2.arg2 = j;
                      handler.sendMessage(msg2);
                      Message msg = handler.obtainMessage(MessageHandler.MSG_ADD_APK);
                      Bundle data2 = new Bundle();
                      data2.putString("group_key", "GROUP_NOT_ARCHIVED");
                      msg.setData(data2);
                      msg.obj = child;
                      handler.sendMessage(msg);
                    }
                  }
                  j--;
                }
              }
              i--;
            }

            // A sort is queued after the scan whether or not anything moved.
            Message msg = handler.obtainMessage(MessageHandler.MSG_SORT);
            handler.sendMessage(msg);
          }
          break;
        }
      }
    } catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  @Override
  public void onPause()
  {
    super.onPause();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    loadAd();
  }

  @Override
  public void onFirstVisible()
  {
    super.onFirstVisible();
    Message msg = handler.obtainMessage(MessageHandler.MSG_INIT);
    handler.sendMessage(msg);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser)
  {
    super.setUserVisibleHint(isVisibleToUser);
    userVisible = isVisibleToUser;
    if (isAdded())
    {
      // When the page is hidden while the search bar is open, the search is closed and the filter
      // cleared, so the list shows all apps again.
      if (!userVisible && activity.searchLayout.getVisibility() == View.VISIBLE)
      {
        activity.onRecentAppsKey();
        filter("");
      }
    }
  }
}
