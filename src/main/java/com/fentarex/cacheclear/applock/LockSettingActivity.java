/*
 * Builds the app-lock settings screen as an expandable list of setting rows and keeps each row in
 * step with the values held in ConfigStore and the static PrivacyService.enabled flag. onCreate
 * fills the item list, attaches the list adapter and then calls each update method without
 * animation to show the stored state. A click on a row lands in onClick, which stores the inverted
 * toggle value and calls that row's update method, so the stored value, not the click, decides
 * what the row shows. Timeout and unlock-style choices go through popups placed next to the tapped
 * row, and onStop starts or stops PrivacyService when the enabled flag has changed since it was
 * last recorded.
 */
package com.fentarex.cacheclear.applock;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.helper.AppUtils;
import com.fentarex.cacheclear.helper.ConfigStore;
import com.fentarex.cacheclear.helper.DensityUtil;
import com.fentarex.cacheclear.lockview.AnimatedExpandableListView;
import com.fentarex.cacheclear.service.PrivacyService;

import java.util.ArrayList;
import java.util.List;

public class LockSettingActivity extends BaseTitlebarFragmentActivity implements View.OnClickListener {
    /**
     * Its group order matches items, so items.indexOf(row) gives the group index to expand or
     * collapse.
     */
    private AnimatedExpandableListView expandableList;
    /**
     * Rows in display order; the update methods use a row's position here as its group index in
     * expandableList.
     */
    List<SettingItemView> items;
    Dialog dialog;
    /**
     * PrivacyService.enabled as last seen, taken in onCreate and refreshed in onStop, which
     * compares against it to decide whether to send a service intent.
     */
    private boolean serviceWasOn;
    /**
     * Holds only the most recently opened popup; each show method overwrites it.
     */
    PopupWindow popupWindow;

    SettingItemView patternLockItem;
    SettingItemView timedLockItem;
    SettingItemView screenOffLockItem;
    SettingItemView appExitLockItem;
    SettingItemView lockTimeItem;
    private SettingItemView passwordItem;
    private SettingItemView privacyServiceItem;

    /**
     * Exit timeouts in milliseconds that updateLockTimeItem maps to fixed labels; any other stored
     * value is shown as whole seconds.
     */
    private final long timeoutFiveSec = 5000;

    private final long timeoutFifteenSec = 15000;

    private final long timeoutThirtySec = 30000;

    private final long timeoutOneMin = 60000;

    private final long timeoutFiveMin = 300000;

    /**
     * Marker value that updateLockTimeItem shows with the lock_time_none label.
     */
    private final long timeoutNone = -1;

    /**
     * Chooses the popup direction from the anchor's vertical position in the visible window frame.
     * Example: a frame from 0 to 1920 with a 100 px anchor gives a threshold of 960 - 100 = 860,
     * so an anchor at y = 1200 opens upward and one at y = 400 opens downward.
     */
    private void showPopupWindow(PopupWindow popupWindow2, View contentView,
                                 View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int y = location[1];
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Open upwards when the anchor sits in the lower half of the screen
        if (y > ((rect.bottom - rect.top) / 2) - anchor.getHeight()) {
            popupWindow2.setAnimationStyle(R.style.anim_menu_bottombar);
            // The content is measured with no size limit because the popup has not been laid out
            // yet; its measured height is the upward offset, which puts the popup's bottom edge on
            // the anchor's bottom edge.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            contentView.measure(w, h);
            popupWindow2.showAsDropDown(anchor, 0, -contentView.getMeasuredHeight());
        } else {
            popupWindow2.setAnimationStyle(R.style.anim_menu_bottombar1);

            // Downward case: a fixed 70 dp offset makes the popup start 70 dp above the anchor's
            // bottom edge, overlapping the row.
            int unitHeight = DensityUtil.dpToPx(this, 70);
            popupWindow2.showAsDropDown(anchor, 0, -unitHeight);
        }
    }

    private void updatePrivacyItem(boolean animate) {
        if (isFinishing()) return;
        // The static flag is read rather than ConfigStore, so the row follows whatever onClick
        // last wrote into PrivacyService.enabled.
        boolean open = PrivacyService.enabled;
        if (privacyServiceItem != null) {
            privacyServiceItem.setToggleOn(open, animate);
        }
    }

