/*
 * Shows the cached files of one category, picked by the "data_type" extra, as a checkable list
 * whose clear button asks for confirmation first. onCreate runs onRecentAppsKey before
 * onScanFinished because the first builds the adapter and picks the items, and the second binds
 * the list and toolbar to that adapter; swapping them would bind a null adapter. Each selection
 * change ends in updateSelectedSize, which puts the checked total on the clear button and sets the
 * select-all box. Leaving by the back key or the title bar returns the count and size fields as
 * the activity result, and showResult fills the result view with the cleaned total.
 */
package com.fentarex.cacheclear.clean;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import base.util.analytics.AnalyticsHelper;
import base.util.storage.FileSizeFormatter;
import base.util.ToastUtil;
import base.util.ui.titlebar.BaseTitlebarFragmentActivity;
import util.DeviceInfo;
import util.ui.ViewUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.result.ResultView;

import java.util.ArrayList;

public class ListItemActivity extends BaseTitlebarFragmentActivity implements
        View.OnClickListener {

    public static final String TAG = "ListItemActivity";
    private Button clearButton;
    private CheckBox selectAllBox;

    private LinearLayout bottomLayout;
    private ResultView resultView;
    ListItemAdapter adapter;

    /**
     * Starts empty and keeps that empty list when the chosen category has no groups or the data
     * type is not 3, 4 or 5, so the adapter then shows the common empty view.
     */
    ArrayList<CacheFileItem> items = new ArrayList<CacheFileItem>();

    int dataType;

    /**
     * Reported to the caller by finishWithResult as "count" and "size".
     */
    int selectedCount = 0;
    long selectedSize = 0;

    Handler handler = new ListItemHandler(this);
    private ListView listView;
    /**
     * False while a clear request is in progress, so repeated taps on the clear button are ignored
     * until it is set back to true.
     */
    boolean clickPending = true;
    MaterialDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_clean);

        onRecentAppsKey();
        onScanFinished();

        AnalyticsHelper.trackEvent(getAppContext(), "list_item");
    }

    /**
     * A zero total shows the not-stopped report strings; any other total is formatted and wrapped
     * in a font tag with the title-bar color, then parsed as HTML. The result view is looked up
     * and set up lazily on first use, in either branch.
     */
    void showResult(long totalCleanSize) {
        if (totalCleanSize == 0) {
            String title = getString(R.string.message_report_notstop);
            if (resultView == null) {
                resultView = (ResultView) findViewById(R.id.result_view);
                if (resultView != null) {
                    resultView.setResultType("boost");
                    resultView.initViews();
                }
            }
            resultView.setCompeleteResult(title, getString(R.string.report_notstop));
            resultView.startResultAnimation(title, getString(R.string.report_notstop));
        } else {
            // For example, a total of 2,097,152 bytes is formatted by formatSizeAuto and placed
            // into the junk_clean_total_format string inside the colored font tag.
            String size = base.util.FileSizeFormatter.formatSizeAuto(totalCleanSize);
            String cleanSizeStr = String.format("<font color=" + ThemeManager.getInstance().getColor(R.color.theme_title_bar)
                    + ">%1$s</font>", size);
            String content = getString(R.string.junk_clean_total_format, cleanSizeStr);

            if (resultView == null) {

                resultView = (ResultView) findViewById(R.id.result_view);
                if (resultView != null) {
                    resultView.setResultType("boost");
                    resultView.initViews();
                }
            }
            resultView.setCompeleteResult(
                    getString(R.string.battery_has_cleaned_junk),
                    Html.fromHtml(content));
            // The animation receives plain text, so the HTML is parsed again and flattened with
            // toString.
            resultView.startResultAnimation(getString(R.string.battery_has_cleaned_junk),
                    Html.fromHtml(content).toString());
        }

        resultView.setVisibility(View.VISIBLE);
        resultView.setBackgroundColor(getResources().getColor(R.color.theme_red_bg));
    }

    /**
     * With nothing checked or all checked, the box is set unchecked or checked and its selected
     * flag is cleared; a partial selection leaves it unchecked but sets the selected flag, so the
     * view's state can tell "some" from "none".
     */
    private void updateSelectAll(int checked) {
        if (checked == 0) {
            selectAllBox.setChecked(false);
        } else if (checked == adapter.getCount()) {
            selectAllBox.setChecked(true);
        } else {
            selectAllBox.setChecked(false);
            selectAllBox.setSelected(true);
            return;
        }
        selectAllBox.setSelected(false);

    }

    @Override
    protected int getTitlebarId() {
        return R.id.titlebar;
    }

    private void onScanFinished() {

        // titlebar: hide ad, action and menu
        titlebarView.setAdVisible(false);
        titlebarView.setActionVisible(false);
        titlebarView.setMenuVisible(false);

        // toolbar
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        ToolbarUi.setButtonsOnClickListener(bottomLayout, this);

        DeviceInfo.sendCloseSystemDialogs(this);

        selectAllBox = (CheckBox) findViewById(R.id.toggle_all_checkbox);

        selectAllBox.setVisibility(View.VISIBLE);
        ToolbarUi.setToolbarCollapsed(this, true);

        listView = (ListView) findViewById(R.id.list);
        clearButton = (Button) findViewById(R.id.clear_button);
        clearButton.setOnClickListener(this);

        // The adapter was created in onRecentAppsKey, which must already have run.
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        CleanProgressUi.setProgressVisible(this, false);

        ViewUtils.addCommonEmptyView(getAppContext(),
                listView,
                getAppContext().getString(R.string.junk_no_found));

        // The status counts are written only when there is at least one item; an empty list keeps
        // whatever the layout shows.
        int count = adapter.getCount();
        if (count > 0) {
            CleanProgressUi.setStatusLeft(this, count + "");
            CleanProgressUi.setStatusRight(this, base.util.FileSizeFormatter.formatSizeAuto(adapter.totalSize()));
        }

        // Needs clearButton and selectAllBox assigned above, since it writes to both.
        updateSelectedSize();

        LinearLayout selectAllLayout = (LinearLayout) findViewById(
                R.id.toggle_all_layout);
        selectAllLayout.setOnClickListener(this);
        selectAllLayout.setVisibility(View.VISIBLE);

        ToolbarUi.setToolbarCollapsed(this, true);
    }

    private void onRecentAppsKey() {
        // A missing extra gives 0, which matches no category, so the title stays as is and the
        // list stays empty.
        dataType = getIntent().getIntExtra("data_type", 0);

        /*set title*/
        if (dataType == 3) {
            setTitle(getString(R.string.junk_waste_title_item_audio));
        } else if (dataType == 4) {
            setTitle(getString(R.string.junk_waste_title_item_voicenotes));
        } else if (dataType == 5) {
            setTitle(getString(R.string.junk_waste_title_item_document));
        }

        /*items of the first group*/
        ArrayList<CacheGroup> groups;
        // Only the first group of the chosen category is listed; any further groups are not shown
        // here.
        if (dataType == 4) {
            groups = WhatsappCacheScanner.getInstance(getAppContext()).getVoiceNotesGroups();
            if (groups != null && groups.size() > 0)
                items = groups.get(0).items;

        } else if (dataType == 3) {
            groups = WhatsappCacheScanner.getInstance(getAppContext()).getAudioGroups();
            if (groups != null && groups.size() > 0)
                items = groups.get(0).items;

        } else if (dataType == 5) {
            groups = WhatsappCacheScanner.getInstance(getAppContext()).getDocumentGroups();
            if (groups != null && groups.size() > 0)
                items = groups.get(0).items;

        }

        adapter = new ListItemAdapter(this);
    }

    /**
     * Walks the items list rather than the adapter, skipping null entries and adding the size of
     * each selected one. For example, two selected items of 300 and 700 bytes give 1000, which is
     * formatted into the junk_clean_size label; a total of zero or less shows the plain junk_clean
     * label. The select-all box is then updated from the adapter's checked count, and the byte
     * total is returned.
     */
    final long updateSelectedSize() {
        long size = 0;
        if (adapter != null) {
            int count = items.size();
            for (int i = 0; i < count; i++) {
                CacheFileItem item = items.get(i);

                if (item != null) {
                    if (item.selected) {
                        size = size + item.size;
                    }
                }
            }
        }
        if (size <= 0) {
            clearButton.setText(getString(R.string.junk_clean));
        } else {
            clearButton.setText(getString(R.string.junk_clean_size,
                    FileSizeFormatter.formatSize(getAppContext(), size)));
        }

        updateSelectAll(adapter.countChecked());
        return size;
    }

    /**
     * Returns false without showing anything once the activity is finishing. Otherwise the cancel
     * listener and button callback both receive this activity, so they handle the user's answer.
     */
    private boolean showConfirmDialog() {
        if (isFinishing()) {
            return false;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(
                this);
        builder.title(R.string.clear_junk);
        builder.content(R.string.clear_junk_message);
        builder.positiveText(R.string.ok);
        builder.negativeText(R.string.cancel);
        builder.cancelListener(new ListItemCancelListener(this));
        builder.callback(new ClearDialogCallback(this));

        builder.build().show();
        return true;
    }

    /**
     * Only sets the result; the caller then finishes through the superclass handler.
     */
    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("count", selectedCount);
        data.putExtra("size", selectedSize);
        setResult(RESULT_OK, data);
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.clear_button) {
            if (clickPending) {
                clickPending = false;
                // With nothing checked, a toast is shown and the flag is restored at once so the
                // button works again.
                if (adapter.countChecked() == 0) {
                    ToastUtil.showStringRes(getAppContext(), R.string.select_zero, Toast.LENGTH_SHORT);
                    clickPending = true;
                    return;
                }
                showConfirmDialog();
            }
        } else if (v.getId() == R.id.toggle_all_layout) {

            // Select-all does nothing on an empty list.
            if (adapter.getCount() == 0) {
                return;
            }

            // If any row is checked, every row is unchecked; only when none is checked are all
            // rows checked. For example, with 5 rows and 2 checked, all 5 become unchecked.
            boolean flag = true;
            if (adapter.countChecked() != 0) {
                adapter.countChecked();
                adapter.getCount();
                flag = false;
            }
            if (adapter != null) {
                for (int j = 0; j < adapter.getCount(); j++) {
                    adapter.setChecked(j, flag);
                }
                adapter.notifyDataSetChanged();
            }
            // Refreshes the button label and the select-all box to match the new checks.
            updateSelectedSize();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the result view's ad only while that view is visible and its ad has not been
        // hidden.
        if (resultView != null && resultView.getVisibility() == View.VISIBLE) {
            if (!resultView.adHidden) {
                resultView.loadAdWithFallback();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ads are released and the reference dropped so that onResume does not reach a destroyed
        // view.
        if (resultView != null) {
            resultView.releaseAds();
            resultView = null;
        }
    }

    @Override
    public void onTitlebarViewBackClick(View v) {
        finishWithResult();
        super.onTitlebarViewBackClick(v);
    }
}
