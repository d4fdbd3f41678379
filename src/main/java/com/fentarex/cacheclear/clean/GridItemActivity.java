/*
 * Lists cached images or videos from the cache scanner as expandable groups and lets the user
 * delete the selected files. The intent's data_type picks the set: 1 for images, 2 for videos. Any
 * other value sets no title and leaves an empty group list. initData clears every selection and
 * creates the adapter before onRecentAppsKey binds it. A clean tap with something selected opens a
 * confirmation dialog whose callbacks receive this activity, and each back path records count and
 * size as the activity result.
 */
package com.fentarex.cacheclear.clean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import base.util.AppSettings;
import base.util.ToastUtil;
import base.util.analytics.AnalyticsHelper;
import base.util.storage.FileSizeFormatter;
import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.result.ResultView;

import java.util.ArrayList;
import java.util.Iterator;

import util.DeviceInfo;
import util.ui.ViewUtils;

public class GridItemActivity extends BaseTitlebarFragmentActivity implements View.OnClickListener, ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {
    public static final String TAG = "GridItemActivity";

    /**
     * Static, so the value is shared by all instances; initData changes it from 3 to 6 when the
     * stored orientation setting is 0.
     */
    static int sDataMode = 3;
    int dataType;
    LinearLayout headerLayout;
    ExpandableListView listView;
    Button cleanButton;
    MaterialDialog progressDialog;
    private ResultView resultView;

    JunkGroupAdapter adapter;
    /**
     * Taken from the scanner for the chosen data type. It is a new empty list when the scanner
     * returns null or the type is neither 1 nor 2.
     */
    ArrayList<CacheGroup> groups;
    int selectedCount = 0;
    long selectedSize = 0L;
    boolean isFirstRun = false;
    Handler uiHandler = new GridHandler(this);
    /**
     * Guards the clean button against repeated taps. onClick sets it back itself only when nothing
     * is selected.
     */
    boolean canClick = true;

    public GridItemActivity() {
    }

    /**
     * Only 0 gets the nothing-cleaned message. Any other value is formatted with formatSizeAuto,
     * wrapped in a font tag in the theme red and rendered through Html.fromHtml. The ResultView is
     * looked up and initialized on first use and reused afterwards.
     */
    void showCleanResult(final long bytes) {
        if (bytes == 0) {
            String str = this.getString(R.string.dialog_cleaned_msg_0);
            if (this.resultView == null) {
                this.resultView = (ResultView) findViewById(R.id.fullScreenView);
                if (this.resultView != null) {
                    this.resultView.setResultType("boost");
                    this.resultView.initViews();
                }
            }
            this.resultView.setCompeleteResult(str, this.getString(R.string.titlebar_boost));
            this.resultView.startResultAnimation(str, this.getString(R.string.titlebar_boost));
        } else {
            String formattedSize = base.util.FileSizeFormatter.formatSizeAuto(bytes);
            String str = this.getString(R.string.result_complete_title_released, String.format("<font color=" + ThemeManager.getInstance().getColor(R.color.theme_red_1) + ">%1$s</font>", formattedSize));
            if (this.resultView == null) {
                this.resultView = (ResultView) findViewById(R.id.fullScreenView);
                if (this.resultView != null) {
                    this.resultView.setResultType("boost");
                    this.resultView.initViews();
                }
            }
            this.resultView.setCompeleteResult(this.getString(R.string.dialog_cleaned_boost), Html.fromHtml(str));
            this.resultView.startResultAnimation(this.getString(R.string.dialog_cleaned_boost), Html.fromHtml(str).toString());
        }
        this.resultView.setVisibility(View.VISIBLE);
        this.resultView.setBackgroundColor(this.getResources().getColor(R.color.theme_bg));
    }

    /**
     * Sums size over the selected items of the adapter's groups and labels the clean button. The
     * label is the plain delete text at 0, otherwise the total formatted by the storage package's
     * FileSizeFormatter with the app context. Selected items of 4096 and 1024 bytes give 5120.
     */
    final long updateSelectedSize() {
        long size = 0L;
        if (this.adapter != null) {
            int groupCount = this.adapter.getGroupCount();
            for (int i = 0; i < groupCount; i++) {
                CacheGroup group = this.adapter.getGroupItem(i);
                if (group != null) {
                    int itemCount = group.items.size();
                    for (int j = 0; j < itemCount; j++) {
                        CacheFileItem item = group.items.get(j);
                        if (item != null && item.selected) {
                            size += item.size;
                        }
                    }
                }
            }
        }

        if (size <= 0) {
            this.cleanButton.setText(getString(R.string.dialog_clean_delete_junk_file));
        } else {
            this.cleanButton.setText(getString(R.string.delete_junk_file_size, FileSizeFormatter.formatSize(this.getAppContext(), size)));
        }
        return size;
    }


