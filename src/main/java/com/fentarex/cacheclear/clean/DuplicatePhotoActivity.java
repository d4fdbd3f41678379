/*
 * Scans for duplicate photo groups, lists them in a pinned-header expandable list and deletes the
 * selected copies. onCreate must call initData before onRecentAppsKey, because initData registers
 * this activity as the scanner's listener, starts the asynchronous scan and creates the adapter
 * that onRecentAppsKey binds to the list. Scanner events become FOUND_DUP and SCAN_FINISH messages
 * on uiHandler. The clean button leads through an optional reminder dialog to startClean, which
 * deletes on its own thread. Settings live in the "sp_clean" preferences, and each back path
 * stores the count and size extras as the activity result.
 */
package com.fentarex.cacheclear.clean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.android.view.JunkShadowText;
import base.android.view.PinnedHeaderExpandableListView;
import base.util.AppSettings;
import base.util.ToastUtil;
import base.util.analytics.AnalyticsHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.permission.PermissionBaseTitlebarFragmentActivity;
import com.fentarex.cacheclear.result.ResultView;
import base.util.FileSizeFormatter;

import java.util.ArrayList;

import util.DeviceInfo;

/**
 * Screen listing groups of duplicate photos found by PhotoScanner. Scanner callbacks arrive as
 * PhotoScanListener events and are forwarded to uiHandler, so list and view updates happen on the
 * handler's thread rather than the scanner's.
 */