    /**
     * The five duration labels are filled in code from format strings, with the same strings
     * updateLockTimeItem uses, so a chosen option and the row's later label read alike.
     */
    private void showTimePopup(View anchor) {
        if (isFinishing()) return;
        LayoutInflater factory = LayoutInflater.from(this);
        View timelayout = factory.inflate(R.layout.menu_time_popup, null);
        TimeoutSelectListener timeoutListener = new TimeoutSelectListener(this);
        ((TextView) timelayout.findViewById(R.id.menu_time5s))
                .setText(getResources().getString(R.string.lock_time_unit, "5"));
        ((TextView) timelayout.findViewById(R.id.menu_time15s))
                .setText(getResources().getString(R.string.lock_time_unit, "15"));
        ((TextView) timelayout.findViewById(R.id.menu_time30s))
                .setText(getResources().getString(R.string.lock_time_unit, "30"));
        ((TextView) timelayout.findViewById(R.id.menu_time1min))
                .setText(getResources().getString(R.string.lock_time_real_time));
        ((TextView) timelayout.findViewById(R.id.menu_time5min))
                .setText(getResources().getString(R.string.lock_time_minute, "5"));
        // One TimeoutSelectListener serves all six options and tells them apart by the clicked
        // view.
        timelayout.findViewById(R.id.menu_time5s).setOnClickListener(
                timeoutListener);
        timelayout.findViewById(R.id.menu_time15s).setOnClickListener(
                timeoutListener);
        timelayout.findViewById(R.id.menu_time30s).setOnClickListener(
                timeoutListener);
        timelayout.findViewById(R.id.menu_time1min).setOnClickListener(
                timeoutListener);
        timelayout.findViewById(R.id.menu_time5min).setOnClickListener(
                timeoutListener);
        timelayout.findViewById(R.id.menu_time_real).setOnClickListener(
                timeoutListener);

        popupWindow = new PopupWindow(timelayout,
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touchable and focusable so that a
        // touch outside the popup or the back key dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        showPopupWindow(popupWindow, timelayout, anchor);
    }

    /**
     * An unlock limit of 2 shows the pattern title and expands the row's group; any other value
     * shows the password title and collapses it. The expanded state is checked first so the group
     * is not expanded or collapsed twice.
     */
    private void updatePatternItem(boolean animate) {
        if (isFinishing()) return;
        int unlockLimit = ConfigStore.getInstance(getApplicationContext()).getUnlockLimit();
        if (unlockLimit == 2) {
            patternLockItem.setContent(getResources().getString(R.string.lock_unlock_title));
            int index = (patternLockItem != null) ? items.indexOf(patternLockItem): -1;
            if (index >= 0 && !expandableList.isGroupExpanded(index)) {
                if (animate) {
                    expandableList.expandGroupAnimated(index);
                } else {
                    expandableList.expandGroup(index);
                }
            }
        } else {
            patternLockItem.setContent(getResources().getString(R.string.lock_unlock_passwd_title));
            int index = (patternLockItem != null) ? items.indexOf(patternLockItem): -1;
            if (index >= 0 && expandableList.isGroupExpanded(index)) {
                if (animate) {
                    expandableList.collapseGroupAnimated(index);
                } else {
                    expandableList.collapseGroup(index);
                }
            }
        }
    }


    private void showUnlockStylePopup(View anchor) {
        if (isFinishing()) return;
        LayoutInflater factory = getLayoutInflater();
        final View timelayout = factory.inflate(R.layout.menu_unlock_style_popup, null);
        UnlockMethodListener unlockMethodListener = new UnlockMethodListener(this);
        timelayout.findViewById(R.id.menu_unlock_number_passwd)
                .setOnClickListener(unlockMethodListener);
        timelayout.findViewById(R.id.menu_unlock_graphic_passwd)
                .setOnClickListener(unlockMethodListener);
        popupWindow = new PopupWindow(timelayout,
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        showPopupWindow(popupWindow, timelayout, anchor);
    }

    /**
     * Mirrors ConfigStore.isAllowed onto the toggle and onto the expanded state of the row's
     * group, changing the group only when its state differs.
     */
    private void updateTimedLockItem(boolean animate) {
        if (isFinishing()) return;
        boolean realTimeOpen = ConfigStore.getInstance(getApplicationContext()).isAllowed();
        if (realTimeOpen) {
            int index = (timedLockItem != null) ? items.indexOf(timedLockItem): -1;
            timedLockItem.setToggleOn(true, animate);
            if (index >= 0 && !expandableList.isGroupExpanded(index)) {
                if (animate) {
                    expandableList.expandGroupAnimated(index);
                } else {
                    expandableList.expandGroup(index);
                }
            }
        } else {
            int index = (timedLockItem != null) ? items.indexOf(timedLockItem): -1;
            timedLockItem.setToggleOn(false, animate);
            if (index >= 0 && expandableList.isGroupExpanded(index)) {
                if (animate) {
                    expandableList.collapseGroupAnimated(index);
                } else {
                    expandableList.collapseGroup(index);
                }
            }
        }
    }

    /**
     * Reads the screen-off setting from ConfigStore.isPatternShown; a missing row is skipped.
     */
    void updateScreenOffItem(boolean animate) {
        if (isFinishing()) return;
        boolean isScreenOff = ConfigStore.getInstance(getApplicationContext()).isPatternShown();
        if (isScreenOff && screenOffLockItem != null) {
            screenOffLockItem.setToggleOn(true, animate);
            return;
        }
        if (screenOffLockItem == null) {
            return;
        }
        screenOffLockItem.setToggleOn(false, animate);
    }

    /**
     * Reads the app-exit setting from ConfigStore.isHapticFeedback.
     */
    void updateAppExitItem(boolean animate) {
        if (isFinishing()) return;
        boolean isAppExit = ConfigStore.getInstance(getApplicationContext()).isHapticFeedback();
        if (isAppExit && screenOffLockItem != null) {
            appExitLockItem.setToggleOn(true, animate);
            return;
        }
        if (screenOffLockItem == null) {
            return;
        }
        appExitLockItem.setToggleOn(false, animate);
    }

    /**
     * Does nothing while timed locking is off. Otherwise the stored timeout picks a label; for
     * example 10000 matches no constant and falls to the last branch, showing "10" with the
     * seconds format. The row's text is replaced only when it differs, so the animation does not
     * replay on an unchanged value.
     */
    final void updateLockTimeItem(boolean animate) {
        if (!ConfigStore.getInstance(getApplicationContext()).isAllowed()) {
            return;
        }
        long timeout = ConfigStore.getInstance(getApplicationContext()).getExitTime();
        String text;

        if (timeoutFiveSec == timeout) {
            text = getResources().getString(R.string.lock_time_unit, "5");
        } else if (timeoutFifteenSec == timeout) {
            text = getResources().getString(R.string.lock_time_unit, "15");
        } else if (timeoutThirtySec == timeout) {
            text = getResources().getString(R.string.lock_time_unit, "30");
        } else if (timeoutOneMin == timeout) {
            text = getResources().getString(R.string.lock_time_real_time);
        } else if (timeoutFiveMin == timeout) {
            text = getResources().getString(R.string.lock_time_minute, "5");
        } else if (timeoutNone == timeout) {
            text = getResources().getString(R.string.lock_time_none);
        } else {
            text = getResources().getString(R.string.lock_time_unit, "" + (timeout / 1000));
        }

        if (lockTimeItem != null && !text.equals(lockTimeItem.getContent())) {
            if (animate) {
                lockTimeItem.setContentWithAnim(text);
            } else {
                lockTimeItem.setContent(text);
            }
        }
    }

    /**
     * Rows are matched by identity against the fields. passwordItem stays null when that row is
     * not built, and equals(null) is false, so that branch cannot match.
     */
    @Override
    public void onClick(View view) {
        if (view == null) return;
        if (view.equals(privacyServiceItem)){
            // Both the stored setting and the static flag get the inverse of the current toggle;
            // the toggle itself changes only when updatePrivacyItem reads the flag back.
            ConfigStore.getInstance(getApplicationContext()).setOpen(!privacyServiceItem.isToggleOn());
            PrivacyService.enabled = !privacyServiceItem.isToggleOn();
            updatePrivacyItem(true);
        }else if (view.equals(passwordItem)){
            onRecentAppsKey();
        }else if (view.equals(patternLockItem)) {
            showUnlockStylePopup(patternLockItem);
        } else if (view.equals(screenOffLockItem)) {
            ConfigStore.getInstance(getApplicationContext()).setPatternShown(!screenOffLockItem.isToggleOn());
            updateScreenOffItem(true);
        } else if (view.equals(appExitLockItem)) {
            ConfigStore.getInstance(getApplicationContext()).setHapticFeedback(!appExitLockItem.isToggleOn());
            updateAppExitItem(true);
        } else if (view.equals(timedLockItem)) {
            ConfigStore.getInstance(getApplicationContext()).setAllowed(!timedLockItem.isToggleOn());
            // A stored exit time of 0 is replaced with the five-second value so that the label has
            // a known timeout once timed locking is on.
            if (ConfigStore.getInstance(getApplicationContext()).getExitTime() == 0) {
                ConfigStore.getInstance(getApplicationContext()).setExitTime(5000);
            }
            updateTimedLockItem(true);
            // Not animated, because the timeout row's text changes while its group is expanding or
            // collapsing.
            updateLockTimeItem(false);
        } else if (view.equals(lockTimeItem)) {
            showTimePopup(lockTimeItem);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_setting);
        // titlebarView is a field of the base class.
        titlebarView.setAdVisible(false);
        titlebarView.setActionVisible(false);
        titlebarView.setMenuVisible(false);
        // Order matters: the adapter is created after items is filled, the update methods need
        // expandableList to be set, and serviceWasOn is recorded last as the baseline for onStop.
        buildItems();
        initExpandableList();
        onScanFinished();
        serviceWasOn = PrivacyService.enabled;
    }

    private void buildItems() {
        items = new ArrayList<SettingItemView>();

        setTitle(R.string.lock_setting_title);

        // Each row is added to items in display order, which fixes its group index.
        privacyServiceItem = createSettingItem();
        privacyServiceItem.setTitle(getResources().getString(R.string.app_lock_open));
        privacyServiceItem.setBackgroundResource(R.color.listview_selector);
        privacyServiceItem.setShowToggle(true);
        items.add(privacyServiceItem);

        // The password row is added only when AppUtils.hasNoGoogleAccount returns true; when it is
        // added, every row after it moves down one group index.
        if(AppUtils.hasNoGoogleAccount(getApplicationContext())){
            passwordItem = createSettingItem();
            passwordItem.setTitle(getResources().getString(R.string.action_setting));
            passwordItem.setBackgroundResource(R.drawable.bottom_listview_selector);
            passwordItem.setShowToggle(false);
            items.add(passwordItem);
        }

        patternLockItem = createSettingItem();
        patternLockItem.setTitle(getResources().getString(R.string.lock_unlock_style_title));
        patternLockItem.setContent(getResources().getString(R.string.lock_disable_tip));
        patternLockItem.setBackgroundResource(R.drawable.bottom_listview_selector);
        patternLockItem.setShowToggle(false);
        items.add(patternLockItem);

        timedLockItem = createSettingItem();
        timedLockItem.setTitle(getResources().getString(R.string.lock_real_time_title));
        timedLockItem.setContent(getResources().getString(R.string.lock_real_time_summary));
        timedLockItem.setBackgroundResource(R.color.listview_selector);
        timedLockItem.setShowToggle(true);
        items.add(timedLockItem);

    }

    /**
     * AbsListView layout params are used because the row is placed in a list. The activity is the
     * click listener, so every row's clicks reach onClick.
     */
    final SettingItemView createSettingItem() {
        SettingItemView item = new SettingItemView(this);
        item.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.dimen_listitem_height)));
        item.setOnClickListener(this);
        return item;
    }

    private void initExpandableList() {
        expandableList = (AnimatedExpandableListView) findViewById(R.id.expand_list);
        expandableList.setGroupIndicator(null);
        expandableList.setAdapter(new SettingsExpandableAdapter(this));
    }

    /**
     * Builds a dialog holding an email-address editor that is prefilled from ConfigStore when a
     * value is stored. Confirm, cancel and text-change handling go to helper listeners that
     * receive this activity and the dialog's views. The built dialog is kept in the dialog field.
     */
    private void onRecentAppsKey() {
        if (isFinishing()) return;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(
                this);
        builder.title(R.string.action_setting);
        View recentAppsView = LayoutInflater.from(this).inflate(
                R.layout.lock_guide_pin_dialog, null);

        final View strengthGroup = recentAppsView
                .findViewById(R.id.pin_layout);
        final View okBtn = recentAppsView.findViewById(R.id.dialog_ok_button);
        final EditText emailAddrEd = (EditText)recentAppsView.findViewById(R.id.pin_editor);
        String emailAddr = ConfigStore.getInstance(this).getEmailAddress();
        if (!TextUtils.isEmpty(emailAddr)) {
            emailAddrEd.setText(emailAddr);
        }
        recentAppsView.findViewById(R.id.dialog_confirm_button).setOnClickListener(
                new PasswordConfirmListener(this, emailAddrEd, okBtn, strengthGroup));
        recentAppsView.findViewById(R.id.dialog_cancel_button)
                .setOnClickListener(new DialogDismissListener(this));
        emailAddrEd.addTextChangedListener(new PasswordTextWatcher(this, okBtn));

        builder.customView(recentAppsView, false);
        dialog = builder.build();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 refreshes the unlock-style row with animation, so the change made on the
        // other screen shows on return.
        switch (requestCode) {
            case 2:
                updatePatternItem(true);
                ConfigStore.getInstance(getApplicationContext())
                        .getUnlockLimit();
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes every row from stored state without animation.
     */
    private void onScanFinished() {
        updatePrivacyItem(false);
        updatePatternItem(false);
        updateTimedLockItem(false);
        updateScreenOffItem(false);
        updateAppExitItem(false);
        updateLockTimeItem(false);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * The service is started or stopped only when the flag differs from its last recorded value, so
     * leaving the screen unchanged sends no intent.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if(serviceWasOn != PrivacyService.enabled){
            if(PrivacyService.enabled){
                Intent intent = new Intent();
                intent.setClass(this, PrivacyService.class);
                this.startService(intent);
            }else{
                Intent intent = new Intent();
                intent.setClass(this, PrivacyService.class);
                this.stopService(intent);
            }
            serviceWasOn = PrivacyService.enabled;
        }
    }
}