    /**
     * Returns false when the activity is finishing. Otherwise it shows a fixed-text confirmation
     * whose buttons and cancel are handled by GridProgressDialogCallback and GridCancelListener.
     */
    private boolean showRemindDialog() {
        if (this.isFinishing()) {
            return false;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);

        builder.title(R.string.dialog_clean_title);
        builder.content(R.string.dialog_clean_delete_file);
        builder.positiveText(R.string.clean_remind_cancel);
        builder.negativeText(R.string.clean_remind_ok);
        builder.cancelListener(new GridCancelListener(this));
        builder.callback(new GridProgressDialogCallback(this));
        builder.build().show();
        return true;
    }

    private void setResultIntent() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("count", this.selectedCount);
        resultIntent.putExtra("size", this.selectedSize);
        this.setResult(Activity.RESULT_OK, resultIntent);
    }

    /**
     * Sets up the title bar, list and clean button, and needs the adapter that initData creates. A
     * common empty view with the location_mgr_error text is attached to the list. The closing
     * updateSelectedSize call shows the no-selection label, since initData cleared every item.
     */
    private void onRecentAppsKey() {

        this.findViewById(R.id.empty_layout).setVisibility(View.GONE);
        this.titlebarView.setAdVisible(false);
        this.titlebarView.setActionVisible(false);
        this.titlebarView.setMenuVisible(false);
        this.headerLayout = (LinearLayout) this.findViewById(R.id.headerLayout);

        DeviceInfo.sendCloseSystemDialogs(this);
        this.listView = (ExpandableListView) findViewById(R.id.elv_group_files);


        this.cleanButton = (Button) this.findViewById(R.id.clean_btn);
        this.cleanButton.setOnClickListener(this);

        this.listView.setAdapter(adapter);
        listView.setOnGroupClickListener(new GridGroupClickListener(this));

        this.adapter.notifyDataSetChanged();
        ViewUtils.addCommonEmptyView(this.getAppContext(), listView, this.getString(R.string.location_mgr_error));
        this.updateSelectedSize();
    }

    /**
     * Reads data_type, defaulting to 0, and picks the title and groups. It then clears the
     * selected flag of each item and applies a ratio of 0 to each group, so the screen opens with
     * nothing selected.
     */
    private void initData() {
        Intent intent = this.getIntent();
        this.dataType = intent.getIntExtra("data_type", 0);
        if (this.dataType == 1) {
            this.setTitle(this.getString(R.string.media_images_title));
        } else if (this.dataType == 2) {
            this.setTitle(this.getString(R.string.media_vodeos_title));
        }
        if (this.dataType == 1) {
            this.groups = WhatsappCacheScanner.getInstance(this.getAppContext()).getImageGroups();
        } else if (this.dataType == 2) {
            this.groups = WhatsappCacheScanner.getInstance(this.getAppContext()).getVideoGroups();
        }

        if (this.groups != null) {
            for (CacheGroup group : this.groups) {
                Iterator<CacheFileItem> iterator = group.items.iterator();
                while (iterator.hasNext()) {
                    iterator.next().selected = false;
                }
                group.applyRatio(0.0F);
            }
        } else {
            this.groups = new ArrayList<>();
        }

        // A stored orientation setting of 0 counts as a first run.
        boolean isFirstLoad = 0 == AppSettings.getOrientation(this.getAppContext());
        this.isFirstRun = isFirstLoad;
        if (this.isFirstRun) {
            sDataMode = 6;
        }
        this.adapter = new JunkGroupAdapter(this);
    }

    /**
     * Records the result and then leaves with the default back handling, without first hiding a
     * visible result view.
     */
    @Override
    public void onBackPressed() {
        setResultIntent();
        super.onBackPressed();
    }

    /**
     * Only the clean button is handled, and other clicks are ignored. canClick is cleared first,
     * so a second tap while the dialog is open does nothing. It is set back here only when
     * countSelected is 0.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.clean_btn && this.canClick) {
            this.canClick = false;
            if (this.adapter.countSelected() == 0) {
                ToastUtil.showStringRes(this.getAppContext(), R.string.no_selected, Toast.LENGTH_SHORT);
                this.canClick = true;
                return;
            }
            this.showRemindDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_item);
        initData();
        onRecentAppsKey();
        AnalyticsHelper.trackEvent(this.getAppContext(), "grid_item");
    }

    /**
     * Releases the result view's ads and drops the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resultView != null) {
            resultView.releaseAds();
            resultView = null;
        }
    }

    /**
     * Stores the list's expansion state in the checked flag of the group at the same position, so
     * the order of groups must follow the adapter's group order.
     */
    @Override
    public void onGroupCollapse(final int groupPosition) {
        CacheGroup gi = this.groups.get(groupPosition);
        gi.checked = false;
    }

    @Override
    public void onGroupExpand(final int groupPosition) {
        CacheGroup gi = this.groups.get(groupPosition);
        gi.checked = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Reloads the result view's ad when the view is visible and the ad is not hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resultView != null && resultView.getVisibility() == View.VISIBLE && !resultView.adHidden) {
            resultView.loadAdWithFallback();
        }
    }

    /**
     * Records the result before the title bar's default back handling.
     */
    @Override
    public void onTitlebarViewBackClick(View v) {
        setResultIntent();
        super.onTitlebarViewBackClick(v);
    }

}