public class DuplicatePhotoActivity extends PermissionBaseTitlebarFragmentActivity implements View.OnClickListener,
        ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener, PhotoScanListener {
    public static final String TAG = "DuplicatePhotoActivity";

    /**
     * Values of message.what posted to uiHandler: onScanFinished posts SCAN_FINISH, and
     * onGroupFound posts FOUND_DUP with the PhotoGroup in obj.
     */
    static final int SCAN_FINISH = 3;
    static final int FOUND_DUP = 4;
    /**
     * Static, so the value is shared by all instances; initData changes it from 3 to 6 when the
     * stored orientation setting is 0.
     */
    public static int sDisplayMode = 3;
    private RelativeLayout placeholderLayout = null;

    TextView titleText;
    JunkShadowText junkShadowView;
    LinearLayout emptyLayout;
    private View contentView;
    MaterialDialog progressDialog;
    /**
     * Both boxes stay null until showRemindDialog runs. onClick toggles them when their option
     * rows in the dialog are tapped.
     */
    private CheckBox remindCheckBox;
    private CheckBox restoreCheckBox;
    private ResultView resultView;

    PinnedHeaderExpandableListView listView;
    DuplicatePhotoAdapter adapter;
    private Button cleanButton;
    LinearLayout bottomLayout;
    private CheckBox autoBestCheckBox;
    View headerView;
    View autoBestView;
    /** Ad container below the list, shown once the scan has finished. */
    View nativeAdView;

    int pendingCount = 0;
    /**
     * The expand and collapse callbacks index this list by position, and setAllSelected and the
     * auto-best toggle walk it. updateSelectedSize reads groups through the adapter instead.
     */
    ArrayList<PhotoGroup> groups = new ArrayList<PhotoGroup>();
    int selectedCount = 0;
    long selectedSize = 0L;
    boolean isFirstRun = false;
    /**
     * False between onPause and the next onResume. initData sets it true, so the first onResume
     * after creation skips the missing-file refresh.
     */
    private boolean isResumed = true;
    Handler uiHandler = new DuplicatePhotoHandler(this);
    ViewTreeObserver.OnPreDrawListener preDrawListener = new DuplicatePreDrawListener(this);
    /**
     * Blocks repeated clean-button taps. onClick clears it before acting and sets it back itself
     * only when nothing is selected.
     */
    boolean canClick = true;
    /**
     * Passed to the scanner's saveSelection when the activity is destroyed.
     */
    ArrayList<String> pendingPaths = new ArrayList<>();

    /**
     * Returns a copy of text with the first occurrence of s coloured, or null for null or empty
     * text; when s does not occur, the copy has no span. For example, text "12 photos found" with
     * s "12" gives index 0 and a span over [0, 2). SPAN_EXCLUSIVE_INCLUSIVE lets characters
     * inserted right after the match take the colour too.
     */
    SpannableStringBuilder highlightText(final String text, final String s, final int color) {
        if (text != null && text.length() != 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            int i = text.indexOf(s);
            if (i >= 0) {
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                builder.setSpan(span, i, s.length() + i, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            return builder;
        }
        return null;
    }

    /**
     * Shows the full-screen result. 0 means nothing was freed and -1 means the clean failed, and
     * each gets its own message. Any other value is formatted as a size, wrapped in a font tag in
     * the theme red and rendered through Html.fromHtml. The ResultView is looked up and
     * initialized on first use and reused afterwards. In every case it ends visible with the theme
     * background.
     */
    void showCleanResult(long newBytes) {
        if (newBytes != 0 && newBytes != -1) {
            String formattedSize = FileSizeFormatter.formatSizeAuto(newBytes);
            // The font colour is inserted as the integer ThemeManager returns. The string resource
            // receives the whole tagged size as its first argument.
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
        } else {
            String str = "";
            if (newBytes == 0) {
                str = this.getString(R.string.dialog_cleaned_msg_0);
            }
            if (newBytes == -1) {
                str = this.getString(R.string.dialog_cleaned_failed);
            }
            if (this.resultView == null) {
                this.resultView = (ResultView) findViewById(R.id.fullScreenView);
                if (this.resultView != null) {
                    this.resultView.setResultType("boost");
                    this.resultView.initViews();
                }
            }
            this.resultView.setCompeleteResult(str, this.getString(R.string.titlebar_boost));
            this.resultView.startResultAnimation(str, this.getString(R.string.titlebar_boost));
        }
        this.resultView.setVisibility(View.VISIBLE);
        resultView.setBackgroundColor(getResources().getColor(R.color.theme_bg));
    }


    /**
     * With select true, every item except those flagged original becomes selected; with false, all
     * are cleared, so originals are never selected here. In a group of three photos with one
     * original, true selects two. Only the adapter is refreshed. The button label changes only if
     * the caller then runs updateSelectedSize, as the auto-best click does.
     */
    void setAllSelected(boolean select) {
        if (this.groups != null) {
            int size = this.groups.size();
            for (int i = 0; i < size; i++) {
                PhotoGroup gi = this.groups.get(i);
                if (gi != null) {
                    int itemCount = gi.photos.size();
                    for (int j = 0; j < itemCount; j++) {
                        PhotoItem item = gi.photos.get(j);
                        if (select && !item.original) {
                            item.selected = true;
                        } else {
                            item.selected = false;
                        }
                    }
                }
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds up fileSize over every selected item in the adapter's groups and refreshes each group's
     * selection ratio. It then sets the clean button label: the no-clean text when the total is 0,
     * otherwise the formatted total. Selected items of 3000 and 2000 bytes give 5000, which
     * formatSizeAuto turns into the label's size text.
     */
    final long updateSelectedSize() {
        long size = 0L;
        if (this.adapter != null) {
            int groupCount = this.adapter.getGroupCount();
            for (int i = 0; i < groupCount; i++) {
                PhotoGroup group = this.adapter.getPhotoGroup(i);
                if (group != null) {
                    int itemCount = group.photos.size();
                    for (int j = 0; j < itemCount; j++) {
                        PhotoItem item = group.photos.get(j);
                        if (item != null && item.selected) {
                            size += item.fileSize;
                        }
                    }
                }
                group.updateSelectionRatio();
            }
        }
        if (size <= 0) {
            this.cleanButton.setText(getString(R.string.btn_no_clean));
        } else {
            this.cleanButton.setText(getString(R.string.btn_clean, FileSizeFormatter.formatSizeAuto(size)));
        }
        return size;
    }

    /**
     * Returns false without showing anything when the activity is finishing. Both option rows use
     * this activity as their click listener, so onClick toggles the saved checkboxes and writes
     * the inverted state. A checked remind box stores is_remind false, and a checked delete box
     * stores is_restore false.
     */
    private boolean showRemindDialog(final int count) {
        if (this.isFinishing()) {
            return false;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        View view = this.getInflater().inflate(R.layout.dialog_remind, null);
        TextView titleView = (TextView) view.findViewById(R.id.title);
        titleView.setTextColor(ThemeManager.getInstance().getColor(R.color.theme_text));
        titleView.setText(this.getString(R.string.dialog_remind_title, Integer.valueOf(count)));
        TextView remindTip = (TextView) view.findViewById(R.id.remind_tip);
        TextView deleteTip = (TextView) view.findViewById(R.id.delete_option_tip);
        remindTip.setTextColor(ThemeManager.getInstance().getColor(R.color.theme_text));
        deleteTip.setTextColor(ThemeManager.getInstance().getColor(R.color.theme_text));
        this.remindCheckBox = (CheckBox) view.findViewById(R.id.remind_check);
        this.restoreCheckBox = (CheckBox) view.findViewById(R.id.delete_check);
        this.remindCheckBox.setButtonDrawable(ThemeManager.getInstance().getDrawable(R.drawable.cb_style));
        this.restoreCheckBox.setButtonDrawable(ThemeManager.getInstance().getDrawable(R.drawable.cb_style));
        SharedPreferences prefs = this.getSharedPreferences("sp_clean", 0);
        prefs.getBoolean("is_restore", true);
        // The delete box shows the inverse of is_restore, so with the default of true it starts
        // unchecked.
        this.restoreCheckBox.setChecked(!prefs.getBoolean("is_restore", true));
        view.findViewById(R.id.remind_option_container).setOnClickListener(this);
        view.findViewById(R.id.delete_option_container).setOnClickListener(this);
        builder.customView(view, true);
        builder.title(R.string.dialog_remind_confirm);
        builder.positiveText(R.string.clean_remind_cancel);
        builder.negativeText(R.string.clean_remind_ok);
        // Button and cancel handling is delegated to these helper objects, each of which receives
        // this activity.
        builder.cancelListener(new DuplicateCancelListener(this));
        builder.callback(new DuplicateDialogCallback(this));
        builder.build().show();
        return true;

    }

    /**
     * Builds the screen: title bar, clean button, the header row with the auto-best toggle, and
     * the list. It relies on the adapter made by initData. contentView must be assigned before
     * initHeader registers the pre-draw listener on it. The screen starts in its empty state, with
     * the empty layout showing and the list, bottom layout and auto-best row hidden.
     */
    private void onRecentAppsKey() {
        this.setTitle(this.getString(R.string.similar_photo_title));
        this.titlebarView.setAdVisible(false);
        this.titlebarView.setActionVisible(false);
        this.titlebarView.setMenuText("{AIO_ICON_MENU_RESTORE}");
        this.titlebarView.setMenuVisible(true);
        // Title bar clicks come back to onClick. There, menu_iv opens PhotoRestoreActivity, and
        // back_iv either closes the result view or finishes the activity.
        this.titlebarView.setOnClickListener(this);
        DeviceInfo.sendCloseSystemDialogs(this);
        this.listView = (PinnedHeaderExpandableListView) this.findViewById(R.id.list);

        this.cleanButton = (Button) this.findViewById(R.id.clean_btn);
        this.cleanButton.setOnClickListener(this);
        this.contentView = this.findViewById(R.id.content_view);
        this.nativeAdView = this.findViewById(R.id.ad_container);
        this.headerView = LayoutInflater.from(this).inflate(R.layout.item_dup_photo_header, null);
        this.autoBestView = this.headerView.findViewById(R.id.auto_best);
        this.autoBestView.setOnClickListener(this);
        ((TextView) this.autoBestView.findViewById(R.id.text_auto_best)).setTextColor(ThemeManager.getInstance().getColor(R.color.theme_bg_1));
        this.autoBestCheckBox = (CheckBox) this.autoBestView.findViewById(R.id.autobestCheckBox);
        SharedPreferences prefs = this.getSharedPreferences("sp_clean", 0);
        // The auto-best box starts from the saved is_auto_best value, which is true when unset.
        this.autoBestCheckBox.setChecked(prefs.getBoolean("is_auto_best", true));
        this.autoBestView.setVisibility(View.GONE);
        this.initHeader();
        // The header is added before the adapter is set, which ListView requires on older platform
        // versions.
        listView.addHeaderView(this.headerView);
        this.listView.setAdapter(adapter);
        listView.setOnGroupClickListener(new DuplicateGroupClickListener(this));
        listView.setOnScrollListener(new ListScrollListener(this));
        this.findViewById(R.id.bottom_layout).setVisibility(View.GONE);
        this.emptyLayout = (LinearLayout) this.findViewById(R.id.empty_layout);
        ((TextView) this.emptyLayout.findViewById(R.id.empty_img_txt)).setText(R.string.no_similar_photo);
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.listView.setVisibility(View.GONE);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Must run after headerView is inflated and contentView is found, since it reads both. The
     * placeholder layout is created hidden and is not attached to any parent here.
     */
    private void initHeader() {
        this.junkShadowView = (JunkShadowText) this.headerView.findViewById(R.id.scanning_icon);
        this.junkShadowView.setJunkCustomColor(ThemeManager.getInstance().getColor(R.color.theme_subtext));
        this.junkShadowView.setPaintColor(ThemeManager.getInstance().getColor(R.color.theme_subtext), ThemeManager.getInstance().getColor(R.color.theme_subtext));
        this.titleText = (TextView) this.headerView.findViewById(R.id.label);
        this.titleText.setText(R.string.no_similar_photo);
        this.placeholderLayout = new RelativeLayout(this);
        this.placeholderLayout.setVisibility(View.GONE);
        this.contentView.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
    }

    private void initData() {
        // Set before startAsyncScan, so callbacks for groups found early already have a receiver.
        PhotoScanner.getInstance(getAppContext()).setListener(this);
        PhotoScanner.getInstance(getAppContext()).startAsyncScan();
        this.isFirstRun = 0 == AppSettings.getOrientation(this.getAppContext());
        if (this.isFirstRun) {
            sDisplayMode = 6;
        }

        this.adapter = new DuplicatePhotoAdapter(this);
        SharedPreferences prefs = this.getSharedPreferences("sp_clean", 0);
        // Reset on every open, so the reminder dialog comes up on the first clean tap even if it
        // was turned off last time.
        prefs.edit().putBoolean("is_remind", true).commit();
        this.isResumed = true;
    }

    /**
     * Shows a non-cancelable indeterminate progress dialog, kept in progressDialog. Then it starts
     * DeleteSelectedThread with the saved is_restore value, which is true when unset, so deletion
     * runs on its own thread.
     */
    final void startClean() {
        SharedPreferences prefs = this.getSharedPreferences("sp_clean", 0);
        boolean restore = prefs.getBoolean("is_restore", true);
        this.progressDialog = (new MaterialDialog.Builder(this)).content(this.getString(R.string.dialog_cleaning_msg)).progress(true, 0).progressIndeterminateStyle(false).cancelable(false).build();
        this.progressDialog.show();
        (new DeleteSelectedThread(this, restore)).start();
    }

    /**
     * Returns selectedCount and selectedSize as the "count" and "size" extras with RESULT_OK. The
     * back key, the back icon and the title bar back each call it before leaving.
     */
    private void setResultIntent() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("count", this.selectedCount);
        returnIntent.putExtra("size", this.selectedSize);
        this.setResult(Activity.RESULT_OK, returnIntent);
    }

    /**
     * May be called on the scanner's thread. It only posts the group to uiHandler as a FOUND_DUP
     * message and leaves all view work to the handler.
     */
    @Override
    public void onGroupFound(final PhotoGroup group) {
        if (this.uiHandler != null) {
            Message message = this.uiHandler.obtainMessage();
            message.obj = group;
            message.what = FOUND_DUP;
            this.uiHandler.sendMessage(message);
        }
    }

    /**
     * Also stops the shared PhotoScanner instance once the screen finishes.
     */
    @Override
    public void finish() {
        super.finish();
        PhotoScanner.getInstance(this.getAppContext()).stop();
    }

    /**
     * SCAN_FINISH is posted with a 2000 ms delay. The handler therefore gets it two seconds after
     * the scanner reports completion, behind any FOUND_DUP messages already queued.
     */
    @Override
    public void onScanFinished() {
        if (this.uiHandler != null) {
            this.uiHandler.sendEmptyMessageDelayed(SCAN_FINISH, 2000L);
        }
    }

    /**
     * When the result view is showing and groups remain, back scrolls it to the top and hides it,
     * returning to the list. With no groups, or no visible result view, the activity closes. The
     * result intent is set in both cases.
     */
    @Override
    public void onBackPressed() {
        this.setResultIntent();
        if (this.resultView != null && this.resultView.getVisibility() == View.VISIBLE && this.adapter.getGroupCount() > 0) {
            this.resultView.scrollToTop();
            this.resultView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles the clean button, the auto-best row, the title bar menu and back icons, and the two
     * option rows of the reminder dialog.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.clean_btn) {
            // canClick is cleared first, so a second tap while the dialog or deletion is under way
            // is ignored.
            if (this.canClick) {
                this.canClick = false;
                int selected = this.adapter.getSelectedCount();
                if (selected == 0) {
                    ToastUtil.showStringRes(this.getAppContext(), R.string.no_selected, Toast.LENGTH_SHORT);
                    this.canClick = true;
                    return;
                }
                SharedPreferences sp = this.getSharedPreferences("sp_clean", Context.MODE_PRIVATE);
                boolean isRemind = sp.getBoolean("is_remind", true);
                // is_remind defaults to true. When it is false, the clean starts right away
                // without the dialog.
                if (isRemind) {
                    this.showRemindDialog(selected);
                } else {
                    this.startClean();
                }
            }
        } else if (id == R.id.auto_best) {
            // Toggles the box, then selects every non-original item or clears all. It recomputes
            // each group's ratio and the button total, and saves the new state as is_auto_best.
            this.autoBestCheckBox.setChecked(!this.autoBestCheckBox.isChecked());
            this.setAllSelected(this.autoBestCheckBox.isChecked());
            for (PhotoGroup item : this.groups) {
                item.setSelectionRatio(item.updateSelectionRatio());
            }
            this.adapter.notifyDataSetChanged();
            this.updateSelectedSize();
            SharedPreferences prefs = this.getSharedPreferences("sp_clean", 0);
            prefs.edit().putBoolean("is_auto_best", this.autoBestCheckBox.isChecked()).commit();
            this.autoBestCheckBox.isChecked();
        } else if (id == R.id.menu_iv) {
            Intent i = new Intent(this, PhotoRestoreActivity.class);
            this.startActivity(i);
        } else {
            SharedPreferences prefs;
            if (id == R.id.remind_option_container) {
                if (this.remindCheckBox != null) {
                    this.remindCheckBox.setChecked(!this.remindCheckBox.isChecked());
                }
                prefs = this.getSharedPreferences("sp_clean", 0);
                prefs.edit().putBoolean("is_remind", !this.remindCheckBox.isChecked()).commit();
            } else if (id == R.id.delete_option_container) {
                if (this.restoreCheckBox != null) {
                    this.restoreCheckBox.setChecked(!this.restoreCheckBox.isChecked());
                }
                prefs = this.getSharedPreferences("sp_clean", 0);
                prefs.edit().putBoolean("is_restore", !this.restoreCheckBox.isChecked()).commit();
            } else if (id == R.id.back_iv) {
                this.setResultIntent();
                if (this.resultView != null && this.resultView.getVisibility() == View.VISIBLE) {
                    this.resultView.scrollToTop();
                    this.resultView.setVisibility(View.GONE);
                    return;
                }

                this.finish();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.permissionType = 1;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_dup_photo);
        this.initData();
        this.onRecentAppsKey();
        AnalyticsHelper.trackEvent(this.getAppContext(), "dup_photo");
    }

    /**
     * Hands pendingPaths to the scanner's saveSelection, then releases the result view's ads and
     * drops the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PhotoScanner sc = PhotoScanner.getInstance(this.getAppContext());
        if (sc != null) {
            sc.saveSelection(pendingPaths);
        }

        if (resultView != null) {
            resultView.releaseAds();
            resultView = null;
        }

    }

    /**
     * Mirrors the list's expansion state into the PhotoGroup at the same position, so the order of
     * groups must match the adapter's group order.
     */
    @Override
    public void onGroupCollapse(final int groupPosition) {
        PhotoGroup gi = this.groups.get(groupPosition);
        gi.expanded = false;
    }

    @Override
    public void onGroupExpand(final int groupPosition) {
        PhotoGroup gi = this.groups.get(groupPosition);
        gi.expanded = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    /**
     * Reloads the result view's ad when the view is visible and the ad is not hidden. After a real
     * pause, isResumed is false, so the adapter drops entries whose files no longer exist and the
     * button total is recomputed. The first resume after onCreate skips this.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.resultView != null && this.resultView.getVisibility() == View.VISIBLE && !this.resultView.adHidden) {
            this.resultView.loadAdWithFallback();
        }
        if (this.adapter != null && !this.isResumed) {
            this.adapter.removeMissingFiles();
            this.updateSelectedSize();
        }
    }

    /**
     * The title bar's back button also records the result before the default handling.
     */
    @Override
    public void onTitlebarViewBackClick(View v) {
        setResultIntent();
        super.onTitlebarViewBackClick(v);
    }
}
